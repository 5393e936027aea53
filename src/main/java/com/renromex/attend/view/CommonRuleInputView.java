/*
 * Builds a labelled input row by inflating view_common_rule_input and setting its name, starting
 * text, arrow, red marker and divider from CommonItem attributes. Both XML constructors read the
 * attributes into fields before init applies them. Callers then read or replace the entered text
 * through getEditText, setItemContent and getItemContent.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

public class CommonRuleInputView extends RelativeLayout {

	private TextView tvName;
	private EditText item_content;
	private ImageView more_iv;
	private TextView red_iv;
	private View line;

	private String strName;
	private boolean isBottom;
	private boolean hasArrow;
	private boolean hasRed;
	private String itemContent;

	public CommonRuleInputView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonItem);
		// Uses the same CommonItem positions as CommonItemView for name, content, bottom and
		// arrow, plus index 8 for the red marker, which defaults to false.
		strName = a.getString(0);
		itemContent = a.getString(2);
		isBottom = a.getBoolean(3, false);
		hasArrow = a.getBoolean(4, true);
		hasRed = a.getBoolean(8, false);
		a.recycle();
		init();
	}

	public CommonRuleInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonItem);
		strName = a.getString(0);
		itemContent = a.getString(2);
		isBottom = a.getBoolean(3, false);
		hasArrow = a.getBoolean(4, true);
		hasRed = a.getBoolean(8, false);
		a.recycle();
		init();
	}

	public CommonRuleInputView(Context context) {
		super(context);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_common_rule_input,
				this, true);
		tvName = (TextView) findViewById(R.id.name_tv);
		more_iv = (ImageView) findViewById(R.id.more_iv);
		red_iv = (TextView) findViewById(R.id.red_iv);
		item_content = (EditText) findViewById(R.id.value_et);
		line = (View) findViewById(R.id.item_line);

		if (!hasArrow) {
			more_iv.setVisibility(View.GONE);
		} else {
			more_iv.setVisibility(View.VISIBLE);
		}

		if (hasRed) {
			red_iv.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the marker's space in the layout, so the layout is
			// the same whether the marker shows or not.
			red_iv.setVisibility(View.INVISIBLE);
		}

		if (!StringUtil.isNull(strName)) {
			tvName.setText(strName);
		}

		if (!StringUtil.isNull(itemContent)) {
			item_content.setText(itemContent);
		}

		if (isBottom) {
			line.setVisibility(View.GONE);
		}
	}

	public TextView getTvName() {
		return tvName;
	}

	public EditText getEditText() {
		return item_content;
	}

	public void setItemContent(String content) {
		this.item_content.setText(content);
	}

	/**
	 * Returns what is in the EditText now, including user edits, not the XML value stored in
	 * itemContent.
	 */
	public String getItemContent() {
		return this.item_content.getText().toString();
	}
}
