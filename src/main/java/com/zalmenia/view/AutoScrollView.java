package com.zalmenia.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that, while attached, scrolls itself down one pixel every scrollInterval ms and
 * starts again from the top after pauseDelay ms at the end (AutoScrollRunnable).
 */
public class AutoScrollView extends ScrollView {
	Handler handler = new Handler();
	int lastScrollY = -1;
	long pauseDelay = 2000;
	boolean running;
	long scrollInterval = 50;
	int scrollOffset;
	private final AutoScrollRunnable scroller = new AutoScrollRunnable(this);

	public AutoScrollView(Context context) {
		super(context);
	}

	public AutoScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		running = true;
		handler.postDelayed(scroller, scrollInterval);
	}

	@Override
	protected void onDetachedFromWindow() {
		running = false;
		handler.removeCallbacks(scroller);
		super.onDetachedFromWindow();
	}
}
