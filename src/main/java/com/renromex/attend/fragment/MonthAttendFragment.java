/*
 * Shows the attendance record as a tabbed pager with one page per recent month. onCreate reads an
 * optional "type" argument, 0 if missing. onCreateView then binds the views, and initView builds
 * the tab strip and adapter before the base class does its own setup. The inner adapter creates
 * each page on demand as an AttendMonthDetailDataFragment from the month string and type. Page
 * selections reported through the tab strip call changeTabTextColor.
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

/**
 * 考勤记录
 */
public class MonthAttendFragment extends BaseViewFragment {
    /**
     * Number of months requested from TimeFormatUitl for the tabs.
     */
    private static final int COUNT = 6;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip pageTab;
    @InjectView(R.id.viewpage_content_layout)
    LinearLayout viewpageContentLayout;
    @InjectView(R.id.pager)
    ViewPager viewPager;
    List<String> titleList;
    CategoryPagerAdapter categoryPagerAdapter;
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("type")) {
            type = args.getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pagetab, container, false);
        // context is set and the views are bound before initView, because initDataNew uses pageTab
        // and viewPager straight away.
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    private void initDataNew() {
        titleList = TimeFormatUitl.getLastCountMonth(COUNT);
        pageTab.setShouldExpand(false);
        pageTab.setShowDivider(false);
        pageTab.setTabPaddingLeftRight(21);
        pageTab.setDividerColor(0x1A000000);
        pageTab.setIndicatorColorResource(R.color.main_color);
        pageTab.setScrollOffset(300);
        pageTab.setTabBackground(0);
        categoryPagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), titleList);
        viewPager.setAdapter(categoryPagerAdapter);
        pageTab.setViewPager(viewPager);
        // Styles the tabs once the strip is attached to the pager; later restyling comes from the
        // page listener set below.
        changeTabTextColor(0);
        pageTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTabTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Opens on index 5, the sixth and last page when six months are returned; ViewPager clamps
        // a larger index to its last page.
        viewPager.setCurrentItem(5);
    }

    /**
     * Walks one tab per title, reading tab views from the strip's tabsContainer. Each tab gets
     * text size 16, horizontal padding 10 and the gray2 colour. Tabs other than a TextView at
     * selectedPosition also have their background resource cleared.
     */
    public void changeTabTextColor(int selectedPosition) {
        for (int i = 0; i < titleList.size(); i++) {
            View tabView = pageTab.tabsContainer.getChildAt(i);
            if (tabView instanceof TextView && i == selectedPosition) {
                TextView tab = (TextView) tabView;
                tab.setTextSize(16);
                tab.setPadding(10,0,10,0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
            } else {
                TextView tab = (TextView) tabView;
                tab.setTextSize(16);
                tab.setPadding(10,0,10,0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
                tab.setBackgroundResource(0);
            }
        }
    }

    @Override
    public void initView(View view) {
        // initDataNew runs before the base initView, so the pager and tabs are ready when the base
        // class does its own work.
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
        // Drops the view bindings so the fragment keeps no destroyed views.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        }
        return false;
    }

    /**
     * Makes pages from the month list. As a FragmentStatePagerAdapter, it calls getItem only when
     * a page's fragment has to be built.
     */
    private class CategoryPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> mTitle;

        public CategoryPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            mTitle = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Splits the month string on '-' and joins its first two parts with the year and month
            // characters, so "A-B" becomes A年B月. A string without '-' makes title[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] title = mTitle.get(position).split("-");
            return title[0]+"年"+title[1]+"月";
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
            String colId = mTitle.get(position);
            // Each page gets its month string as the id, plus the type read in onCreate.
            return AttendMonthDetailDataFragment.newInstance(colId, type);
        }
    }
}
