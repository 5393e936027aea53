/*
 * Builds a titled input row by inflating view_common_item_input into this RelativeLayout, filling
 * the title and EditText from the CommonItemInput styleable. The attribute constructors read the
 * attributes into fields, set width-filling layout params and call initView. initView applies the
 * phone input type, length limit, title, hint and starting text. getInputValue and setInputValue
 * then read and write the EditText directly.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

public class CommonItemInputView extends RelativeLayout {

	private TextView titleName_tv, oper_tv;// item名字
	private EditText item_content_et;

	private String itemName;// 传入显示名字
	private String itemHint;
	private String itemContent, itemOper;// 传入item内容tag
	int maxLength;
	private boolean isPhone;

	public CommonItemInputView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemInput);
		itemName = typedArray.getString(0);
		itemContent = typedArray.getString(2);
		itemHint = typedArray.getString(1);
		itemOper = typedArray.getString(3);
		isPhone = typedArray.getBoolean(4, false);
		maxLength = typedArray.getInteger(5, 0);
		// These are LinearLayout params that fill the width and wrap the height; a parent adding
		// this view with its own params replaces them.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		typedArray.recycle();
		initView();
	}

	/**
	 * Like the three-argument constructor, this one reads maxLength (index 5), so rows
	 * inflated from XML honour the length limit.
	 */
	public CommonItemInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemInput);
		itemName = typedArray.getString(0);
		itemContent = typedArray.getString(2);
		itemHint = typedArray.getString(1);
		itemOper = typedArray.getString(3);
		isPhone = typedArray.getBoolean(4, false);
		maxLength = typedArray.getInteger(5, 0);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		typedArray.recycle();

		initView();
	}

	/**
	 * Fields keep their defaults here, so the row has no title, hint, starting text or length
	 * limit and uses the layout's input type.
	 */
	public CommonItemInputView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_common_item_input, this, true);

		titleName_tv = (TextView) findViewById(R.id.name_tv);
		item_content_et = (EditText) findViewById(R.id.value_et);
		if (isPhone) {
			item_content_et.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		// maxLength 0, the default when the attribute is missing, means no limit.
		if (maxLength != 0)
			item_content_et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });

		if (!StringUtil.isNull(itemName)) {
			titleName_tv.setText(itemName);
		}

		// Set even when no hint was given, so a null hint clears any hint from the layout.
		item_content_et.setHint(itemHint);

		if (!StringUtil.isNull(itemContent)) {
			item_content_et.setText(itemContent);
		}
	}

	public String getInputValue() {
		return item_content_et.getText().toString();
	}

	public void setInputValue(String name) {
		item_content_et.setText(name);
	}

}
