/*
 * Overlay that shows one of three states (loading, network error or no data) and hides itself on
 * HIDE_LAYOUT. setErrorType switches the text, icon, progress bar and retry label. It also decides
 * whether clicks reach the listener: only the error and no-data states forward them.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renromex.attend.R;

/**
 * 列表/页面的加载状态层: 网络错误、加载中、无数据, 隐藏时显示内容
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private View pageerrLayout;
    private ImageView img;
    private ProgressBar animProgress;
    private TextView tv;
    private TextView refreshTv;
    /**
     * Gates onClick; it becomes true only after NETWORK_ERROR or NODATA has been set.
     */
    private boolean clickEnable = false;
    private int mErrorState = NETWORK_LOADING;
    private OnClickListener listener;

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated without attaching, then added with MATCH_PARENT params so it fills this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_error_layout, this, false);
        pageerrLayout = view.findViewById(R.id.pageerrLayout);
        img = (ImageView) view.findViewById(R.id.img_error_layout);
        animProgress = (ProgressBar) view.findViewById(R.id.animProgress);
        tv = (TextView) view.findViewById(R.id.tv_error_layout);
        refreshTv = (TextView) view.findViewById(R.id.refresh_tv);
        // Both the whole page and the refresh label forward to one listener, which receives
        // whichever view was tapped.
        pageerrLayout.setOnClickListener(this);
        refreshTv.setOnClickListener(this);
        // 初始为加载中的样子, 可见性由布局决定
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        // 加载中不响应点击
        if (clickEnable && listener != null) {
            listener.onClick(v);
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Any later setErrorType call other than HIDE_LAYOUT or an unknown value overwrites this text.
     */
    public void setErrorMessage(String msg) {
        tv.setText(msg);
    }

    public int getErrorState() {
        return mErrorState;
    }

    public void setErrorType(int i) {
        // The layer is made visible first, so every state except HIDE_LAYOUT shows it; an unknown
        // value leaves it visible with the old state and texts.
        setVisibility(View.VISIBLE);
        switch (i) {
            case NETWORK_ERROR:
                mErrorState = NETWORK_ERROR;
                tv.setText("网络异常，点击重新加载");
                img.setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                refreshTv.setVisibility(View.VISIBLE);
                clickEnable = true;
                break;
            case NETWORK_LOADING:
                mErrorState = NETWORK_LOADING;
                tv.setText("加载中…");
                img.setVisibility(View.GONE);
                animProgress.setVisibility(View.VISIBLE);
                refreshTv.setVisibility(View.GONE);
                clickEnable = false;
                break;
            case NODATA:
                mErrorState = NODATA;
                tv.setText("目前没有数据!");
                img.setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                refreshTv.setVisibility(View.VISIBLE);
                clickEnable = true;
                break;
            case HIDE_LAYOUT:
                // clickEnable keeps its previous value, so if the layer is shown again by
                // setVisibility rather than setErrorType, clicks behave as in the last shown
                // state.
                mErrorState = HIDE_LAYOUT;
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
