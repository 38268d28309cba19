package com.zalmenia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month grid (Sunday first, six rows) under a row of week names. The selected day is drawn on
 * a filled circle, the days in the marked list (yyyy-MM-dd) get a dot. A tap on a day of the
 * month selects it and tells the OnItemClickListener. Dates are given and returned as yyyy-MM-dd.
 */
public class CalendarView extends View {
	private final CalendarStyle style = new CalendarStyle(this);
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	/** First day of the month shown. */
	private final Calendar month = Calendar.getInstance();
	private Date selected = new Date();
	private List<String> markedDays = new ArrayList<String>();
	private OnItemClickListener listener;

	public interface OnItemClickListener {
		void onItemClick(String day);
	}

	public CalendarView(Context context) {
		this(context, null);
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCalendarData(selected);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/** The list is kept, not copied: refilling it and calling invalidate updates the marks. */
	public void setMutiIemList(List<String> days) {
		markedDays = days;
		invalidate();
	}

	/** Shows the month of date with date selected. */
	public void setCalendarData(Date date) {
		selected = date;
		month.setTime(date);
		month.set(Calendar.DAY_OF_MONTH, 1);
		invalidate();
	}

	public String getYearAndMonthDay() {
		return format.format(selected);
	}

	public String getLastDayOfMonth() {
		Calendar last = (Calendar) month.clone();
		last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
		return format.format(last.getTime());
	}

	/** Moves to the next month and returns its first day. */
	public String nextMonth() {
		month.add(Calendar.MONTH, 1);
		invalidate();
		return format.format(month.getTime());
	}

	/** Moves to the previous month and returns its first day. */
	public String prevMonth() {
		month.add(Calendar.MONTH, -1);
		invalidate();
		return format.format(month.getTime());
	}

	/** The date in a grid cell (0 to 41), or null outside the month. */
	private Calendar dayAt(int cell) {
		Calendar day = (Calendar) month.clone();
		int number = cell - (month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
		if (number < 1 || number > month.getActualMaximum(Calendar.DAY_OF_MONTH))
			return null;
		day.set(Calendar.DAY_OF_MONTH, number);
		return day;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		style.measureHeight();
		style.width = MeasureSpec.getSize(widthMeasureSpec);
		style.density = getResources().getDisplayMetrics().density;
		style.initPaints();
		setMeasuredDimension(style.width, style.height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (style.dayPaint == null)
			return;
		canvas.drawColor(style.backgroundColor);
		Paint.FontMetrics header = style.dayPaint.getFontMetrics();
		for (int i = 0; i < 7; i++) {
			float x = (i + 0.5f) * style.columnWidth - style.dayPaint.measureText(style.weekNames[i]) / 2;
			canvas.drawText(style.weekNames[i], x, style.topOffset + (style.headerHeight - header.ascent - header.descent) / 2,
					style.dayPaint);
		}
		String selectedText = format.format(selected);
		Paint.FontMetrics row = style.weekPaint.getFontMetrics();
		style.selectedDay = -1;
		for (int cell = 0; cell < style.rowCount * 7; cell++) {
			Calendar day = dayAt(cell);
			if (day == null)
				continue;
			String text = format.format(day.getTime());
			float cx = (cell % 7 + 0.5f) * style.columnWidth;
			float top = style.topOffset + style.headerHeight + (cell / 7) * style.rowHeight;
			float cy = top + style.rowHeight / 2;
			boolean isSelected = text.equals(selectedText);
			if (isSelected) {
				style.selectedDay = cell;
				canvas.drawCircle(cx, cy, Math.min(style.columnWidth, style.rowHeight) * 0.4f, style.selectedPaint);
			}
			if (markedDays.contains(text))
				canvas.drawCircle(cx, top + style.rowHeight * 0.85f, 3 * style.density, style.fillPaint);
			String number = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
			style.weekPaint.setColor(isSelected ? Color.WHITE : style.textColor);
			canvas.drawText(number, cx - style.weekPaint.measureText(number) / 2, cy - (row.ascent + row.descent) / 2,
					style.weekPaint);
			canvas.drawLine(cx - style.columnWidth / 2, top + style.rowHeight, cx + style.columnWidth / 2,
					top + style.rowHeight, style.linePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && style.rowHeight > 0) {
			int row = (int) ((event.getY() - style.topOffset - style.headerHeight) / style.rowHeight);
			int column = (int) (event.getX() / style.columnWidth);
			if (event.getY() < style.topOffset + style.headerHeight || row >= style.rowCount || column > 6)
				return true;
			Calendar day = dayAt(row * 7 + column);
			if (day != null) {
				selected = day.getTime();
				invalidate();
				if (listener != null)
					listener.onItemClick(format.format(selected));
			}
		}
		return true;
	}
}
