/*
 * A ScrollView that, while scrolled within 10 pixels of the top, refuses to intercept touches
 * landing inside any view in childViews, so that view handles them. It also cancels the automatic
 * scroll toward a focused child and reports every scroll change to an optional ActionCallback.
 */
package com.zalmenia.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class CustomScrollView extends ScrollView {

	private boolean atTop = false;
	private List<View> childViews = new ArrayList<>();
	private ActionCallback scrollListener;

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isTouchInChildRect(MotionEvent ev) {
		Rect r = new Rect();
		for (View view : childViews) {
			view.getHitRect(r);
			if (r.contains((int) ev.getX(), (int) ev.getY())) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect r) {
		// Returning 0 keeps the scroll position unchanged when a child gains focus or asks to be
		// shown on screen.
		return 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// && binds tighter than ?:, so interception is refused only when the touch is in a child
		// and atTop holds; otherwise normal handling applies.
		return isTouchInChildRect(ev) && atTop ? false : super
				.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Scroll offsets 0 to 9 count as the top.
		if (getScrollY()<10) {
			atTop=true;
		}else{
			atTop=false;
		}
		if (scrollListener!=null) {
			scrollListener.onAction();
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public void setOnScrollChangeListener(ActionCallback l) {
		scrollListener=l;
	}
}
