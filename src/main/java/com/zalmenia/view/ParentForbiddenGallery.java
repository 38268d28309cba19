/*
 * Gallery that moves by at most one item per fling. Instead of the default fling scrolling, it
 * turns the fling direction into a single left or right key press.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 每次滑动只切换一项的Gallery
 * 
 * 
 */
public class ParentForbiddenGallery extends Gallery {

	public ParentForbiddenGallery(Context context) {
		super(context);
	}

	public ParentForbiddenGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ParentForbiddenGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 触摸了之后滚动效果
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		int kEvent;
		// A finger moving right (end x greater than start x) steps to the previous item through
		// DPAD_LEFT; otherwise it steps to the next one through DPAD_RIGHT.
		if (e2.getX() > e1.getX()) {
			kEvent = KeyEvent.KEYCODE_DPAD_LEFT;
		} else {
			kEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
		}
		onKeyDown(kEvent, null);
		// Returning true marks the fling as handled, so only the single key step takes effect.
		return true;
	}
}
