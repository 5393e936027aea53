/*
 * Sends user feedback: a submit click checks that the feedback text is not empty, posts it
 * together with the contact text, and closes the activity when the reply passes handleResult.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.loopj.android.http.RequestParams;

public class FeedBackFragment extends BaseFragment {
	@InjectView(R.id.feed_back_et)
	EditText feedBackEt;
	@InjectView(R.id.connect_et)
	EditText connectEt;
	@InjectView(R.id.submit_btn)
	Button submitBtn;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_feedback, container, false);
		context = getActivity();
		// Bound before setListener, which reads submitBtn; initView is not called here.
		ButterKnife.inject(this, view);
		setListener();
		return view;
	}

	@Override
	public void initView(View view) {
		
	}

	@Override
	public void setListener() {
		submitBtn.setOnClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.submit_btn:
				// Unlike the form checks elsewhere, checkEmpty here returns true when the input is
				// present.
				if (checkEmpty()) {
					showDialog("提交反馈中...");
					paramMap = new RequestParams();
					paramMap.put("Descript",getTextValue(feedBackEt));
					// The contact text is sent under the key "Emai".
					paramMap.put("Emai",getTextValue(connectEt));
					requestPost(UrlPath.HTTP_FEEDBACK,1,
							new TypeToken<ResponseResult<String>>() {}.getType());
				}
				break;
		}
	}

	/**
	 * Returns false, after a toast, only when the feedback text is empty; the contact text is
	 * optional.
	 */
	private boolean checkEmpty() {
		boolean flag = true;
		if (StringUtil.isNull(getTextValue(feedBackEt))) {
			ToastUtil.show(context, "请输入反馈意见");
			flag = false;
		}
		return flag;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// what 1 is the code passed to requestPost for the feedback post.
		switch (msg.what){
			case 1:
				ResponseResult result = (ResponseResult) msg.obj;
				if (handleResult(result)){
					ToastUtil.show(context,"反馈成功");
					getActivity().finish();
				}
				break;
		}
		return false;
	}
}
