/*
 * Builds a settings-style row by inflating view_common_big_item into this RelativeLayout and
 * filling its name, tag, content text, arrow, divider and colour strip. The attribute constructors
 * read the CommonItem styleable into fields, recycle the array and then call init. init must run
 * after those fields are set, because it decides visibility and text from them. Setters and
 * getters afterwards change the inflated child views directly.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

public class BigItemView extends RelativeLayout {

    private TextView tvName;//item名字
    private TextView tvTag;//item内容
    private ImageView ivArrow;//箭头

    private String strName;//传入显示名字
    private String strTag;//传入item内容tag
    private boolean hasArrow;//是否有箭头
    private boolean hasDot;//是否有红点
    private int arrowResId;//箭头资源id
    private boolean isBottom;//是否是最下面一行
    private int iconResId;//底部图标资源
    private String itemContent;//item 第二窜文字内容
    private TextView item_content;
    int viewColor;
    private View color_view,line;

    public BigItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItem);
        // Indices follow the order of the CommonItem styleable. A missing string gives null, which
        // init then skips.
        strName = typedArray.getString(0);
        strTag = typedArray.getString(1);
        itemContent = typedArray.getString(2);
        isBottom = typedArray.getBoolean(3, false);
        hasArrow = typedArray.getBoolean(4, true);
        iconResId = typedArray.getResourceId(6, 0);
        hasDot = typedArray.getBoolean(5, false);
        arrowResId = typedArray.getResourceId(7, 0);
        // 0 doubles as "no colour given", so init keeps the strip's layout background. A colour
        // whose value is 0 (fully transparent black) cannot be applied this way.
        viewColor=typedArray.getColor(9, 0);

        typedArray.recycle();

        init();
    }

    public BigItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItem);
        strName = typedArray.getString(0);
        strTag = typedArray.getString(1);
        itemContent = typedArray.getString(2);
        isBottom = typedArray.getBoolean(3, false);
        hasArrow = typedArray.getBoolean(4, true);
        iconResId = typedArray.getResourceId(6, 0);
        hasDot = typedArray.getBoolean(5, false);
        arrowResId = typedArray.getResourceId(7, 0);
        viewColor=typedArray.getColor(9, 0);

        typedArray.recycle();

        init();
    }

    public BigItemView(Context context) {
        super(context);
        // Fields keep their Java defaults here, so hasArrow is false and the arrow starts
        // invisible, unlike the XML default of true.
        init();
    }

    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.view_common_big_item, this, true);

        tvName = (TextView) findViewById(R.id.item_name);
        tvTag = (TextView) findViewById(R.id.item_tag);
        ivArrow = (ImageView) findViewById(R.id.item_arrow);
        item_content = (TextView) findViewById(R.id.item_content);
        color_view = (View)  findViewById(R.id.color_view);
        line = (View)  findViewById(R.id.item_line);

        // INVISIBLE keeps the arrow's space in the layout, whereas setArrowVisible(false) uses
        // GONE and gives that space up.
        if (!hasArrow) {
            ivArrow.setVisibility(INVISIBLE);
        } else {
            ivArrow.setVisibility(VISIBLE);
        }

        if (arrowResId!=0) {
            ivArrow.setImageResource(arrowResId);
        }
        // Text is set only when StringUtil.isNull reports a value; otherwise the text from the
        // inflated layout stays.
        if (!StringUtil.isNull(strName)) {
            tvName.setText(strName);
        }
        if (!StringUtil.isNull(strTag)) {
            tvTag.setText(strTag);
        }

        if (!StringUtil.isNull(itemContent)) {
            item_content.setText(itemContent);
        }
        if(isBottom){
            line.setVisibility(GONE);
        }
        if(viewColor!=0){
        	color_view.setBackgroundColor(viewColor);
        }
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvTag() {
        return tvTag;
    }

    public void setTitleText(String text) {
        tvName.setText(text);
    }

    public void setTvTagText(String text) {
        tvTag.setText(text);
    }

    /**
     * Takes a colour resource id, not a colour value; it is resolved through getResources().
     */
    public void setTvTagTextColor(int color) {
    	tvTag.setTextColor(getResources().getColor(color));
    }

    public void setItemContent(String content) {
        item_content.setText(content);
    }

    public void setArrowVisible(boolean bool) {
        if (bool) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
    }
}
