/*
 * Supplies a GridView as the pullable content of PullToRefreshBase and reports, through
 * isReadyForPullStart and isReadyForPullEnd, whether the grid rests at its top or bottom edge.
 */
package com.zalmenia.view.pulltorefreshlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * PullToRefreshBase around a GridView. The layout attributes of this view (columns, spacing ...)
 * are given to the grid too.
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

	public PullToRefreshGridView(Context context) {
		super(context, null);
	}

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected GridView createRefreshableView(Context context, AttributeSet attrs) {
		// Building the grid from this view's own attributes is how columns and spacing reach it;
		// without attributes it is a plain grid.
		GridView grid = attrs == null ? new GridView(context) : new GridView(context, attrs);
		// A grid built from the same attributes would take this view's android:id, so it is
		// cleared to keep the two ids apart.
		grid.setId(View.NO_ID);
		return grid;
	}

	@Override
	protected boolean isReadyForPullStart() {
		GridView grid = getRefreshableView();
		// An empty grid counts as ready; otherwise item 0 must be on screen with its top not above
		// the top padding.
		return grid.getChildCount() == 0
				|| (grid.getFirstVisiblePosition() == 0 && grid.getChildAt(0).getTop() >= grid.getPaddingTop());
	}

	@Override
	protected boolean isReadyForPullEnd() {
		GridView grid = getRefreshableView();
		int count = grid.getChildCount();
		// Mirrors the start check: the last adapter item must be visible and end within the bottom
		// padding, e.g. height 800, padding 10, bottom 790 is ready.
		return count == 0 || (grid.getLastVisiblePosition() == grid.getCount() - 1
				&& grid.getChildAt(count - 1).getBottom() <= grid.getHeight() - grid.getPaddingBottom());
	}
}
