/*
 * Lets the user choose between two servers, stored as an int under "ip_add" in preferences: 1 for
 * the test99 button and 2 for test100. initView shows the stored value in the radio group, and the
 * group listener writes the new value when the selection changes.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.utils.PrefrencesDataUtil;

public class AppSettingFragment extends BaseFragment {
	@InjectView(R.id.test99)
	RadioButton test99;
	@InjectView(R.id.test100)
	RadioButton test100;
	@InjectView(R.id.server_type)
	RadioGroup serverType;
	int server;

	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_app_setting, container,
				false);
		context = getActivity();
		ButterKnife.inject(this, view);
		// The preferences helper must exist before initView reads from it.
		appDataSP = new PrefrencesDataUtil(context);
		initView(view);
		// The listener is attached after initView, so initView's setChecked does not write back,
		// and a stored 0 stays 0 until the user picks a button.
		setListener();
		return view;
	}

	@Override
	public void initView(View view) {
		// Example: with nothing stored, the read gives 0, which falls to default and checks
		// test99, just as a stored 1 would.
		server = appDataSP.getIntValue("ip_add", 0);
		switch (server) {
		case 1:
			test99.setChecked(true);
			break;
		case 2:
			test100.setChecked(true);
			break;

		default:
			test99.setChecked(true);
			break;
		}
	}

	@Override
	public void setListener() {
		serverType
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
							int checkedId) {
						switch (checkedId) {
						case R.id.test99:
							appDataSP.putIntValue("ip_add", 1);
							break;
						case R.id.test100:
							appDataSP.putIntValue("ip_add", 2);
							break;

						default:
							break;
						}
					}
				});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		default:
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returns false because no messages are handled here.
		return false;
	}

}
