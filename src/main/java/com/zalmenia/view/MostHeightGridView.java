/*
 * GridView that measures to the full height of all its rows instead of scrolling inside itself.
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
public class MostHeightGridView extends GridView {
	public MostHeightGridView(Context context) {
		super(context);
	}
	
	public MostHeightGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onMeasure(int wMS, int hMS) {
		// A huge AT_MOST size lets every row be measured; the shift by 2 keeps the size clear of
		// the two mode bits.
		int height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		hMS = height;
		super.onMeasure(wMS, hMS);
	}
	
}
