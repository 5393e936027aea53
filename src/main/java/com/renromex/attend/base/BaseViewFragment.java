/*
 * A base fragment that shows a loading or error layout around a single request made by the
 * subclass's requestData. initView shows the loading type and requests at once, and a click on the
 * error layout repeats the same steps. Both go through handleNullNetork, which holds back the
 * request when offline and switches to error type 1 after 200 ms. handleErrorResult checks a
 * response: it shows a toast and type 1 for a null or failed result, and type 4 for code "000000".
 */
package com.renromex.attend.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TDevice;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.EmptyLayout;

/**
 * 带加载/错误布局的基础界面，子类需要实现 requestData
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseViewFragment extends BaseFragment {

    protected
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated from the subclass's getLayoutId(). errorLayout must be bound before
        // initView runs, because it is used there without a null check.
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // 点击加载事件
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后:显示正在加载二位,显示加载数据

                errorLayout.setErrorType(2);
                if (handleNullNetork()) {
                    requestData();
                }

            }
        });

        // On the initial load, type 2 is shown first and is replaced by type 1 after the delay if
        // the device is offline.
        errorLayout.setErrorType(2);
        if (handleNullNetork()) {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Returns true only for a non-null result with code "000000", after switching the layout to
    // type 4. A null result toasts R.string.data_error; any other code toasts and displays the
    // server message, or the data_error string with a fixed text when the message is empty.
    @Override
    protected boolean handleErrorResult(ResponseResult result) {
        // 验证是否是正常的返回
        boolean isSuccess = false;
        if (result == null) {
            ToastUtil.show(context, R.string.data_error);
            errorLayout.setErrorType(1);
        } else if (!"000000".equals(result.getCode())) {
            if (StringUtil.isNull(result.getMessage())) {
                ToastUtil.show(context, R.string.data_error);
                errorLayout.setErrorType(1);
                errorLayout.setErrorMessage("数据错误");
            } else {
                ToastUtil.show(context, result.getMessage());
                errorLayout.setErrorType(1);
                errorLayout.setErrorMessage(result.getMessage());
            }
        } else {
            if (errorLayout != null) {
                errorLayout.setErrorType(4);
            }
            isSuccess = true;
        }
        return isSuccess;
    }

    protected abstract void requestData();

    // Returns true when a connection exists. Offline, it returns false right away and sets error
    // type 1 about 200 ms later: a retry click shows type 2, sends nothing, and then falls back to
    // type 1.
    protected boolean handleNullNetork() {

        boolean hasNetwork = true;

        if (!TDevice.hasInternet()) {
            // 延时显示网络不可用
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // errorLayout is null once the view is released within the delay
                    if (errorLayout != null) {
                        errorLayout.setErrorType(1);
                    }
                }
            }, 200);
            hasNetwork = false;

        }

        return hasNetwork;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
