/*
 * Tests buying a product from its details screen against the stub server. order() opens product
 * 102's details, types an amount, taps the invest button and returns the order screen. Tests then
 * cover picking an interest ticket and paying from the balance, amount limits, a short balance, a
 * missing pay password and a short balance without identity.
 */
package com.zalmenia.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.AuthIdentificationActivity;
import com.zalmenia.activity.InvestDetailsActivity;
import com.zalmenia.activity.OrderCommitActivity;
import com.zalmenia.activity.OrderCommitSuccessActivity;
import com.zalmenia.activity.SelectCouponAndRedbagActivity;
import com.zalmenia.activity.SettingMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

/** Investing in a product, with an interest ticket picked, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class InvestTest extends InvestCase {

	/** Product 102's details, the amount typed and "立即投资": the order screen. */
	OrderCommitActivity order(String amount) {
		InvestDetailsActivity d = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestDetailsActivity.class)
				.putExtra("itemId", "102").putExtra("type", "rxl"));
		shows(d, "优选项目A-002");
		type(d, R.id.buyMoney, amount);
		// perpetualProfit is the invest button on the details screen; the activity it starts is
		// returned as the order screen.
		click(d, R.id.perpetualProfit);
		return AppHost.follow(5000);
	}

	@Test
	public void investWithInterestTicketPaysFromBalance() {
		Db.User u = loggedIn(5000);
		// A ticket adding 2% for 30 days, usable from 100 yuan, unused and valid until 2099.
		JsonObject ticket = new JsonObject();
		for (String[] kv : new String[][] { { "userId", u.id }, { "addInterestRate", "2" }, { "addInterestDay", "30" },
				{ "useMinInvestAmount", "100" }, { "status", "unused" }, { "enableEndDateStr", "2099-12-31" } })
			ticket.addProperty(kv[0], kv[1]);
		srv.db.insert("interestTickets", ticket);
		OrderCommitActivity commit = order("1000");
		shows(commit, "优选项目A-002");
		clickShowing(commit.findViewById(R.id.order_commit_coupon_layout), "红包/加息券");
		Intent pick = AppHost.nextStarted();
		SelectCouponAndRedbagActivity select = AppHost.launch(pick);
		ListView coupons = select.findViewById(R.id.coupon_list_view);
		AppHost.runUntil(() -> coupons.getAdapter().getCount() == 1, 5000);
		clickShowing(select.findViewById(R.id.relativelayout_1), "加息券");
		// Choosing the only ticket gives 1.66 yuan, which matches 1000 × 2% × 30 / 360 = 1.666…,
		// cut to the fen.
		tapRow(coupons, 0);
		// 30 days of 2% on 1000 yuan
		shows(select, "预期加息收益：¥1.66");
		click(select, R.id.order_confirm);
		// The picker's result intent is delivered to the order screen for the pick request, since
		// Robolectric does not return it by itself.
		shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
		shows(commit, "预期加息收益1.66 元");
		tap(commit, "提交");
		tap(dialog(), "确认");
		OrderCommitSuccessActivity done = AppHost.follow(5000);
		shows(done, "投资金额：1,000.00元");
		// The full 1000 is taken from the 5000 balance, leaving 4000.
		assertEquals(4000, u.available, 0.001);
		assertEquals("used", ticket.get("status").getAsString());
		JsonObject placed = srv.db.where("orders", "userId", u.id).get(0);
		assertEquals("1.66", placed.get("addInterestAmount").getAsString());
		// The success screen shows the id of the order the server stored.
		assertTrue(AppHost.texts(done).contains(placed.get("id").getAsString()));
	}

	@Test
	public void amountsOutsideTheLimitsAreRefused() {
		Db.User u = loggedIn(5000);
		OrderCommitActivity commit = order("1000");
		shows(commit, "优选项目A-002");
		AppHost.quiet();
		// Each typed amount is checked without a tap: under 100 first, then a non-multiple of 100,
		// then more than the 1,000,000 still open.
		type(commit, R.id.order_commit_amount_input, "50");
		toastIs("起投金额为100");
		type(commit, R.id.order_commit_amount_input, "150");
		toastIs("投资金额需要是100的倍数");
		type(commit, R.id.order_commit_amount_input, "2000000");
		toastIs("投资金额不能大于剩余可投金额1,000,000.00元");
		assertEquals(5000, u.available, 0.001);
	}

	@Test
	public void aShortBalanceIsDeductedToTheFen() {
		loggedIn(4.35);
		OrderCommitActivity commit = order("1000");
		shows(commit, "优选项目A-002");
		AppHost.quiet();
		// A 4.35 balance against a 1000 order is deducted in full, to the fen, as -4.35元.
		assertEquals("-4.35元", text(commit, R.id.order_commit_balanceDeductionText));
	}

	@Test
	public void withoutPayPasswordTheSettingsOpen() {
		Db.User u = user(5000, true);
		// An empty pay password makes the invest tap toast and open the settings hub.
		u.setPayPassword("");
		login(u);
		InvestDetailsActivity d = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestDetailsActivity.class)
				.putExtra("itemId", "101"));
		shows(d, "优选项目A-001");
		click(d, R.id.perpetualProfit);
		toastIs("请先设置支付密码");
		assertEquals(SettingMainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
	}

	@Test
	public void shortBalanceWithoutIdentityLeadsToIdentification() {
		// A 100 balance is short of the 1000 order and the user has no checked identity. Topping
		// up therefore passes through a second dialog to identification, and no money moves and no
		// order is stored.
		Db.User u = login(user(100, false));
		OrderCommitActivity commit = order("1000");
		shows(commit, "优选项目A-002");
		tap(commit, "提交");
		tap(dialog(), "去充值");
		AppHost.runUntil(() -> find(dialog().getWindow().getDecorView(), "下一步") != null, 5000);
		tap(dialog(), "下一步");
		assertEquals(AuthIdentificationActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
		assertEquals(100, u.available, 0.001);
		assertTrue(srv.db.where("orders", "userId", u.id).isEmpty());
	}
}
