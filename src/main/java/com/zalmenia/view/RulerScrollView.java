package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * the view in the widget to show the ruler, because of need to listen
 * the HorizontalScrollView's Scroll event, so build the class to extends the
 * HorizontalScrollView.
 * 
 * @see HorizontalScrollView
 * 
 */
public class RulerScrollView extends HorizontalScrollView {
	/**
	 * Only one listener is held; setting another replaces it.
	 */
	private OnRulerScrollListener scrollChangedListener;
	
	public RulerScrollView(Context context) {
		super(context);
	}

	public RulerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RulerScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public OnRulerScrollListener getOnScrollChangeListener() {
		return scrollChangedListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The listener receives the new offsets first, then the old ones, after the superclass has
		// processed the scroll.
		if (scrollChangedListener != null) {
			scrollChangedListener.onScrolled(l, t, oldl, oldt);
		}
	}

	public void setOnScrollChangedListener(OnRulerScrollListener scrollChangedListener) {
		this.scrollChangedListener = scrollChangedListener;
	}
}
