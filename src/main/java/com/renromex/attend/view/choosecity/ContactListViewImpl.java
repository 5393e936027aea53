/*
 * Shows a list with a letter index bar drawn on its right edge instead of the platform fast
 * scroller. The bar appears only when enabled, not in search mode and when the adapter is a
 * SectionIndexer. draw paints each section title in an equal vertical slice. Touches inside the
 * bar pick the slice under the finger and jump to the first row of that section.
 */
package com.renromex.attend.view.choosecity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 联系人列表, 右侧显示首字母索引条(setFastScrollEnabled打开), 点按字母跳到该组; 搜索时隐藏索引条
 */
public class ContactListViewImpl extends ListView {

	private boolean isIndexEnabled;
	private boolean inSearchMode;
	private Paint indexPaint;
	private float indexBarWidth;

	public ContactListViewImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ContactListViewImpl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		float density = getResources().getDisplayMetrics().density;
		// The index bar is 20dp wide; this is also the strip that counts as a touch on the bar.
		indexBarWidth = 20 * density;
		indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		indexPaint.setColor(0xFF666666);
		indexPaint.setTextAlign(Paint.Align.CENTER);
		indexPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	/**
	 * 用自绘的字母索引条代替系统的快速滚动条
	 */
	@Override
	public void setFastScrollEnabled(boolean enabled) {
		// The superclass is not called, so the platform fast scroller is never turned on. The flag
		// only controls the letter bar.
		isIndexEnabled = enabled;
		invalidate();
	}

	public void setInSearchMode(boolean isInSearchMode) {
		this.inSearchMode = isInSearchMode;
		invalidate();
	}

	private boolean isIndexShown() {
		return isIndexEnabled && !inSearchMode && getSections() != null;
	}

	private Object[] getSections() {
		ListAdapter adapter = getAdapter();
		if (adapter instanceof SectionIndexer) {
			return ((SectionIndexer) adapter).getSections();
		}
		return null;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (!isIndexShown()) {
			return;
		}
		Object[] sections = getSections();
		// Sections share the full view height equally. With a height of 1080 and 27 sections, each
		// slice is 40px.
		float sectionHeight = (float) getHeight() / sections.length;
		float x = getWidth() - indexBarWidth / 2;
		for (int i = 0; i < sections.length; i++) {
			// Each title is centred vertically in its slice.
			float baseline = sectionHeight * i + sectionHeight / 2 - (indexPaint.descent() + indexPaint.ascent()) / 2;
			canvas.drawText(sections[i].toString(), x, baseline, indexPaint);
		}
	}

	private boolean inIndexBar(float x) {
		return x >= getWidth() - indexBarWidth;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A press that starts in the bar is intercepted, so child rows never see it.
		if (isIndexShown() && ev.getAction() == MotionEvent.ACTION_DOWN && inIndexBar(ev.getX())) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// A touch is judged by its current x. A move that leaves the bar is handled as a normal
		// list touch.
		if (isIndexShown() && inIndexBar(ev.getX())) {
			int action = ev.getAction();
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
				Object[] sections = getSections();
				// Maps the finger to a slice. In a 1080px view with 27 sections, y = 100 gives
				// section 2.
				int section = (int) (ev.getY() / getHeight() * sections.length);
				if (section >= 0 && section < sections.length) {
					int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
					// A section with no items returns -1, and the list does not move.
					if (position != -1) {
						setSelection(position);
					}
				}
			}
			// Touches in the bar are consumed, so the list does not also scroll.
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
