/*
 * GridView that measures the height of every row, so it shows all its content and never scrolls on
 * its own.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度撑开以显示全部内容，自身不滚动
 * 
 * 
 */
public class NoScrollGridView extends GridView {
	public NoScrollGridView(Context context) {
		super(context);
	}
	
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The largest usable AT_MOST size, shifted clear of the spec's mode bits, so every row is
		// measured.
		int measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		heightMeasureSpec = measureSpec;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
}
