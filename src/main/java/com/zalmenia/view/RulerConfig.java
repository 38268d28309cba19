package com.zalmenia.view;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Paints and tick coordinates of a MoneyRuler. One tick stands for 100 and is itemWidth (a
 * fiftieth of the screen) wide; tick 0 lies half a screen from the left, so the ruler's centre
 * line reads 0 when scrolled to the start. Ticks rise from the bottom, every tenth one longest.
 */
class RulerConfig {
	final MoneyRuler ruler;
	float density;
	Paint textPaint;
	Paint linePaint;
	float[] tickPoints = new float[0];
	int backgroundColor = Color.WHITE;
	int itemWidth;
	int screenWidth;
	int totalWidth;
	int rulerHeight;

	RulerConfig(MoneyRuler ruler) {
		this.ruler = ruler;
	}

	void computeTicks() {
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.GRAY);
		textPaint.setTextSize(12 * density);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(Color.GRAY);
		linePaint.setStrokeWidth(Math.max(1, density));
		itemWidth = Math.max(1, screenWidth / 50);
		int start = screenWidth / 2;
		int count = Math.max(0, (totalWidth - start) / itemWidth + 1);
		tickPoints = new float[count * 4];
		for (int j = 0; j < count; j++) {
			float x = start + j * itemWidth;
			float length = rulerHeight * (j % 10 == 0 ? 0.5f : j % 5 == 0 ? 0.35f : 0.2f);
			tickPoints[j * 4] = x;
			tickPoints[j * 4 + 1] = rulerHeight;
			tickPoints[j * 4 + 2] = x;
			tickPoints[j * 4 + 3] = rulerHeight - length;
		}
	}
}
