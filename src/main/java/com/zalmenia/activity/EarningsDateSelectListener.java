package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.view.CalendarView;

/**
 * A day tapped on the calendar: up to the last day with earnings (the day before the server's
 * date) it shows that day's earnings; a later day shows the orders due on it.
 */
class EarningsDateSelectListener implements CalendarView.OnItemClickListener {

	final EarningsCalendarActivity activity;

	EarningsDateSelectListener(EarningsCalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(String day) {
		if (activity.currentDate == null) {
			return;
		}
		boolean due = day.compareTo(activity.dateFormat.format(activity.currentDate)) > 0;
		activity.requestMode = due ? activity.MODE_MONTH : activity.MODE_ORDER;
		activity.selectedDay = day;
		activity.showSelectedDate(day);
		activity.calendarPanel.setVisibility(due ? View.GONE : View.VISIBLE);
		activity.detailPanel.setVisibility(due ? View.VISIBLE : View.GONE);
		activity.requestCalendarData(activity.REQUEST_DAY, day);
	}
}
