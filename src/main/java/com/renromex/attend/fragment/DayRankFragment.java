/*
 * Shows a row of day tabs over a ViewPager, with one page per day for the last 30 days. Each page
 * is an AttendDayRadioFragment built from that day's string and the type passed in the arguments.
 * onCreate reads the arguments and initView builds the tabs and adapter. The pager starts on the
 * requested day, or on the last tab if that day is absent or not in the list. The fragment sends
 * no request of its own and handles no clicks or messages.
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
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TimeFormatUitl;
import com.renromex.attend.view.PagerSlidingTabStrip;

import java.util.List;

/**
 * 排行榜 子fragment
 */
public class DayRankFragment extends BaseViewFragment  {

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip pageTab;

    @InjectView(R.id.pager)
    ViewPager viewPager;

    @InjectView(R.id.viewpage_content_layout)
    LinearLayout viewpageContentLayout;

    CategoryPagerAdapter categoryPagerAdapter;

    private static final int COUNT = 30;
    List<String> titleList;

    /**
     * Day to open on; it must match one of the listed day strings exactly, otherwise the last tab
     * is used.
     */
    private String day = "";
    int type;


    public DayRankFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, type stays 0 and day stays empty.
            type=bundle.getInt("type");
            day = bundle.getString("day");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pagetab, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    private void initDataNew() {
        // titleList is shared with the adapter and changeTabTextColor, so it must be set before
        // either runs.
        titleList = TimeFormatUitl.getLastCountYearMonthDays(COUNT);
        // -1 marks no match; for example, an empty day or a day older than the 30 listed leaves it
        // at -1.
        int selectIndex = -1;
        if (!StringUtil.isNull(day)) {
            for (int i = 0; i < titleList.size(); i++) {
                if (titleList.get(i).equals(day)) {
                    selectIndex = i;
                    break;
                }
            }
        }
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
        // Styles the tabs once for position 0; later selections restyle them through the page
        // listener below.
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
        if (selectIndex != -1) {
            viewPager.setCurrentItem(selectIndex);
        } else {
            // 29 is the last index of the 30-entry list, COUNT - 1.
            viewPager.setCurrentItem(29);
        }
    }

    public void changeTabTextColor(int selectedIndex) {
        for (int i = 0; i < titleList.size(); i++) {
            // Tabs are read from the strip's tabsContainer by index, one child per title.
            View v = pageTab.tabsContainer.getChildAt(i);
            if (v instanceof TextView && i == selectedIndex) {
                TextView tab = (TextView) v;
                tab.setTextSize(16);
                tab.setPadding(10, 0, 10, 0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
            } else {
                TextView tab = (TextView) v;
                tab.setTextSize(16);
                tab.setPadding(10, 0, 10, 0);
                tab.setTextColor(getResources().getColor(R.color.gray2));
                // Both branches set the same size, padding and color; only tabs other than
                // selectedIndex also lose their background.
                tab.setBackgroundResource(0);
            }
        }

    }


    @Override
    public void initView(View view) {
        // Tabs and pager are set up before the base initView runs.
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
        switch (v.getId()) {
        default:
            break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        return false;
    }

    private class CategoryPagerAdapter extends FragmentStatePagerAdapter {

        private List<String> mTitle;

        public CategoryPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            mTitle = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Takes the second and third dash-separated parts, so each title needs at least three;
            // for example, 'a-b-c' shows as 'b月c日'.
            String[] title=mTitle.get(position).split("-");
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
            // The full day string is passed on, together with the type from the arguments.
            String colId = mTitle.get(position);
            return AttendDayRadioFragment.newInstance(colId,type);
        }
    }
}
