/*
 * Lays out nine cell images in a 3x3 square as wide as the screen, and creates the PatternPathView
 * that takes the touches and draws the lines. Each cell gets a GesturePoint with the same bounds
 * as its image, numbered 1 to 9 row by row, and that list is shared with the path view for hit
 * testing. setParentView stacks both views in the given container.
 */
package com.zalmenia.gesture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalmenia.R;

import java.util.ArrayList;
import java.util.List;

public class PatternGridLayout extends ViewGroup {
	private Context context;
	private List<GesturePoint> cells;
	private boolean verifyMode;
	private int[] screenSize; 

	private int cellSize;
	private PatternPathView pathView;

	/**
	 * Each image is inset by a sixth of its slot on every side.
	 */
	private int marginDivisor = 6;

	public PatternGridLayout(Context context, boolean verifyMode,
			String expectedPattern, PatternListener listener) {
		super(context);

		screenSize = ScreenUtils.getScreenSize(context);
		// Each cell slot is a third of the screen width, e.g. 1080 pixels gives 360.
		cellSize = screenSize[0] / 3;
		cells = new ArrayList<GesturePoint>();
		this.context = context;
		this.verifyMode = verifyMode;
		createCells();
		pathView = new PatternPathView(context, cells, verifyMode,
				expectedPattern, listener);
	}

	private void createCells() {
		for (int k = 0; k < 9; k++) {
			ImageView imageView = new ImageView(context);
			imageView.setBackgroundResource(R.drawable.gesture_cell);
			addView(imageView);
			invalidate();

			int i = k / 3;
			int j = k % 3;
			// With cellSize 360, k=4 is row 1, column 1 (cell 5) with an inset of 60, so its
			// bounds run from 420 to 660 on both axes.
			int leftX = j * cellSize + cellSize / marginDivisor;
			int topY = i * cellSize + cellSize / marginDivisor;
			int rightX = j * cellSize + cellSize - cellSize / marginDivisor;
			int bottomY = i * cellSize + cellSize - cellSize / marginDivisor;
			GesturePoint gesturePoint = new GesturePoint(leftX, rightX, topY,
					bottomY, imageView, k + 1);
			cells.add(gesturePoint);
		}
	}

	/**
	 * A delay above 0 first shows the error path and blocks input; a delay of 0 clears without the
	 * error display.
	 */
	public void clearPathAfter(long delay) {
		pathView.resetAfterDelay(delay);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			int row = i / 3;
			int column = i % 3;

			// Uses the same formula as createCells, so each image sits exactly on its GesturePoint
			// hit area; child i is cell i+1.
			int p_l = cellSize * column + cellSize / marginDivisor;
			int p_t = cellSize * row + cellSize / marginDivisor;
			int p_r = cellSize * column + cellSize - cellSize / marginDivisor;
			int p_b = cellSize * row + cellSize - cellSize / marginDivisor;
			View v = getChildAt(i);

			v.layout(p_l, p_t, p_r, p_b);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			final View view = getChildAt(i);
			// Children get the parent's specs unchanged; onLayout then fixes their real bounds.
			view.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setParentView(ViewGroup viewGroup) {
		 int width = screenSize[0];
		// Both views share one square layout of screen width, which matches the path view's bitmap
		// size.
		final ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(width, width);
		this.setLayoutParams(layout);
		pathView.setLayoutParams(layout);
		// The grid is added after the path view, so the cell images are drawn above the lines.
		viewGroup.addView(pathView);
		viewGroup.addView(this);
	}
}
