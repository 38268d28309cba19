/*
 * Tests the list of a user's orders, their detail and redemption, and the earnings calendar, all
 * fed by orders inserted through order() with dates relative to today. day() gives those ISO
 * dates. tapDay() turns a date into a touch on the calendar by computing where it draws that day's
 * cell.
 */
package com.zalmenia.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.EarningsCalendarActivity;
import com.zalmenia.activity.InvestManageActivity;
import com.zalmenia.activity.InvestManageDetailActivity;
import com.zalmenia.view.CalendarView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

/** My investments by status, sorted, with the income breakdown and one's detail; the earnings calendar. */
@RunWith(RobolectricTestRunner.class)
public class MyInvestmentsTest extends InvestCase {

	/**
	 * The ISO date fromToday days from today, negative for the past.
	 */
	static String day(int fromToday) {
		return LocalDate.now().plusDays(fromToday).toString();
	}

	@Test
	public void myInvestmentsSortedWithIncomeAndDetail() {
		Db.User u = loggedIn(0);
		// A 1000 order that started 5 days ago and a 3000 order that started 10 days ago, both
		// worth 30 yuan interest.
		order(u, "101", 1000, day(-5), day(25));
		JsonObject large = order(u, "101", 3000, day(-10), day(20));
		InvestManageActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestManageActivity.class));
		// The page whose "status" argument is empty.
		ListView list = page(a, "status", "", R.id.list_view);
		AppHost.runUntil(() -> count(list) == 2, 5000);
		// By default the 1000 order, with the later start, lists above the 3000 one; sort option 2
		// reverses that.
		assertTrue(rows(list).indexOf("1,000.00") < rows(list).indexOf("3,000.00"));
		click(a, R.id.tv_sort);
		pick(2);
		AppHost.runUntil(() -> rows(list).indexOf("3,000.00") < rows(list).indexOf("1,000.00"), 5000);
		row(list, 0).findViewById(R.id.invest_manage_income).performClick();
		// The income popup shows the order's predictInterests of 30.00.
		assertEquals("预计本金收益:30.00", ((android.widget.TextView) popup().getContentView().findViewById(R.id.profit_0)).getText().toString());
		tapRow(list, 0);
		InvestManageDetailActivity detail = AppHost.follow(5000);
		assertEquals(large.get("id").getAsString(), detail.getIntent().getStringExtra("id"));
		shows(detail, "到期时间 " + day(20) + " 00:00:00");
	}

	@Test
	public void dueOrdersArePaidBack() {
		Db.User u = loggedIn(0);
		// An order that came due 10 days ago, so redemption is offered.
		order(u, "101", 1000, day(-40), day(-10));
		InvestManageActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestManageActivity.class));
		tap(a, "赎回");
		shows(a, "已回款");
		// Redeeming pays back 1000 principal plus 30 interest, 1030, and clears the 1000 counted
		// as invested.
		assertEquals(1030, u.available, 0.001);
		assertEquals(0, u.invested, 0.001);
	}

	@Test
	public void calendarShowsEarningsAndOrdersDue() {
		Db.User u = loggedIn(0);
		order(u, "101", 3000, day(-10), day(20));
		EarningsCalendarActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), EarningsCalendarActivity.class));
		// yesterday's earnings: a 30th of the order's 30 yuan
		shows(a, "理财收益:");
		shows(a, "1.00");
		CalendarView calendar = a.findViewById(R.id.earnings_calendar_view);
		tapDay(a, calendar, day(20));
		// On the due day the order pays 3000 + 30 = 3,030.00.
		shows(a, "订单数量：1        本息金额：3,030.00元");
		assertEquals(View.VISIBLE, a.findViewById(R.id.earnings_detail_panel).getVisibility());
	}

	/**
	 * A user's tap on a day of the calendar: the next month's page first if the day is on it, then a touch where the
	 * calendar draws the day: a row of week names, then a week a row from Sunday, over a 10 px margin.
	 */
	static void tapDay(EarningsCalendarActivity a, CalendarView calendar, String day) {
		LocalDate date = LocalDate.parse(day);
		// A day past the page's last day is on the next month's page.
		if (LocalDate.parse(calendar.getLastDayOfMonth()).isBefore(date)) {
			click(a, R.id.earnings_next_month);
			AppHost.quiet();
		}
		AppHost.runUntil(() -> calendar.getHeight() > 0, 5000);
		// The cell index counts from Sunday: getValue() % 7 maps Sunday to 0, so a month starting
		// on Wednesday puts day 15 at cell 3 + 14 = 17, row 2, column 3.
		int cell = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
		int grid = calendar.getHeight() - 10;
		// The week-name row takes 0.91 of a seventh of the grid, with integer division first: a
		// 710 px calendar gives grid 700 and names 100 × 0.91 = 91.
		float names = grid / 7 * 0.91f;
		float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7;
		// The six week rows share the rest; for cell 17 with grid 700, y = 91 + 2.5 × 609 / 6 =
		// 344.75.
		float y = names + (cell / 7 + 0.5f) * (grid - names) / 6;
		long t = SystemClock.uptimeMillis();
		// A press and release at one point and time makes a tap, which must select exactly that
		// day.
		calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		assertEquals(day, calendar.getYearAndMonthDay());
	}
}
