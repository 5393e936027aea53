/*
 * Inflates a title tip layout into this LinearLayout and shows the titleNameTip attribute text in
 * its name_tv TextView.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renromex.attend.R;

/**
 * 分组标题提示栏, 文字取自titleNameTip属性
 */
public class CommonTitleView extends LinearLayout {

    private TextView tvName;
    private String titleName;

    /**
     * This is the only constructor, so the view is meant for XML; titleName is read before init
     * uses it.
     */
    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleTip);
        titleName = a.getString(R.styleable.CommonTitleTip_titleNameTip);
        a.recycle();
        init();
    }

    private void init() {
        // The layout is attached to root, so its views become children of this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_title_tip, this, true);
        tvName = (TextView) findViewById(R.id.name_tv);
        tvName.setText(titleName);
    }
}
