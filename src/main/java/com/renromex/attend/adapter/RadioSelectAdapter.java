/*
 * Pairs a ViewPager with a row of RadioButtons: the constructor installs this object as both the
 * pager's adapter and its page listener, so swiping to page i checks button i. Only that direction
 * is handled here; checking a button does not move the pager.
 */
package com.renromex.attend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import java.util.ArrayList;

/**
 * ViewPager 与一组 RadioButton 联动: 第 i 页是 fragments.get(i), 滑到第 i 页时选中 buttons[i]
 */
public class RadioSelectAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private ArrayList<Fragment> fragments;
    private RadioButton[] buttons;

    /**
     * Fragments must be non-empty entries; fewer buttons than pages is allowed, and the extra
     * pages simply check nothing.
     */
    public RadioSelectAdapter(FragmentManager fm, ViewPager pager, ArrayList<Fragment> fragments, RadioButton... buttons) {
        super(fm);
        this.fragments = fragments;
        this.buttons = buttons;
        pager.setAdapter(this);
        pager.addOnPageChangeListener(this);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 滑动切换页面时选中对应的按钮
        if (position < buttons.length && !buttons[position].isChecked()) {
            buttons[position].setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
