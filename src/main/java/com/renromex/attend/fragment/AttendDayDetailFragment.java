/*
 * Shows a tabbed, swipeable set of per-day pages, one for each entry that
 * TimeFormatUitl.getLastCountYearMonthDays(COUNT) returns. onCreate reads an optional type from
 * the arguments, and onCreateView injects the views and then runs initView. initView styles the
 * tab strip, connects CategoryPagerAdapter to the pager and the strip, and jumps to the last page.
 * Each page is an AttendDayDetailDataFragment built from its list entry and the shared type, and
 * changeTabTextColor restyles the tabs from titleList whenever a page is selected.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.utils.TimeFormatUitl;
import com.renromex.attend.view.PagerSlidingTabStrip;

import java.util.List;

public class AttendDayDetailFragment extends BaseViewFragment {
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip pageTab;
    @InjectView(R.id.pager)
    ViewPager viewPager;
    @InjectView(R.id.viewpage_content_layout)
    LinearLayout viewpageContentLayout;
    CategoryPagerAdapter categoryPagerAdapter;
    /**
     * Stays 0 when the arguments lack "type", and is passed unchanged to every page fragment.
     */
    int type;

    /**
     * Number of day entries requested for the tabs; it also gives the starting page index COUNT -
     * 1, which ViewPager clamps if the list is shorter.
     */
    private static final int COUNT = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("type")) {
            type = args.getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pagetab, container, false);
        context = getActivity();
        // Injection has to come before initView, because initDataNew dereferences pageTab and
        // viewPager.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    protected void requestData() {
    }

    List<String> titleList;

    private class CategoryPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> mTitle;

        public CategoryPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            mTitle = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each entry must have at least three dash-separated parts, and parts 1 and 2 become
            // the label, so year-month-day reads as month 月 day 日. An entry with fewer parts
            // throws ArrayIndexOutOfBoundsException.
            String[] title = mTitle.get(position).split("-");
            return title[1] + "月" + title[2] + "日";
        }

        @Override
        public int getCount() {
            return mTitle.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // The whole list entry, not just the label, is handed to the page fragment.
            String colId = mTitle.get(position);
            return AttendDayDetailDataFragment.newInstance(colId, type);
        }
    }

    private void initDataNew() {
        titleList = TimeFormatUitl.getLastCountYearMonthDays(COUNT);
        pageTab.setShouldExpand(false);
        pageTab.setShowDivider(false);
        pageTab.setTabPaddingLeftRight(21);
        pageTab.setDividerColor(0x1A000000);
        pageTab.setIndicatorColorResource(R.color.main_color);
        pageTab.setScrollOffset(300);
        pageTab.setTabBackground(0);
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        categoryPagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), titleList);
        viewPager.setAdapter(categoryPagerAdapter);
        pageTab.setViewPager(viewPager);
        // Styles the tabs for page 0 before the starting page changes below; onPageSelected
        // restyles them on each later selection.
        changeTabTextColor(0);
        pageTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTabTextColor(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // start on the most recent day
        viewPager.setCurrentItem(COUNT - 1);
    }

    public void changeTabTextColor(int position) {
        // Walks titleList.size() children of tabsContainer and casts each one to TextView, so the
        // container must hold at least that many children and all of them must be TextViews. Both
        // branches apply text size 16, padding 10 and gray2; only the tabs that are not selected
        // also get their background cleared.
        for (int i = 0; i < titleList.size(); i++) {
            View v = pageTab.tabsContainer.getChildAt(i);
            if (v instanceof TextView && i == position) {
                TextView tab = (TextView) v;
                tab.setTextSize(16);
                tab.setPadding(10, 0, 10, 0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
            } else {
                TextView tab = (TextView) v;
                tab.setTextSize(16);
                tab.setPadding(10, 0, 10, 0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
                tab.setBackgroundResource(0);
            }
        }
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initView(View view) {
        initDataNew();
        super.initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generated reset nulls the three injected views along with the base class's views.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // No message codes are handled, and every message returns false.
        switch (msg.what) {
        }
        return false;
    }


}
