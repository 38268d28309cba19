package com.zalmenia.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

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

/** Jobs 8 and 9: my investments by status, sorted, with the income breakdown and one's detail; the earnings calendar. */
@RunWith(RobolectricTestRunner.class)
public class MyInvestmentsTest extends InvestCase {

	static String day(int fromToday) {
		return LocalDate.now().plusDays(fromToday).toString();
	}

	@Test
	public void myInvestmentsSortedWithIncomeAndDetail() {
		Db.User u = loggedIn(0);
		order(u, "101", 1000, day(-5), day(25));
		JsonObject large = order(u, "101", 3000, day(-10), day(20));
		InvestManageActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestManageActivity.class));
		ListView list = page(a, "status", "", R.id.list_view);
		AppHost.runUntil(() -> count(list) == 2, 5000);
		assertTrue(rows(list).indexOf("1,000.00") < rows(list).indexOf("3,000.00"));
		click(a, R.id.tv_sort);
		PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		tapRow((ListView) sort.getContentView().findViewById(R.id.listView), 2);
		AppHost.runUntil(() -> rows(list).indexOf("3,000.00") < rows(list).indexOf("1,000.00"), 5000);
		list.getChildAt(0).findViewById(R.id.invest_manage_income).performClick();
		PopupWindow income = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(income.isShowing());
		assertEquals("预计本金收益:30.00", ((android.widget.TextView) income.getContentView().findViewById(R.id.profit_0)).getText().toString());
		tapRow(list, 0);
		InvestManageDetailActivity detail = AppHost.follow(5000);
		assertEquals(large.get("id").getAsString(), detail.getIntent().getStringExtra("id"));
		shows(detail, "到期时间 " + day(20) + " 00:00:00");
	}

	@Test
	public void dueOrdersArePaidBack() {
		Db.User u = loggedIn(0);
		order(u, "101", 1000, day(-40), day(-10));
		InvestManageActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestManageActivity.class));
		tap(a, "赎回");
		shows(a, "已回款");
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
		calendarClick(calendar, day(20));
		shows(a, "订单数量：1        本息金额：3,030.00元");
		assertEquals(View.VISIBLE, a.findViewById(R.id.earnings_detail_panel).getVisibility());
	}

	/** A tap on a day of the calendar, as the calendar reports it. */
	static void calendarClick(CalendarView calendar, String day) {
		try {
			java.lang.reflect.Field f = CalendarView.class.getDeclaredField("listener");
			f.setAccessible(true);
			((CalendarView.OnItemClickListener) f.get(calendar)).onItemClick(day);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
