/*
 * Builds a labelled spinner row by inflating view_common_spinner and styling its title, title icon
 * and bottom divider from CommonInput attributes. Both XML constructors read those attributes into
 * fields and then call init, which applies them. The Spinner itself is not set up here; callers
 * fill it through getSpinner.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

public class CommonSpinnerView extends RelativeLayout {

	Context context;
	private TextView tvName;
	private Spinner item_spinner;
	private View line;
	private ImageView title_ico;

	private String strName;
	private boolean isBottom;
	private String strTag;
	private int iconResId;
	private int titleicoRid;
	private String hitContent;
	private boolean isClickable;
	private boolean isHasCheckBox;
	private float titleTextSize;
	private int titleTextColor;

	public CommonSpinnerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonInput);
		// Attributes are read by position in the CommonInput styleable. Positions 3, 5, 10, 2 and
		// 1 feed the title text, divider, title icon, title size and title color that init
		// applies.
		strName = a.getString(3);
		strTag = a.getString(4);
		isBottom = a.getBoolean(5, false);
		hitContent = a.getString(7);
		iconResId = a.getResourceId(6, 0);
		titleicoRid = a.getResourceId(10, 0);
		isClickable = a.getBoolean(8, true);
		isHasCheckBox = a.getBoolean(0,
				false);
		// The fallback is 16sp converted to pixels, like a dimension from XML; setTextSize then
		// applies the value as pixels.
		titleTextSize = a.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				16, getResources().getDisplayMetrics()));
		// getResourceId keeps the resource id rather than a resolved color, and init resolves it
		// later. A value of 0 means none was given.
		titleTextColor = a.getResourceId(1, 0);

		a.recycle();
		init();
	}

	public CommonSpinnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonInput);
		strName = a.getString(3);
		strTag = a.getString(4);
		isBottom = a.getBoolean(5, false);
		hitContent = a.getString(7);
		iconResId = a.getResourceId(6, 0);
		titleicoRid = a.getResourceId(10, 0);
		isClickable = a.getBoolean(8, true);
		isHasCheckBox = a.getBoolean(0,
				false);
		titleTextSize = a.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				16, getResources().getDisplayMetrics()));
		titleTextColor = a.getResourceId(1, 0);

		a.recycle();
		init();
	}

	/**
	 * No attributes are read here, so titleicoRid is 0 and the title icon is hidden.
	 */
	public CommonSpinnerView(Context context) {
		super(context);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_common_spinner, this, true);
		tvName = (TextView) findViewById(R.id.item_name);
		item_spinner = (Spinner) findViewById(R.id.spinner);
		line = (View) findViewById(R.id.item_line);
		title_ico = (ImageView) findViewById(R.id.title_ico);

		// Size and color are applied only together with the title text, so without a name the
		// layout's own styling stays.
		if (!StringUtil.isNull(strName)) {
			tvName.setText(strName);
			tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
			// titleTextColor holds a color resource id
			if (this.titleTextColor > 0)
				tvName.setTextColor(getResources().getColor(titleTextColor));
		}

		if (isBottom) {
			line.setVisibility(View.GONE);
		}

		// A titleicoRid of 0 means no icon was given, so the icon is removed from the layout with
		// GONE.
		if (this.titleicoRid == 0) {
			title_ico.setVisibility(View.GONE);
		} else {
			title_ico.setVisibility(View.VISIBLE);
			title_ico.setImageResource(titleicoRid);
		}
	}

	public TextView getTvName() {
		return tvName;
	}

	public Spinner getSpinner() {
		return item_spinner;
	}

}
