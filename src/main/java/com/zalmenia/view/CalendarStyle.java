/*
 * Holds the colors, weekday labels, sizes and paints that a CalendarView draws with. The
 * constructor sets fixed defaults. measureHeight then derives the height from the screen height.
 * initPaints uses that height, plus width and density, to derive header, row and column sizes and
 * to build the paints. This class never assigns width or density, so the caller must set them
 * before calling initPaints. The fields are public so the view can read or adjust them.
 */
package com.zalmenia.view;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

class CalendarStyle {
	final CalendarView calendarView;
	public int backgroundColor;
	int textColor;
	private int stripColor;
	private int lineColor;
	private int disabledColor;
	public int selectedDay;
	public int selectedColor;
	public String[] weekNames;
	public int width;
	public int height;
	public int rowCount;
	public float columnWidth;
	public float rowHeight;
	public float headerHeight;
	public int padding;
	public float topOffset;
	public float density;
	public float strokeWidth;
	public Paint linePaint;
	public Paint dayPaint;
	public Paint weekPaint;
	public Paint fillPaint;
	public Paint selectedPaint;

	CalendarStyle(CalendarView calendarView) {
		this.calendarView = calendarView;
		this.backgroundColor = Color.parseColor("#FFFFFF");
		this.textColor = Color.parseColor("#656565");
		this.stripColor = Color.parseColor("#666666");
		this.lineColor = Color.parseColor("#FFFFFF");
		this.disabledColor = Color.parseColor("#C5C5C5");
		this.selectedDay = -1;
		this.selectedColor = Color.parseColor("#FF5200");
		this.weekNames = new String[] { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		this.rowCount = 6;
		this.padding = 10;
	}

	public void measureHeight() {
		// Each item is the screen height times 2, divided by 5.5 and then by 7; a 1920-pixel
		// screen gives 3840 / 5.5 / 7 = 99 after truncation, so the height is 99 * 6 + 10 = 604.
		int itemHeight = (int) (((calendarView.getResources().getDisplayMetrics().heightPixels * 2) / 5.5) / 7.0);
		this.height = itemHeight * this.rowCount + this.padding;
	}

	public void initPaints() {
		// This is integer division over one header slot plus rowCount rows: with height 604, 594 /
		// 7 gives 84.
		float itemHeight = (this.height - this.padding) / (this.rowCount + 1);
		this.topOffset = 0.0f;
		// The header is 1.3 item heights times 0.7, so 84 gives 76.44; the rows share what
		// remains, which is (594 - 76.44) / 6 = 86.26 each.
		this.headerHeight = (float) ((itemHeight + 0.3f * itemHeight) * 0.7);
		this.rowHeight = (this.height - this.padding - this.topOffset - this.headerHeight) / this.rowCount;
		this.columnWidth = (this.width / 7.0f);

		this.linePaint = new Paint();
		this.linePaint.setColor(this.lineColor);
		this.linePaint.setStyle(Paint.Style.STROKE);
		this.strokeWidth = (float) (0.5 * this.density);
		// The stroke is half a pixel per density unit, but never thinner than 1 pixel.
		this.strokeWidth = this.strokeWidth < 1 ? 1 : this.strokeWidth;
		this.linePaint.setStrokeWidth(this.strokeWidth);
		this.dayPaint = new Paint();
		this.dayPaint.setColor(this.textColor);
		this.dayPaint.setAntiAlias(true);
		// dayPaint's text is 56% of the header height and weekPaint's is 55% of the row height, so
		// text scales with the measured layout.
		float headerTextSize = this.headerHeight * 0.56f;
		this.dayPaint.setTextSize(headerTextSize);
		this.dayPaint.setTypeface(Typeface.DEFAULT_BOLD);
		this.weekPaint = new Paint();
		this.weekPaint.setColor(this.textColor);
		this.weekPaint.setAntiAlias(true);
		float weekTextSize = this.rowHeight * 0.55f;
		this.weekPaint.setTextSize(weekTextSize);
		this.weekPaint.setTypeface(Typeface.DEFAULT);
		this.fillPaint = new Paint();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.fillPaint.setColor(stripColor);
		this.selectedPaint = new Paint();
		this.selectedPaint.setAntiAlias(true);
		this.selectedPaint.setStyle(Paint.Style.FILL);
		this.selectedPaint.setColor(this.selectedColor);
	}
}
