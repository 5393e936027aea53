/*
 * Shows a pager of months, one page per month title, with a tab strip above it. onCreateView binds
 * the views and calls initView. initView builds COUNT titles, styles the tabs, links the strip to
 * the pager and selects the last page. Each page is a PersonAttendMonthDetailDataFragment made
 * from that page's title and the type read in onCreate. Loading happens in each detail page; this
 * class sends no request of its own.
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

/**月考勤页
 */

public class PersonMonthAttendFragment extends BaseViewFragment {
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip pageTab;
    @InjectView(R.id.pager)
    ViewPager viewPager;
    @InjectView(R.id.viewpage_content_layout)
    LinearLayout viewpageContentLayout;
    int type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // type stays 0 when there are no arguments or no type key.
        if(args!=null&&args.containsKey("type")){
            type =  args.getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pagetab, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    List<String> titleList;
    CategoryPagerAdapter categoryPagerAdapter;
  /**
   * Number of month pages: the pager holds indexes 0 to 29.
   */
  private static final int COUNT = 30;
    private void initDataNew() {
        // getPageTitle splits each title on "-", and each title is also handed to a detail page as
        // its month, so every title must contain at least one "-".
        titleList = TimeFormatUitl.getLastCountMonth(COUNT);
        pageTab.setShouldExpand(false);
        pageTab.setShowDivider(false);//是否有分割线
        pageTab.setTabPaddingLeftRight(21);//设置tab item的左右padding
        // The color is ARGB: black with alpha 0x1A, about 10% opacity.
        pageTab.setDividerColor(0x1A000000);//分割线的颜色
        pageTab.setIndicatorColorResource(R.color.blue_btn);//游标的颜色
        pageTab.setScrollOffset(300);//偏移
        pageTab.setTabBackground(0);
        // Pages go through the child fragment manager, so the month pages follow this fragment's
        // lifecycle rather than the activity's.
        categoryPagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), titleList);
        viewPager.setAdapter(categoryPagerAdapter);
        pageTab.setViewPager(viewPager);
        // changeTabTextColor reads the strip's tab children by index from tabsContainer, so it
        // runs only after setViewPager has linked the strip to the pager.
        changeTabTextColor(0);
        pageTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs each time a new page is reported as selected.
                changeTabTextColor(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the last title, at index COUNT-1 = 29.
        viewPager.setCurrentItem(COUNT-1);
    }
    /**
     * Gives every tab text size 16, horizontal padding 10 and color gray2, and clears the
     * background of every tab except the one at position. Each child of tabsContainer up to
     * titleList.size() is cast to TextView, so the strip must hold a TextView tab for each title.
     */
    public void changeTabTextColor(int position) {
        for (int i = 0; i < titleList.size(); i++) {
            View v = pageTab.tabsContainer.getChildAt(i);
            if (v instanceof TextView && i == position) {
                TextView tab = ((TextView) v);

                tab.setTextSize(16);
                tab.setPadding(10, 0, 10, 0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
            } else {
                TextView tab = ((TextView) v);
                tab.setTextSize(16);
                tab.setPadding(10, 0, 10, 0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
                tab.setBackgroundResource(0);
            }
        }
    }
    @Override
    public void initView(View view) {
        // initDataNew uses the injected strip and pager, so initView must run only after
        // ButterKnife.inject.
        initDataNew();
        super.initView(view);
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){

        }
        return false;
    }

    /**
     * Builds each page's fragment in getItem from the title at that position and the outer class's
     * type.
     */
    private class CategoryPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> mTitle;

        public CategoryPagerAdapter(FragmentManager fm, List<String> title) {
            super(fm);
            mTitle = title;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Turns a title made of parts A-B into A年B月; a title without "-" throws
            // ArrayIndexOutOfBoundsException at title[1].
            String[] title= mTitle.get(position).split("-");
            return title[0]+"年"+title[1]+"月";
        }

        @Override
        public int getCount() {
            return mTitle.size();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object)  {

        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // The whole title string becomes the detail page's month, which that page extends with
            // "-01" for its request.
            String colId = mTitle.get(position);
            return  PersonAttendMonthDetailDataFragment.newInstance(colId,type);

        }
    }
}
