/*
 * Builds a reusable row by inflating view_common_line into itself and showing or hiding its icon,
 * name, tag, content text, arrow, dot and bottom divider. The XML constructors copy the CommonItem
 * attributes into fields and then call init, which applies them; the context-only constructor
 * skips that step. Later changes go through setters that act on the child views init found.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class CommonItemView extends RelativeLayout {

	private ImageView item_iv;
	private TextView tvName;
	private ImageView ivArrow;
	private TextView tvTag;
	private TextView item_content;
	private ImageView dot_iv;
	private View layout;
	private View line;

	private String strName;
	private String strTag;
	private String itemContent;
	private boolean isBottom;
	private boolean hasArrow;
	private boolean hasDot;
	private int iconResId;
	private int arrowResId;

	public CommonItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonItem);
		// Attributes are read by position in the CommonItem styleable. Index 4 defaults to true,
		// so the arrow shows unless it is turned off, while indexes 3 and 5 default to false.
		strName = a.getString(0);
		strTag = a.getString(1);
		itemContent = a.getString(2);
		isBottom = a.getBoolean(3, false);
		hasArrow = a.getBoolean(4, true);
		iconResId = a.getResourceId(6, 0);
		hasDot = a.getBoolean(5, false);
		arrowResId= a.getResourceId(7, 0);
		a.recycle();
		init();
	}

	public CommonItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonItem);
		strName = a.getString(0);
		strTag = a.getString(1);
		itemContent = a.getString(2);
		isBottom = a.getBoolean(3, false);
		hasArrow = a.getBoolean(4, true);
		iconResId = a.getResourceId(6, 0);
		hasDot = a.getBoolean(5, false);
		arrowResId= a.getResourceId(7, 0);
		a.recycle();
		init();
	}

	/**
	 * No attributes are read here, so hasArrow stays false and the arrow is hidden, unlike the XML
	 * default of true. An iconResId of 0 also hides the icon.
	 */
	public CommonItemView(Context context) {
		super(context);
		init();
	}

	private void init() {
		// Inflating with attachToRoot set to true adds the layout's views to this RelativeLayout,
		// so the findViewById calls below can find them.
		LayoutInflater.from(getContext()).inflate(R.layout.view_common_line,
				this, true);
		layout = (View) findViewById(R.id.view_common_layout);
		item_iv = (ImageView) findViewById(R.id.item_iv);
		tvName = (TextView) findViewById(R.id.item_name);
		tvTag = (TextView) findViewById(R.id.item_tag);
		ivArrow = (ImageView) findViewById(R.id.item_arrow);
		item_content = (TextView) findViewById(R.id.item_content);
		dot_iv = (ImageView) findViewById(R.id.dot_iv);
		line = (View) findViewById(R.id.item_line);

		if (!hasArrow) {
			ivArrow.setVisibility(View.GONE);
		} else {
			ivArrow.setVisibility(View.VISIBLE);
		}
		// An arrowResId of 0 means none was given, so the arrow keeps the drawable from the
		// layout.
		if(this.arrowResId!=0)
			ivArrow.setImageResource(this.arrowResId);
		
		if (iconResId == 0) {
			item_iv.setVisibility(View.GONE);
		} else {
			item_iv.setVisibility(View.VISIBLE);
			item_iv.setImageResource(iconResId);
		}
		// Text is set only when StringUtil.isNull rejects the value; otherwise the layout's own
		// text stays.
		if (!StringUtil.isNull(strName)) {
			tvName.setText(strName);
		}

		if (!StringUtil.isNull(strTag)) {
			tvTag.setText(strTag);
		}

		if (!StringUtil.isNull(itemContent)) {
			item_content.setText(itemContent);
		}

		if (isBottom) {
			line.setVisibility(View.GONE);
		}
		if (hasDot) {
			dot_iv.setVisibility(View.VISIBLE);
		} else {
			dot_iv.setVisibility(View.GONE);
		}
	}

	public TextView getTvName() {
		return tvName;
	}

	public TextView getTvTag() {
		return tvTag;
	}

	public void setTitleText(String title_val) {
		tvName.setText(title_val);
	}

	public void setTvTagText(String text) {
		if (tvTag != null) {
			this.tvTag.setText(text);
		}
	}

	public void setTvTagTextColor(int color) {
		// The argument is a color resource id that is resolved through getResources, not a raw
		// color value.
		this.tvTag.setTextColor(getResources().getColor(color));
	}

	public void setItemContent(String content) {
		this.item_content.setText(content);
	}

	public void setDotVisible(boolean visible) {
		if (visible)
			dot_iv.setVisibility(View.VISIBLE);
		else
			dot_iv.setVisibility(View.GONE);
	}

	public void setArrowVisible(boolean flag) {
		if (flag) {
			ivArrow.setVisibility(View.VISIBLE);
		} else {
			ivArrow.setVisibility(View.GONE);
		}
	}

	/**
	 * Decodes the file at path into the arrow slot. A missing file only prints the stack trace and
	 * leaves the current image.
	 */
	public void setRightImage(String path) {
		FileInputStream inputStream;
		try {
			inputStream = new FileInputStream(path);
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			ivArrow.setImageBitmap(bitmap);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	public ImageView getIvArrow() {
		return ivArrow;
	}

	/**
	 * 设置右边图标的ID
	 * 
	 * @param rid
	 */
	public void setRightImageById(int rid) {
		// Sets the background behind the arrow's image, so any image set earlier is still drawn on
		// top of it.
		ivArrow.setBackgroundResource(rid);
	}

	/**
	 * 设置当前项背景图片
	 * 
	 * @param rid
	 */
	public void setLayoutBackgroud(int rid) {
		// Targets the inflated inner layout, not this view itself.
		layout.setBackgroundResource(rid);
	}
}
