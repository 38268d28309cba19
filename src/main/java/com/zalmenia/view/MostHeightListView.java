/*
 * ListView that measures to the full height of all its items instead of scrolling inside itself,
 * and always reports through Pullable that a pull cannot start from it.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.zalmenia.listview.Pullable;

/**
 * 高度撑开以显示全部内容，自身不滚动
 * 
 * 
 */
public class MostHeightListView extends ListView implements Pullable {

	public MostHeightListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MostHeightListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MostHeightListView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int wMS, int hMS) {
		// A huge AT_MOST height makes the list measure every item; the shift by 2 keeps the size
		// out of the two mode bits of the spec.
		int height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		hMS = height;
		super.onMeasure(wMS, hMS);
	}

	@Override
	public boolean canPull() {
		// Fixed answer, whatever the list's scroll state.
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

}
