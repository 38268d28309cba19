/*
 * Books withdrawals against a coming repayment day and cancels bookings, through the app's screens
 * and, for setup, through direct requests. booking seeds an investment due on DAY, logs in and
 * reaches the booking screen. pickDay then chooses that day, and tests call the two in that order
 * because the day's limit only exists once the order does. Results are checked on the server's
 * appointment rows.
 */
package com.zalmenia.money;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.AppointWithdrawActivity;
import com.zalmenia.activity.AppointWithdrawRecordActivity;
import com.zalmenia.activity.AppointWithdrawStepTwoActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;
import stubserver.StubServer;

/** Booking a withdrawal of a coming repayment, and the bookings with their cancelling. */
@RunWith(RobolectricTestRunner.class)
public class AppointTest extends MoneyCase {

	/**
	 * Ten days ahead, so the seeded order has yet to fall due and its day can be booked.
	 */
	static final String DAY = LocalDate.now().plusDays(10).toString();

	/** A user with 1030 yuan falling due on DAY, logged in, on the booking screen (opened or reached through its link) with the card chosen. */
	AppointWithdrawActivity booking(Db.User u, boolean throughLink) {
		order(u, LocalDate.now().minusDays(20).toString(), DAY);
		login(u);
		// With throughLink the screen is opened from the discover page's entry; otherwise it is
		// launched directly.
		AppointWithdrawActivity a = throughLink ? AppHost.fromDiscover("预约提现") : launch(AppointWithdrawActivity.class);
		shows(a, "招商银行（尾号1231） 快捷");
		// Before a day is chosen, the limit shown is 500,000.00, not the day's amount.
		shows(a, "可预约金额：500,000.00元");
		return a;
	}

	void pickDay(AppointWithdrawActivity a) {
		click(a, R.id.layout_time);
		// Confirms the picker's default choice, which is DAY because the seeded order is the
		// user's only one falling due.
		popup().getContentView().findViewById(R.id.popup_option_picker_confirm).performClick();
		// The day's limit is the order's 1000 principal plus its 30 interest: 1,030.00.
		shows(a, "可预约金额：1,030.00元");
		assertEquals(DAY, text(a, R.id.show_time));
	}

	@Test
	public void bookingAWithdrawalOfARepaymentDayWithSmsCodeAndPayPassword() {
		Db.User u = user(0, "陆家嘴支行");
		AppointWithdrawActivity a = booking(u, true);
		pickDay(a);
		type(a, R.id.edt_deposit_amount, "600");
		click(a, R.id.next_btn);
		AppointWithdrawStepTwoActivity two = AppHost.follow(5000);
		click(two, R.id.send_message_btn);
		toastIs("验证码已发送到手机，请注意查收！");
		// The code is read from the server's SMS log for the user's phone.
		type(two, R.id.edt_verify_code, StubServer.lastSmsCode(u.tel));
		click(two, R.id.next_btn);
		dialogWith("预约" + DAY + "提现600元");
		payWith(PAY);
		dialogWith("查看预约记录");
		JsonObject booked = srv.db.where("appointments", "userId", u.id).get(0);
		assertEquals(DAY, booked.get("appointmentDateStr").getAsString());
		assertEquals("600.00", booked.get("amount").getAsString());
		// A new booking is stored as pending, with status daichuli.
		assertEquals("daichuli", booked.get("status").getAsString());
	}

	@Test
	public void bookingNeedsADayAndAnAmountWithinWhatFallsDueThatDay() {
		AppointWithdrawActivity a = booking(user(0, "陆家嘴支行"), false);
		type(a, R.id.edt_deposit_amount, "600");
		click(a, R.id.next_btn);
		toastIs("请选择提现日期");
		click(a, R.id.layout_city);
		// Confirming the city picker's default gives 北京北京市; choosing a city does not stand in for
		// the day.
		popup().getContentView().findViewById(R.id.view_city_picker_confirm_Button).performClick();
		assertEquals("北京北京市", text(a, R.id.text_hint));
		pickDay(a);
		type(a, R.id.edt_deposit_amount, "50");
		click(a, R.id.next_btn);
		// 50 is below the 100 minimum, and 1100 exceeds the day's 1030.
		toastIs("预约提现金额不能少于100元");
		type(a, R.id.edt_deposit_amount, "1100");
		click(a, R.id.next_btn);
		toastIs("预约金额超过该日可预约金额");
		// No step passed, so no next screen was started.
		assertEquals(null, AppHost.nextStarted());
	}

	@Test
	public void aRefusedPageLeavesTheDayRowWithoutDays() {
		AppointWithdrawActivity a = launch(AppointWithdrawActivity.class);
		toastIs("您还未登录或登录已超时，请重新登录");
		click(a, R.id.layout_time);
		assertEquals("", text(a, R.id.show_time));
	}

	@Test
	public void bookingsAreListedAndAPendingOneCanBeCancelled() {
		Db.User u = user(0, "陆家嘴支行");
		order(u, LocalDate.now().minusDays(20).toString(), DAY);
		login(u);
		// The booking is made by requests: the SMS verification first, then the form with card id,
		// pay password, day and 300.
		call("/verificationSms.htm", "modelID", "10007", "tel", u.tel, "verifyCode", smsCode(u));
		call("/user/appointmentDepositForm.htm", "modelID", "10007", "bankId",
				srv.db.where("bankCards", "userId", u.id).get(0).get("id").getAsString(), "payPassword", PAY, "repayDateStr", DAY,
				"amount", "300");
		JsonObject booked = srv.db.where("appointments", "userId", u.id).get(0);
		AppointWithdrawRecordActivity a = AppHost.fromDiscover("预约记录");
		shows(a, booked.get("appointmentDepositId").getAsString());
		shows(a, "¥300.00");
		// The cancel button is tapped in the fragment whose "id" argument is "0".
		View all = a.getSupportFragmentManager().getFragments().stream()
				.filter(f -> "0".equals(f.getArguments().getString("id"))).findFirst().get().getView();
		tap(all, "取消预约");
		dialogWith("确定取消" + DAY + "金额为300.00元的预约提现申请？");
		tap(dialog().getWindow().getDecorView(), "确定");
		toastIs("取消成功！");
		// booked is the server's own row object, so its status shows the cancel.
		assertEquals("yuyuequxiao", booked.get("status").getAsString());
		// The cancel button disappears once the list reloads.
		AppHost.runUntil(() -> find(all, "取消预约") == null, 5000);
	}
}
