/*
 * Builds a labelled input row by inflating view_common_input into this RelativeLayout. The row has
 * a title with an optional icon, a tag text, an optional left icon, a divider, an optional
 * checkbox, and a value area that is either an EditText or a read-only TextView. The attribute
 * constructors read the CommonInput styleable into fields and call init, which applies them to the
 * inflated children. Afterwards, setRightItemText and setInputValue switch the value area between
 * the two views, while getInputValue always reads the EditText.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

public class CommonInputView extends RelativeLayout {

	Context context;
	private TextView tvName;//名字
	private TextView item_tips;// tag内容
	private EditText item_et;//输入框
	private TextView item_tv;//显示参数
	private ImageView item_icon, title_ico;
	private CheckBox item_checkbox;//复选框

	private String strName;// 传入显示名字
	private String strTag;// 传入item内容tag
	private boolean isBottom;// 是否是最下面一行
	private int iconResId, titleicoRid;// 底部图标资源
	private boolean isClickable;
	private View line;
	private String hitContent;
	private boolean isHasCheckBox;
	private float titleTextSize;
	private int titleTextColor;
	private int inputMaxlength;

	public CommonInputView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInput);
		strName = typedArray.getString(3);
		strTag = typedArray.getString(4);
		isBottom = typedArray.getBoolean(5, false);
		hitContent = typedArray.getString(7);
		iconResId = typedArray.getResourceId(6, 0);
		titleicoRid = typedArray.getResourceId(10, 0);
		// Defaults to true, so rows declared in XML show the EditText unless the attribute turns
		// it off.
		isClickable = typedArray.getBoolean(8, true);
		isHasCheckBox = typedArray.getBoolean(0, false);
		// Held in pixels, as getDimension returns them. The default of 14 sp is converted to pixels
		// to match.
		titleTextSize = typedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		// Stored as a colour resource id, not a colour. 0 means none and keeps the layout's
		// colour.
		titleTextColor = typedArray.getResourceId(1, 0);
		// 0 or a missing attribute means no length limit; init adds a filter only for positive
		// values.
		inputMaxlength=typedArray.getInteger(11, 0);
		typedArray.recycle();
		init();
	}

	public CommonInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInput);
		strName = typedArray.getString(3);
		strTag = typedArray.getString(4);
		isBottom = typedArray.getBoolean(5, false);
		hitContent = typedArray.getString(7);
		iconResId = typedArray.getResourceId(6, 0);
		titleicoRid = typedArray.getResourceId(10, 0);
		isClickable = typedArray.getBoolean(8, true);
		isHasCheckBox = typedArray.getBoolean(0, false);
		titleTextSize = typedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		titleTextColor = typedArray.getResourceId(1, 0);
		inputMaxlength=typedArray.getInteger(11, 0);
		typedArray.recycle();
		init();
	}

	public CommonInputView(Context context) {
		super(context);
		this.context = context;
		// Fields keep their Java defaults here, so isClickable is false and the row starts with
		// the TextView shown and the EditText gone.
		init();
	}

	private void init() {

		LayoutInflater.from(getContext()).inflate(R.layout.view_common_input, this, true);
		tvName = (TextView) findViewById(R.id.item_name);
		item_tips = (TextView) findViewById(R.id.item_tips);
		item_et = (EditText) findViewById(R.id.item_et);
		item_icon = (ImageView) findViewById(R.id.item_icon);
		line = (View) findViewById(R.id.item_line);
		item_tv = (TextView) findViewById(R.id.item_tv);
		title_ico = (ImageView) findViewById(R.id.title_ico);
		item_checkbox = (CheckBox) findViewById(R.id.item_checkbox);

		if (iconResId == 0) {
			item_icon.setVisibility(GONE);
		} else {
			item_icon.setVisibility(VISIBLE);
			item_icon.setImageResource(iconResId);
		}
		if (!StringUtil.isNull(strName)) {
			tvName.setText(strName);
			// The size and colour overrides apply only when a title is given. PX is used because
			// titleTextSize already holds pixels.
			tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
			if (titleTextColor > 0)
				tvName.setTextColor(getResources().getColor(titleTextColor));
		}
		if (!StringUtil.isNull(strTag)) {
			item_tips.setText(strTag);
		}
		if (isBottom) {
			line.setVisibility(GONE);
		}
		// The hint goes on both views, so whichever one is visible shows it.
		if (!StringUtil.isNull(hitContent)) {
			item_et.setHint(hitContent);
			item_tv.setHint(hitContent);
		}

		// 不可输入时只显示文本
		if (!isClickable) {
			item_et.setVisibility(GONE);
			item_tv.setVisibility(VISIBLE);
		} else {
			item_et.setVisibility(VISIBLE);
			item_tv.setVisibility(GONE);
		}

		if (titleicoRid == 0) {
			title_ico.setVisibility(GONE);
		} else {
			title_ico.setVisibility(VISIBLE);
			title_ico.setImageResource(titleicoRid);
		}
		if (isHasCheckBox) {
			item_checkbox.setVisibility(VISIBLE);
		} else {
			item_checkbox.setVisibility(GONE);
		}
		
		if(inputMaxlength>0){
			// setFilters replaces any filters the EditText already had, including ones declared in
			// the layout.
			item_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxlength)});
		}

	}

	public TextView getTvName() {
		return tvName;
	}

	public TextView getTvTag() {
		return item_tips;
	}

	public void setTvTagText(String text) {
		item_tips.setText(text);
	}

	public void setTvTagTextColor(int color) {
		item_tips.setTextColor(getResources().getColor(color));
	}

	/**
	 * Shows the text in the read-only TextView and hides the EditText; getInputValue still returns
	 * the EditText's own text, not this one.
	 */
	public void setRightItemText(String text) {
		item_et.setVisibility(GONE);
		item_tv.setVisibility(VISIBLE);
		item_tv.setText(text);
	}

	public String getInputValue() {
		return item_et.getText().toString();
	}

	public void setInputValue(String value) {
		item_tv.setVisibility(GONE);
		item_et.setVisibility(VISIBLE);
		item_et.setText(value);
	}

	public void setInputType(int type) {
		item_et.setInputType(type);
	}

	/**
	 * Disables focus and input but leaves the text colour; the boolean overload below changes only
	 * the colour.
	 */
	public void setInputEditUnable() {
		item_et.setFocusable(false);
		item_et.setEnabled(false);
	}

	public void setCheckBox(boolean ischeck) {
		item_checkbox.setChecked(ischeck);
	}

	public boolean getCheckBox() {
		return item_checkbox.isChecked();
	}

	public EditText getItem_et() {
		return item_et;
	}

	/**
	 * Only recolours the text: black when isEditable is true, the normal text colour otherwise.
	 * Focus and enabled state are unchanged.
	 */
	public void setInputEditUnable(boolean isEditable) {
		if (isEditable) {
			item_et.setTextColor(context.getResources().getColor(R.color.black));
		} else {
			item_et.setTextColor(context.getResources().getColor(R.color.color_text_normal));
		}
	}
}
