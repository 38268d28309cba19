/*
 * Draws a vertical picker whose items come from an ArrayWheelAdapter, with the current item in a
 * band between two lines. Touches change currentItem and the pixel offset, and onDraw shifts a row
 * of item views, rebuilt only when its first index changes, by that offset. During a drag
 * currentItem steps each time offset passes half an item, firing changing listeners. On release
 * the snapper runnable eases offset to zero and then fires changed listeners once, comparing with
 * the item held when the gesture began.
 */
package com.zalmenia.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.zalmenia.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. Dragging moves the items; on release the nearest item snaps into the
 * centre band, a tap above or below the band moves there. Changing listeners hear every change
 * of the current item, changed listeners only the settled result of a drag or a setCurrentItem.
 */
public class WheelView extends View {
	private ArrayWheelAdapter<?> adapter;
	private int currentItem;
	/**
	 * The view's height is this times the item height; buildItems lays out two rows more.
	 */
	private int visibleItems = 5;
	/**
	 * Zero means not measured yet; getItemHeight fills it lazily and setViewAdapter resets it.
	 */
	private int itemHeight;
	/** Pixels the items are drawn below their resting place. */
	private int offset;
	private float downY, lastY;
	/**
	 * The item before the gesture; the snapper fires changed listeners only if currentItem differs
	 * from it.
	 */
	private int dragStartItem;
	/** Set from release until the snap ends; a touch meanwhile keeps the drag's start item. */
	private boolean snapping;
	/**
	 * Index of the first row now in itemsLayout; MIN_VALUE forces the next buildItems to rebuild.
	 */
	private int builtFirst = Integer.MIN_VALUE;
	/**
	 * Not attached to any window: onDraw measures, lays out and draws it by hand.
	 */
	private final LinearLayout itemsLayout;
	private final Paint linePaint = new Paint();
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelChangedListener> changedListeners = new ArrayList<OnWheelChangedListener>();
	private final Runnable snapper = new Runnable() {
		@Override
		public void run() {
			if (offset == 0) {
				snapping = false;
				if (currentItem != dragStartItem)
					fire(changedListeners, dragStartItem, currentItem);
				return;
			}
			// Each frame removes a third of the offset, truncated, or one pixel when that third is
			// 0: 20 goes 14, 10, 7, 5, 4, 3, 2, 1, 0.
			int step = offset / 3;
			offset -= step != 0 ? step : Integer.signum(offset);
			invalidate();
			postDelayed(this, 15);
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		linePaint.setColor(Color.parseColor("#DDDDDD"));
		linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addChangedListener(OnWheelChangedListener listener) {
		changedListeners.add(listener);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		// The first built row depends on visibleItems, so the cached row set is dropped.
		builtFirst = Integer.MIN_VALUE;
		requestLayout();
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		itemHeight = 0;
		offset = 0;
		builtFirst = Integer.MIN_VALUE;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = itemsCount();
		if (count == 0)
			return;
		// Out-of-range indexes are clamped: with 10 items, 12 becomes 9 and -3 becomes 0.
		index = Math.max(0, Math.min(index, count - 1));
		offset = 0;
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// A direct set tells both lists, changing first, since no snap follows to tell the
			// changed ones.
			fire(changingListeners, old, index);
			fire(changedListeners, old, index);
		}
		invalidate();
	}

	private int itemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private void fire(List<OnWheelChangedListener> listeners, int oldValue, int newValue) {
		// Iterating a copy lets a listener add listeners during the callback without a
		// ConcurrentModificationException.
		for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(listeners))
			l.onChanged(this, oldValue, newValue);
	}

	private int getItemHeight() {
		if (itemHeight == 0) {
			View item = itemsCount() > 0 ? adapter.getItem(0, itemsLayout) : null;
			if (item != null) {
				item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				itemHeight = item.getMeasuredHeight();
			}
			// Without items, or when item 0 measures 0, the height falls back to 40 dp.
			if (itemHeight <= 0)
				itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
		}
		return itemHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// When the parent leaves the width open the wheel takes 100 dp.
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
				? (int) (100 * getResources().getDisplayMetrics().density)
				: MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, resolveSize(getItemHeight() * visibleItems, heightMeasureSpec));
	}

	/** Fills itemsLayout with the visible items and one more above and below. */
	private void buildItems() {
		// With currentItem 7 and 5 visible items, rows 4 to 10 are built and item 7 is row 3;
		// indexes outside the list get an empty View so rows keep their places.
		int first = currentItem - visibleItems / 2 - 1;
		if (first == builtFirst && itemsLayout.getChildCount() > 0)
			return;
		builtFirst = first;
		itemsLayout.removeAllViews();
		for (int i = first; i < first + visibleItems + 2; i++) {
			View item = adapter.getItem(i, itemsLayout);
			itemsLayout.addView(item != null ? item : new View(getContext()),
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getItemHeight()));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int h = getItemHeight();
		int centerTop = (getHeight() - h) / 2;
		if (itemsCount() > 0) {
			buildItems();
			itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
			canvas.save();
			canvas.clipRect(0, 0, getWidth(), getHeight());
			// Row visibleItems/2+1 is the current item, so moving up that many heights puts it at
			// centerTop: height 200, item 40 gives centerTop 80 and a shift of -40 plus offset.
			canvas.translate(0, centerTop - (visibleItems / 2 + 1) * h + offset);
			itemsLayout.draw(canvas);
			canvas.restore();
		}
		canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
		canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int count = itemsCount();
		if (!isEnabled() || count == 0)
			return true;
		int h = getItemHeight();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Stopping the snapper freezes the wheel; if a snap was running, dragStartItem stays
			// from the earlier gesture.
			removeCallbacks(snapper);
			downY = lastY = event.getY();
			if (!snapping)
				dragStartItem = currentItem;
			if (getParent() != null)
				getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			offset += (int) (event.getY() - lastY);
			lastY = event.getY();
			// Dragging down shows earlier items; each step also moves offset by a full item so the
			// drawing stays still: item 40, offset 25 steps back once to offset -15.
			while (offset > h / 2 && currentItem > 0)
				moveBy(-1, h);
			while (offset < -h / 2 && currentItem < count - 1)
				moveBy(1, h);
			// At either end of the list the wheel cannot be pulled more than half an item.
			offset = Math.max(-h / 2, Math.min(offset, h / 2));
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Movement under the touch slop counts as a tap on a row rather than a drag.
			if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				// Rows counted from the band's top: height 200, item 40, a tap at 170 gives
				// floor(2.25) = 2, at 50 gives -1.
				int steps = (int) Math.floor((event.getY() - (getHeight() - h) / 2f) / h);
				int target = Math.max(0, Math.min(currentItem + steps, count - 1));
				while (currentItem != target)
					moveBy(target > currentItem ? 1 : -1, 0);
				offset = 0;
			}
			// The snapper, not this handler, fires changed listeners once offset reaches zero.
			snapping = true;
			post(snapper);
			break;
		}
		return true;
	}

	private void moveBy(int step, int h) {
		int old = currentItem;
		currentItem += step;
		// Shifting offset by the step keeps the items drawn where they were.
		offset += step * h;
		fire(changingListeners, old, currentItem);
	}
}
