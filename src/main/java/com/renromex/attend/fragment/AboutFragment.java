/*
 * Shows the about screen: it inflates the layout, binds the views, writes the current app version
 * into the version label, and opens a license page in WebViewDetail when the agreement text is
 * tapped. Clicks come back through onClick because the fragment registers itself as the listener.
 */
package com.renromex.attend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.activity.WebViewDetail;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.utils.ApplicationUtils;

public class AboutFragment extends BaseFragment {
	@InjectView(R.id.logo_iv)
	ImageView logoIv;
	@InjectView(R.id.agreen_tv)
	TextView agreen_tv;
	@InjectView(R.id.version_tv)
	TextView versionTv;
	private int click_count;
	private long click_time;

	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_about, container, false);
		context = getActivity();
		// Views must be injected before versionTv is used and before setListener runs, or those
		// fields would still be null.
		ButterKnife.inject(this, view);

		// Prefixes the version with V; for example, a version of 1.2 is shown as V1.2.
		versionTv.setText("V" + ApplicationUtils.getNowVersion(context));

		setListener();
		return view;
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void setListener() {
		agreen_tv.setOnClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound fields once the view hierarchy is gone.
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logo_iv: // 版本设置
			if (click_count == 0) {
				click_time = System.currentTimeMillis();
			}
			click_count++;
			if (System.currentTimeMillis() - click_time > 3 * 1000) {
				click_count = 0;
			}
			if (click_count == 2) {
				click_count = 0;
			}
			break;
		case R.id.agreen_tv:
			// The page address reaches WebViewDetail under the extra key "urlpath".
			Intent i = new Intent(getActivity(), WebViewDetail.class);
			i.putExtra("urlpath", "http://web.attend.example/" + "license");
			startActivity(i);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returns false because this fragment handles no messages.
		return false;
	}

}
