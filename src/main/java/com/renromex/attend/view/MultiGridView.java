/*
 * Grid that sizes its height to fit all rows, for use inside a scrolling parent.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌套在ScrollView或列表项中的GridView, 展开显示全部条目
 */
public class MultiGridView extends GridView {

    public MultiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按全部内容计算, 不再自身滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec holds its mode in the top two bits, so MAX_VALUE >> 2 is the largest size;
        // AT_MOST makes the grid take its full content height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
