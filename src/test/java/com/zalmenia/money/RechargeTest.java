/*
 * Exercises recharging from the recharge screen through the YinTongPay class. It answers UNPAID
 * unless a test sets another answer, and its last order records what the app sent. Payment notices
 * from stubserver.Money credit the balance. The records list and its filters are checked against
 * orders made by direct requests. WithdrawTest also uses the static order helper to fund a
 * balance.
 */
package com.zalmenia.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.yintong.pay.utils.YinTongPay;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.RechargeActivity;
import com.zalmenia.activity.RechargeListActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;
import stubserver.Money;

/** Recharging by bank card through the payment service, and the recharge records. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends MoneyCase {

	@Test
	public void rechargeWithTheBoundCardLeavesTheBalanceWhenThePaymentIsUnpaid() {
		Db.User u = login(user(100, "陆家嘴支行"));
		RechargeActivity a = launch(RechargeActivity.class);
		shows(a, "招商银行（尾号1231） 快捷");
		AppHost.runUntil(() -> ((ImageView) a.findViewById(R.id.card_iv)).getDrawable() != null, 5000); // the bank's picture
		shows(a, "单笔限额5.0万，单日限额20.0万");
		shows(a, "账户余额：100.00元");
		type(a, R.id.money_amount_et, "500");
		// The preview adds the typed 500 to the 100 balance.
		shows(a, "充值后总额：600.00元");
		click(a, R.id.next_bt);
		// With no answer set the payment comes back unpaid, so the order stays weiwancheng and the
		// balance stays 100.
		toastIs("CANCEL:unpaid");
		JsonObject order = srv.db.where("recharges", "userId", u.id).get(0);
		// The last order's element 3 matches the order's outPayId, element 4 the card and element
		// 5 the typed amount.
		assertEquals(order.get("outPayId").getAsString(), YinTongPay.getLastOrder()[3]);
		assertEquals(CARD, YinTongPay.getLastOrder()[4]);
		assertEquals("500", YinTongPay.getLastOrder()[5]);
		assertEquals("weiwancheng", order.get("payState").getAsString());
		assertEquals(100, u.available, 0);
		click(a, R.id.custom_bank_tv);
		assertEquals(ShowCommonWebActivity.class.getName(), nextScreen());
	}

	@Test
	public void aNewCardThatIsPaidIsBoundAndThePaymentNoticeCreditsTheBalance() {
		Db.User u = login(user(0, null));
		RechargeActivity a = launch(RechargeActivity.class);
		shows(a, "账户余额：0.00元");
		type(a, R.id.money_amount_et, "200");
		type(a, R.id.bank_num_et, "6217001234567894");
		// next stays disabled for this number and is enabled once the number differing only in its
		// last digit is typed.
		assertFalse(a.findViewById(R.id.next_bt).isEnabled());
		type(a, R.id.bank_num_et, "6217001234567893");
		assertTrue(a.findViewById(R.id.next_bt).isEnabled());
		shows(a, "单笔限额5.0万，单日限额20.0万");
		// The answer goes back to UNPAID in finally, so a failure here still leaves later tests
		// with the default.
		YinTongPay.setAnswerForTest(YinTongPay.Answer.PAID);
		try {
			click(a, R.id.next_bt);
			dialogWith("继续充值");
		} finally {
			YinTongPay.setAnswerForTest(YinTongPay.Answer.UNPAID);
		}
		assertEquals("6217001234567893", UserSession.getInstance(a).getBindCardNo());
		// Only the notice credits the balance: 0 + 200 = 200.
		assertTrue(Money.payNotice(YinTongPay.getLastOrder()[3]));
		assertEquals(200, u.available, 0);
		tap(dialog().getWindow().getDecorView(), "继续充值");
		shows(a, "建设银行（尾号7893） 快捷");
		shows(a, "账户余额：200.00元");
	}

	@Test
	public void aZeroAmountStaysOnTheScreenAndTheServerRefusesMoreThanTheCardsSingleLimit() {
		Db.User u = login(user(0, "陆家嘴支行"));
		RechargeActivity a = launch(RechargeActivity.class);
		shows(a, "招商银行（尾号1231） 快捷");
		type(a, R.id.money_amount_et, "0");
		click(a, R.id.next_bt);
		// 0 is refused on the screen.
		toastIs("充值金额需大于0且最多带2位小数");
		type(a, R.id.money_amount_et, "60000");
		click(a, R.id.next_bt);
		// 60000 exceeds the card's 50,000 single limit, shown earlier as 5.0万, and no recharge row
		// is created.
		toastIs("充值金额超过该卡单笔限额50,000.00元");
		assertTrue(srv.db.where("recharges", "userId", u.id).isEmpty());
	}

	@Test
	public void theTotalCountsEveryFenTyped() {
		login(user(100, "陆家嘴支行"));
		RechargeActivity a = launch(RechargeActivity.class);
		shows(a, "账户余额：100.00元");
		type(a, R.id.money_amount_et, "0.29");
		// 0.29 is added exactly: 100 + 0.29 = 100.29.
		shows(a, "充值后总额：100.29元");
	}

	@Test
	public void recordsListTheOrdersAndTheFilterKeepsTheFinishedOnes() {
		login(user(0, "陆家嘴支行"));
		String paid = order("300"), unpaid = order("400");
		// The notice takes the outPayId, which is LL followed by the digits after CZ in the
		// recharge id.
		assertTrue(Money.payNotice("LL" + paid.substring(2)));
		RechargeListActivity a = launch(RechargeListActivity.class);
		shows(a, paid);
		shows(a, unpaid);
		shows(a, "￥400.00");
		AppHost.quiet();
		click(a, R.id.tab_done);
		// The finished tab is page 2 of the pager.
		assertEquals(2, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
		click(a, R.id.tab_all);
		AppHost.quiet();
		click(a, R.id.date_filter);
		pick(2);
		// Date filter option 2 drops the unpaid order and keeps the paid one.
		AppHost.runUntil(() -> !AppHost.texts(a).contains(unpaid), 5000);
		shows(a, paid);
	}

	/** A recharge order of the logged-in user; its recharge id. */
	static String order(String amount) {
		String reply = call("/recharge/rechargeV2.htm", "cardNo", CARD, "payAmount", amount, "bankType", "cxk");
		// Takes the digits after "LL" in the reply's outPayId and prefixes CZ, so outPayId LL123
		// gives CZ123. If nothing matches, replaceAll leaves the whole reply, and the result is CZ
		// plus that reply.
		return "CZ" + reply.replaceAll(".*\"outPayId\":\"LL(\\d+)\".*", "$1");
	}
}
