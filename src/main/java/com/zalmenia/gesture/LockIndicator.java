/*
 * A small, non-interactive 3x3 preview of a gesture. Cells are numbered 1 to 9 row by row. A cell
 * is drawn with the selected drawable when its digit appears anywhere in the path string, and with
 * the normal one otherwise, so the order of digits does not matter. Cell size comes from the
 * selected drawable's intrinsic size, with half a cell of spacing, and onMeasure sizes the view to
 * fit the grid exactly. setPath stores a new path and triggers a redraw.
 */
package com.zalmenia.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zalmenia.R;

public class LockIndicator extends View {

	private int rows = 3;
	private int cols = 3;
	private int cellWidth = 30;
	private int cellHeight = 30;
	private int horizontalSpacing = 5;
	private int verticalSpacing = 5;
	/**
	 * Integer division: a 45-pixel cell gets a 22-pixel gap.
	 */
	private int PAD_DIVISOR = 2;
	private int STROKE_WIDTH = 3;
	private Paint paint = null;
	private Drawable normalDrawable = null;
	private Drawable selectedDrawable = null;
	private String path;

	public LockIndicator(Context context) {
		super(context);
	}

	/**
	 * Only this constructor sets up the paint and drawables. With the one-argument constructor,
	 * onDraw skips its work and onMeasure uses the default measurement.
	 */
	public LockIndicator(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(STROKE_WIDTH);
		paint.setStyle(Paint.Style.STROKE);
		normalDrawable = getResources().getDrawable(R.drawable.gesture_normal);
		selectedDrawable = getResources().getDrawable(
				R.drawable.gesture_selected);

		if (selectedDrawable != null) {
			cellWidth = selectedDrawable.getIntrinsicWidth();
			cellHeight = selectedDrawable.getIntrinsicHeight();
			// Spacing is half a cell, e.g. a 30-pixel drawable gives 15-pixel gaps.
			horizontalSpacing = cellWidth / PAD_DIVISOR;
			verticalSpacing = cellHeight / PAD_DIVISOR;
			// Both drawables get the same bounds at the origin; onDraw moves the canvas instead of
			// changing the bounds.
			selectedDrawable.setBounds(0, 0, cellWidth, cellHeight);
			normalDrawable.setBounds(0, 0, cellWidth, cellHeight);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (selectedDrawable != null && normalDrawable != null) {
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					paint.setColor(Color.BLACK);

					// Column j is shifted by j times (cell + gap): with 30 and 15, the third
					// column starts at 90.
					int translateX = (verticalSpacing * j) + cellHeight * j;
					int tranlateY = (horizontalSpacing * i) + cellWidth * i;
					canvas.save();
					canvas.translate(translateX, tranlateY);
					// Numbers the cells row by row: row 1, column 2 gives 1*3 + 2 + 1 = 6.
					int indicatorIndex = (i * cols) + (j + 1);
					String drawableIndex = String.valueOf(indicatorIndex);
					if (!TextUtils.isEmpty(path)) {
						// This is a substring search, so path "1235" selects cells 1, 2, 3 and 5;
						// a null or empty path leaves every cell normal.
						if (path.indexOf(drawableIndex) == -1) {
							normalDrawable.draw(canvas);
						} else {
							selectedDrawable.draw(canvas);
						}
					} else {
						normalDrawable.draw(canvas);
					}
					canvas.restore();
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (selectedDrawable != null) {
			// The size is three cells plus two gaps, e.g. 3*30 + 2*15 = 120 pixels each way,
			// whatever the measure specs say.
			int w = cols * cellHeight + (verticalSpacing * (cols - 1));

			int h = cellWidth * rows + (horizontalSpacing * (rows - 1));

			setMeasuredDimension(w, h);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setPath(String path) {
		this.path = path;
		invalidate();
	}
}
