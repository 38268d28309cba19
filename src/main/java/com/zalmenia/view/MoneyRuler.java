/*
 * Horizontal ruler view whose geometry and paints live in a RulerConfig created at construction.
 * onMeasure fixes a size from the screen: a width many times the screen width and a height of a
 * tenth of the screen height. A layout change recomputes the ticks, and onDraw paints the
 * background, then one line per tick, labelling every tenth tick.
 */
package com.zalmenia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class MoneyRuler extends View {

	RulerConfig rulerConfig = null;

	public MoneyRuler(Context context) {
		super(context);
		initialize(context);
	}

	public MoneyRuler(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public MoneyRuler(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context);
	}

	private void initialize(Context context) {
		rulerConfig = new RulerConfig(this);
		// Density is copied into the config before any measure or layout can use it.
		rulerConfig.density = getResources().getDisplayMetrics().density;
	}

	private void drawCursor(Canvas canvas) {

	}

	private void drawLabel(String text, float x, float y, Canvas canvas) {
		canvas.drawText(text, x, y, rulerConfig.textPaint);
	}

	private void drawTicks(Canvas canvas) {
		int i = 0, j = 0;
		// tickPoints holds four floats per tick (startX, startY, stopX, stopY), so i advances by 4
		// while j counts ticks.
		while (i < rulerConfig.tickPoints.length) {
			canvas.drawLine(rulerConfig.tickPoints[i], rulerConfig.tickPoints[i + 1],
					rulerConfig.tickPoints[i + 2], rulerConfig.tickPoints[i + 3], rulerConfig.linePaint);

			// Every tenth tick gets the label j*100: ticks 0, 10 and 20 read 0, 1000 and 2000,
			// drawn 10 px left of and above the line's end.
			if (j % 10 == 0) {
				String text = j * 100 + "";
				drawLabel(text, rulerConfig.tickPoints[i + 2] - 10,
						rulerConfig.tickPoints[i + 3] - 10, canvas);
			}

			i = i + 4;
			j = j + 1;
		}
	}

	private void drawBackground(Canvas canvas) {
		canvas.drawColor(rulerConfig.backgroundColor);
	}

	public int getItemWidth() {
		return this.rulerConfig.itemWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawBackground(canvas);
		drawTicks(canvas);
		drawCursor(canvas);
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		if (changed) {
			// Ticks are rebuilt only when the view's size or position changed.
			rulerConfig.computeTicks();
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		rulerConfig.screenWidth = getResources().getDisplayMetrics().widthPixels;

		// On a 1080 px wide screen: 1080*2000/50 = 43200, minus (1080/50)*6 = 21*6 = 126 with
		// integer division, plus 10, giving 43084 px.
		rulerConfig.totalWidth = rulerConfig.screenWidth * 2000 / 50 - rulerConfig.screenWidth / 50 * 6 + 10;
		rulerConfig.rulerHeight = (int) (0.1F * getResources().getDisplayMetrics().heightPixels);
		int realWidth = View.MeasureSpec.makeMeasureSpec(rulerConfig.totalWidth,
				MeasureSpec.EXACTLY);
		int realHeight = View.MeasureSpec.makeMeasureSpec(rulerConfig.rulerHeight,
				MeasureSpec.EXACTLY);
		setMeasuredDimension(realWidth, realHeight);
		// super.onMeasure receives EXACTLY specs, so the final measured size is totalWidth by
		// rulerHeight.
		super.onMeasure(realWidth, realHeight);
	}
}
