/*
 * Tabbed ViewPager base: onCreateView inflates the tab strip and pager, lets the subclass fill
 * titles and fragments through buildData, and only then binds an adapter that reads both lists.
 */
package com.renromex.attend.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renromex.attend.R;
import com.renromex.attend.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 带tab的ViewPager基类, 子类在buildData中填充titleList和fragments
 */
public abstract class BaseViewPagerFragment extends BaseFragment {
	protected PagerSlidingTabStrip pageTab;
	protected ViewPager viewPager;
	protected String[] titleList;
	protected List<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mInflater = inflater;
		context = getActivity();
		View view = inflater.inflate(R.layout.fragment_viewpager, container, false);
		pageTab = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
		viewPager = (ViewPager) view.findViewById(R.id.pager);
		// Clearing before buildData keeps pages from doubling when the view is created again.
		fragments.clear();
		buildData();
		initView(view);
		setListener();
		return view;
	}

	@Override
	public void initView(View view) {
		// The child fragment manager keeps the pages nested inside this fragment.
		viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
		pageTab.setShouldExpand(true);
		pageTab.setIndicatorColorResource(R.color.main_color);
		pageTab.setViewPager(viewPager);
	}

	/**
	 * 填充titleList和fragments, 两者按下标一一对应
	 */
	protected abstract void buildData();

	private class ViewPagerAdapter extends FragmentPagerAdapter {

		public ViewPagerAdapter(FragmentManager fm) {
			super(fm);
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
		public CharSequence getPageTitle(int position) {
			// titleList needs at least as many entries as fragments, or this index goes out of
			// range.
			return titleList[position];
		}
	}
}
