/*
 * Draws a vertically scrolling list of adapter items and keeps track of which one is current. A
 * drag shifts scrollingOffset through doScroll. doScroll moves currentItem a whole row each time
 * the offset passes itemHeight. On release, a fast swipe starts a Scroller fling stepped by
 * scrollRunnable. A fling that ends, or a slow release, calls justify, which animates the
 * remaining offset to the nearest row. finishScrolling then zeroes the offset and tells listeners
 * the scroll ended. Drawing, measuring and touch handling all share currentItem, scrollingOffset
 * and itemHeight.
 */
package com.renromex.attend.view.choose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * 仿iPhone的滚轮选择控件, 上下拖动或快速滑动选择条目, 停止时对齐到最近的条目
 */
public class WheelView extends View {

	/** 可见条目数 */
	private static final int DEF_VISIBLE_ITEMS = 5;
	/** 对齐动画时长 */
	private static final int SCROLLING_DURATION = 400;
	/**
	 * A snap of this many pixels or fewer is applied at once by justify instead of being animated.
	 */
	private static final int MIN_DELTA_FOR_SCROLLING = 1;
	/**
	 * Milliseconds between fling or snap frames posted by scrollRunnable.
	 */
	private static final int FRAME_DELAY = 10;

	private static final int ITEMS_TEXT_COLOR = 0xFF999999;
	private static final int VALUE_TEXT_COLOR = 0xFF333333;
	private static final int LINE_COLOR = 0xFFCCCCCC;
	/** 文字大小, sp */
	private static final int TEXT_SIZE = 18;
	/** 文字与标签间距, dp */
	private static final int LABEL_OFFSET = 4;

	private WheelAdapter adapter = null;
	private int currentItem = 0;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	/**
	 * Row height in pixels. It is set to twice the text size and used for measuring, drawing and
	 * every scroll step.
	 */
	private int itemHeight;
	private String label;
	private boolean isCyclic = false;

	private Paint itemsPaint;
	private Paint valuePaint;
	private Paint linePaint;
	private int labelOffset;

	// 滚动
	private boolean isScrollingPerformed;
	/**
	 * True while the snap animation runs. scrollRunnable then ends with finishScrolling, and
	 * doScroll does not cut the animation short at an edge.
	 */
	private boolean isJustifying;
	/**
	 * Pixel shift of currentItem from the centre row, positive downwards. doScroll keeps it under
	 * one row except at a clamped end.
	 */
	private int scrollingOffset;
	private Scroller scroller;
	/**
	 * Scroller Y at the previous frame. It is reset to 0 before each fling or snap because both
	 * start the scroller at 0.
	 */
	private int lastScrollY;
	private float lastTouchY;
	private VelocityTracker velocityTracker;
	private int minFlingVelocity;
	private int maxFlingVelocity;

	/**
	 * Listeners are notified in the order they were added. Start and end are each sent once per
	 * gesture, guarded by isScrollingPerformed.
	 */
	private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

	public WheelView(Context context) {
		super(context);
		initData(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initData(context);
	}

	private void initData(Context context) {
		// The text size is converted from sp to pixels. With a scaled density of 2, 18sp becomes
		// 36px, so itemHeight is 72.
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE,
				context.getResources().getDisplayMetrics());
		itemsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		itemsPaint.setTextSize(textSize);
		itemsPaint.setColor(ITEMS_TEXT_COLOR);
		itemsPaint.setTextAlign(Paint.Align.CENTER);
		valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		valuePaint.setTextSize(textSize);
		valuePaint.setColor(VALUE_TEXT_COLOR);
		valuePaint.setFakeBoldText(true);
		valuePaint.setTextAlign(Paint.Align.CENTER);
		linePaint = new Paint();
		linePaint.setColor(LINE_COLOR);
		// Divider lines are at least one pixel thick.
		linePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
		labelOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LABEL_OFFSET,
				context.getResources().getDisplayMetrics());
		itemHeight = (int) (textSize * 2);

		scroller = new Scroller(context, new DecelerateInterpolator());
		ViewConfiguration configuration = ViewConfiguration.get(context);
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		requestLayout();
		invalidate();
	}

	public void setLabel(String newLabel) {
		// The layout is redone only when the label actually changes, because the label adds to the
		// measured width.
		if (label == null || !label.equals(newLabel)) {
			label = newLabel;
			requestLayout();
			invalidate();
		}
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	protected void notifyScrollingListenersAboutStart() {
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingStarted(this);
		}
	}

	protected void notifyScrollingListenersAboutEnd() {
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingFinished(this);
		}
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 超出范围时: 循环模式取模, 否则不变
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (index < 0 || index >= count) {
			// For example, with 24 items an index of -1 becomes 23 and 25 becomes 1.
			if (isCyclic) {
				while (index < 0) {
					index += count;
				}
				index %= count;
			} else {
				return;
			}
		}
		// Setting the current item also cancels any partial drag offset, so the item lands exactly
		// centred.
		if (index != currentItem || scrollingOffset != 0) {
			currentItem = index;
			scrollingOffset = 0;
			invalidate();
		}
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	/**
	 * 第index项的文字; 非循环模式下超出范围返回null
	 */
	public String getTextItem(int index) {
		// onDraw asks for indexes beyond both ends. The null returned in non-cyclic mode leaves
		// those rows empty.
		if (adapter == null || adapter.getItemsCount() == 0) {
			return null;
		}
		int count = adapter.getItemsCount();
		if ((index < 0 || index >= count) && !isCyclic) {
			return null;
		}
		while (index < 0) {
			index += count;
		}
		index %= count;
		return adapter.getItem(index);
	}

	private float getMaxTextWidth() {
		if (adapter == null) {
			return 0;
		}
		// A positive length is trusted and multiplied by the width of "0". Otherwise, for example
		// when the adapter returns -1, every item is measured.
		int len = adapter.getMaximumLength();
		if (len > 0) {
			return valuePaint.measureText("0") * len;
		}
		float max = 0;
		for (int i = 0; i < adapter.getItemsCount(); i++) {
			String text = adapter.getItem(i);
			if (text != null) {
				max = Math.max(max, valuePaint.measureText(text));
			}
		}
		return max;
	}

	private float getLabelWidth() {
		if (label == null || label.length() == 0) {
			return 0;
		}
		return labelOffset + valuePaint.measureText(label);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		int width;
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else {
			// The preferred width is the text plus label plus one row height of spare room, capped
			// by an AT_MOST limit.
			width = (int) Math.ceil(getMaxTextWidth() + getLabelWidth()) + itemHeight
					+ getPaddingLeft() + getPaddingRight();
			if (widthMode == MeasureSpec.AT_MOST) {
				width = Math.min(width, widthSize);
			}
		}
		int height;
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else {
			// The preferred height shows visibleItems rows. With itemHeight 72 and no padding that
			// is 360.
			height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
			if (heightMode == MeasureSpec.AT_MOST) {
				height = Math.min(height, heightSize);
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		float centerY = getPaddingTop() + height / 2f;

		float textWidth = getMaxTextWidth();
		float labelWidth = getLabelWidth();
		// The text column and label are centred together inside the padded width.
		float startX = getPaddingLeft() + (width - textWidth - labelWidth) / 2f;
		float textCenterX = startX + textWidth / 2f;

		// 选中区域的上下两条线
		canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getPaddingLeft() + width,
				centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getPaddingLeft() + width,
				centerY + itemHeight / 2f, linePaint);

		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		canvas.save();
		canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
		// One row more than half of what fits on each side covers rows sliding in during a drag.
		// At 360 / 72 this draws i from -3 to 3, clipped to the padding box.
		int half = height / itemHeight / 2 + 1;
		for (int i = -half; i <= half; i++) {
			String text = getTextItem(currentItem + i);
			if (text == null) {
				continue;
			}
			float y = centerY + i * itemHeight + scrollingOffset;
			// Only the row within half a row of the centre gets the bold, darker value paint.
			Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? valuePaint : itemsPaint;
			// Shifts by half of descent plus ascent so the text is vertically centred on y.
			float baseline = y - (paint.descent() + paint.ascent()) / 2f;
			canvas.drawText(text, textCenterX, baseline, paint);
		}
		canvas.restore();

		if (labelWidth > 0) {
			// The label is left aligned just after the text column. The paint is set back to
			// CENTER because the item rows share it.
			valuePaint.setTextAlign(Paint.Align.LEFT);
			float baseline = centerY - (valuePaint.descent() + valuePaint.ascent()) / 2f;
			canvas.drawText(label, startX + textWidth + labelOffset, baseline, valuePaint);
			valuePaint.setTextAlign(Paint.Align.CENTER);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return true;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (getParent() != null) {
				// Stops a scrolling parent from taking over the vertical drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			// 按下时停止正在进行的滚动
			scroller.forceFinished(true);
			removeCallbacks(scrollRunnable);
			isJustifying = false;
			lastTouchY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// The delta is truncated to whole pixels. lastTouchY then advances by the same amount,
			// so the fractional remainder carries into the next move.
			int delta = (int) (event.getY() - lastTouchY);
			if (delta != 0) {
				startScrolling();
				doScroll(delta);
				lastTouchY += delta;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Velocity in pixels per second, capped at the system maximum.
			velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
			int velocityY = (int) velocityTracker.getYVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			if (isScrollingPerformed && Math.abs(velocityY) > minFlingVelocity) {
				// 快速滑动
				lastScrollY = 0;
				// The fling range is effectively unbounded in cyclic mode and one full list height
				// otherwise. doScroll still clamps at the ends.
				int maxY = isCyclic ? Integer.MAX_VALUE / 2 : adapter.getItemsCount() * itemHeight;
				scroller.fling(0, 0, 0, velocityY, 0, 0, -maxY, maxY);
				post(scrollRunnable);
			} else if (isScrollingPerformed || scrollingOffset != 0) {
				// A tap with no drag and no offset does nothing. Otherwise the wheel is snapped to
				// the nearest row.
				justify();
			}
			break;
		default:
			break;
		}
		return true;
	}

	private final Runnable scrollRunnable = new Runnable() {
		@Override
		public void run() {
			// Each frame applies only the change since the last frame, so doScroll receives
			// increments rather than absolute positions.
			boolean more = scroller.computeScrollOffset();
			int currY = scroller.getCurrY();
			int delta = currY - lastScrollY;
			lastScrollY = currY;
			if (delta != 0) {
				doScroll(delta);
			}
			if (more && !scroller.isFinished()) {
				// 每帧推进一次
				postDelayed(this, FRAME_DELAY);
			} else if (isJustifying) {
				// A finished snap ends the gesture. A finished or edge-stopped fling falls to
				// justify below, so a fling always ends with a snap.
				finishScrolling();
			} else {
				justify();
			}
		}
	};

	private void startScrolling() {
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			notifyScrollingListenersAboutStart();
		}
	}

	/**
	 * 滚动delta像素, 正值向下(显示前面的条目)
	 */
	private void doScroll(int delta) {
		// Whole rows of offset move currentItem. For example, itemHeight 72, currentItem 5 and
		// offset 150 give count 2, item 3 and offset 6. The count is truncated toward zero, so 60
		// moves nothing.
		scrollingOffset += delta;
		int itemsCount = adapter.getItemsCount();
		int count = scrollingOffset / itemHeight;
		int pos = currentItem - count;
		boolean atEdge = false;
		if (isCyclic) {
			while (pos < 0) {
				pos += itemsCount;
			}
			pos %= itemsCount;
		} else if (pos < 0) {
			// At the top end the item is pinned to 0 and only the rows actually available are
			// consumed. For example, currentItem 1 and offset 200 leave offset 128, which is then
			// clamped to 72 below.
			count = currentItem;
			pos = 0;
			atEdge = true;
		} else if (pos >= itemsCount) {
			count = currentItem - itemsCount + 1;
			pos = itemsCount - 1;
			atEdge = true;
		}
		currentItem = pos;
		scrollingOffset = scrollingOffset - count * itemHeight;
		if (!isCyclic) {
			// 两端最多拉出一格
			if (pos == 0 && scrollingOffset > itemHeight) {
				scrollingOffset = itemHeight;
				atEdge = true;
			} else if (pos == itemsCount - 1 && scrollingOffset < -itemHeight) {
				scrollingOffset = -itemHeight;
				atEdge = true;
			}
		}
		// Reaching an end stops a fling so it does not push against the limit. A snap is left
		// running.
		if (atEdge && !isJustifying) {
			scroller.forceFinished(true);
		}
		invalidate();
	}

	/**
	 * 对齐到最近的条目
	 */
	private void justify() {
		if (adapter == null) {
			return;
		}
		lastScrollY = 0;
		// Picks the shorter way to a row boundary. With itemHeight 72, an offset of 20 gives d =
		// -20 back to the current row. An offset of 50 gives d = 22 toward the previous row,
		// unless at the non-cyclic first item.
		int offset = scrollingOffset;
		int d = -offset;
		if (Math.abs(offset) > itemHeight / 2) {
			if (offset > 0 && (isCyclic || currentItem > 0)) {
				d = itemHeight - offset;
			} else if (offset < 0 && (isCyclic || currentItem < adapter.getItemsCount() - 1)) {
				d = -itemHeight - offset;
			}
		}
		// Larger moves are animated over SCROLLING_DURATION through scrollRunnable. Tiny ones are
		// applied at once and the gesture is finished directly.
		if (Math.abs(d) > MIN_DELTA_FOR_SCROLLING) {
			isJustifying = true;
			scroller.startScroll(0, 0, 0, d, SCROLLING_DURATION);
			post(scrollRunnable);
		} else {
			if (d != 0) {
				doScroll(d);
			}
			finishScrolling();
		}
	}

	/**
	 * Clears the snap state and offset. The end notification is sent only if a start was sent.
	 */
	private void finishScrolling() {
		isJustifying = false;
		scrollingOffset = 0;
		if (isScrollingPerformed) {
			isScrollingPerformed = false;
			notifyScrollingListenersAboutEnd();
		}
		invalidate();
	}
}
