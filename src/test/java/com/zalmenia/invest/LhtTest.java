/*
 * Tests the 零活投 screens against the stub server's lhtAccounts table and the user's balance. held()
 * reads the amount the server holds for a user, so each move is checked both on screen and in
 * stored state. The tests cover investing and transferring out, the records and the account tab's
 * total, the amount limits, and the daily interest added to an account opened two days back.
 */
package com.zalmenia.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.RongGoInvestActivity;
import com.zalmenia.activity.RongHomeActivity;
import com.zalmenia.activity.RongInvestSuccessActivity;
import com.zalmenia.activity.RongTransferMoneyActivity;
import com.zalmenia.activity.RongTransferMoneySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

/** 零活投, its account home and records, money in and out. */
@RunWith(RobolectricTestRunner.class)
public class LhtTest extends InvestCase {

	/**
	 * Parses the amount string of the user's first lhtAccounts row; it expects one to exist.
	 */
	double held(Db.User u) {
		return Double.parseDouble(srv.db.where("lhtAccounts", "userId", u.id).get(0).get("amount").getAsString());
	}

	@Test
	public void moneyInAndOutMovesTheBalances() {
		Db.User u = loggedIn(2000);
		RongHomeActivity home = AppHost.fromDiscover("零活投");
		shows(home, "7.00%");
		tap(home, "投资");
		RongGoInvestActivity in = AppHost.follow(5000);
		shows(in, "¥2000.00");
		type(in, R.id.et_tzje, "1500.50");
		click(in, R.id.btn_tzcl);
		RongInvestSuccessActivity inDone = AppHost.follow(5000);
		shows(inDone, "1,500.50");
		// 2000 − 1500.50 leaves 499.50 available while 1500.50 is held.
		assertEquals(499.50, u.available, 0.001);
		assertEquals(1500.50, held(u), 0.001);
		tap(home, "转出");
		RongTransferMoneyActivity out = AppHost.follow(5000);
		shows(out, "1500.50元");
		type(out, R.id.edit_amount_input, "600");
		clickShowing(out.findViewById(R.id.button_transfer), "转出");
		RongTransferMoneySuccessActivity outDone = AppHost.follow(5000);
		shows(outDone, "600");
		// Transferring 600 out returns it: 499.50 + 600 = 1099.50 available, 1500.50 − 600 =
		// 900.50 held.
		assertEquals(1099.50, u.available, 0.001);
		assertEquals(900.50, held(u), 0.001);
		RongHomeActivity again = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RongHomeActivity.class));
		shows(again, "900.50");
		ListView records = again.findViewById(R.id.trb_list);
		// The fresh home screen lists one money-in record, the 1,500.50 investment.
		AppHost.runUntil(() -> count(records) == 1, 5000);
		assertTrue(rows(records).contains("+1,500.50"));
		tap(again, "转出记录");
		// a pull moves the list while the tab's records are on their way: the list lays its rows out again
		records.layout(records.getLeft(), records.getTop() + 10, records.getRight(), records.getBottom() + 10);
		AppHost.runUntil(() -> rows(records).contains("-600.00"), 5000);
		// the account tab's 账户总资产 counts the money held in 零活投, as the page it opens does
		MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		main.findViewById(R.id.tab_rb_4).performClick();
		shows(main, "账户总资产");
		// The total is 1099.50 available plus 900.50 held, 2000.00.
		AppHost.runUntil(() -> AppHost.find(AppHost.row(main, "账户总资产"), "2000.00") != null, 5000);
	}

	@Test
	public void amountsBeyondTheLimitsAreRefused() {
		Db.User u = loggedIn(300);
		RongGoInvestActivity in = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RongGoInvestActivity.class));
		shows(in, "¥300.00");
		type(in, R.id.et_tzje, "50");
		click(in, R.id.btn_tzcl);
		// Under 100 is refused by toast, then 400 against a 300 balance by dialog.
		toastIs("零活投投资至少100.00元起投");
		type(in, R.id.et_tzje, "400");
		click(in, R.id.btn_tzcl);
		assertTrue(texts(dialog()).contains("输入金额不能大于当前余额"));
		RongTransferMoneyActivity out = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RongTransferMoneyActivity.class));
		// Nothing was invested, so 0.00 is held and a 10 yuan transfer out is refused.
		shows(out, "0.00元");
		type(out, R.id.edit_amount_input, "10");
		click(out, R.id.button_transfer);
		toastIs("输入金额不能大于可提取金额");
		assertEquals(300, u.available, 0.001);
	}

	@Test
	public void heldMoneyEarnsDailyInterest() {
		Db.User u = loggedIn(0);
		JsonObject account = new JsonObject();
		account.addProperty("userId", u.id);
		account.addProperty("amount", "1440.00");
		account.addProperty("allInterest", "0.00");
		account.addProperty("paidTo", java.time.LocalDate.now().minusDays(2).toString());
		srv.db.insert("lhtAccounts", account);
		// paidTo two days back makes the server add two days of interest: 1440 × 7% / 360 = 0.28
		// exactly, then 1440.28 × 7% / 360, cut to 0.28.
		RongHomeActivity home = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RongHomeActivity.class));
		// two days of 7% on 1440 yuan: 0.28, then 0.28 more on the grown amount (cut to the fen)
		shows(home, "1440.56");
		AppHost.runUntil(() -> AppHost.text(home, R.id.counter_first).equals("0.28"), 5000); // 昨日收益
		tap(home, "收益记录");
		ListView records = home.findViewById(R.id.trb_list);
		// Two records, one for each day of interest.
		AppHost.runUntil(() -> count(records) == 2 && rows(records).contains("+0.28"), 5000);
	}
}
