/*
 * Covers withdrawing to the bound card through the two steps, the pay-password dialog and the
 * records list. stepOne opens the first step and waits for the card and its limit. stepTwo
 * continues from that screen with an amount, checks the masked phone and asks for the SMS code, so
 * it must follow stepOne. Outcomes are read from the user's fields and the server's withdrawal
 * rows. Some withdrawals are made by direct requests instead of the screens.
 */
package com.zalmenia.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.ForgetPayPasswordActivity;
import com.zalmenia.activity.GetCashOneActivity;
import com.zalmenia.activity.GetCashTwoActivity;
import com.zalmenia.activity.GetcashListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;
import stubserver.Money;
import stubserver.StubServer;

/** Withdrawing to the bound card with an SMS code and the pay password, and the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends MoneyCase {

	/** The first withdrawal step with the card chosen and its limit shown. */
	GetCashOneActivity stepOne() {
		GetCashOneActivity one = launch(GetCashOneActivity.class);
		shows(one, "*该卡最多允许转出500,000.00元");
		shows(one, "招商银行（尾号1231） 快捷");
		return one;
	}

	/** The second step, reached from the first with this amount, with the SMS code asked for. */
	GetCashTwoActivity stepTwo(GetCashOneActivity one, Db.User u, String amount) {
		type(one, R.id.amount_input, amount);
		click(one, R.id.btn_cash_next);
		GetCashTwoActivity two = AppHost.follow(5000);
		// The phone shows its first 3 and last 4 digits around ****. user() makes 11-digit
		// numbers, so substring(7) is the last 4.
		shows(two, u.tel.substring(0, 3) + "****" + u.tel.substring(7));
		click(two, R.id.btn_send_pwdcode);
		toastIs("验证码已发送到手机，请注意查收！");
		return two;
	}

	@Test
	public void withdrawalTakesTheAmountFromTheBalanceAndShowsInTheRecords() {
		Db.User u = login(user(1000, "陆家嘴支行"));
		GetCashOneActivity one = stepOne();
		shows(one, "1,000.00元");
		GetCashTwoActivity two = stepTwo(one, u, "300");
		// Next stays disabled until a code is typed.
		assertTrue(!two.findViewById(R.id.btn_cash_next).isEnabled());
		type(two, R.id.edit_acsvcode, StubServer.lastSmsCode(u.tel));
		click(two, R.id.btn_cash_next);
		payWith(PAY);
		dialogWith("提现申请提交成功！");
		// The 300 moves from available to frozen: 1000 becomes 700 available and 300 frozen.
		assertEquals(700, u.available, 0);
		assertEquals(300, u.frozen, 0);
		tap(dialog().getWindow().getDecorView(), "查看提现记录");
		GetcashListActivity list = AppHost.follow(5000);
		shows(list, srv.db.where("withdrawals", "userId", u.id).get(0).get("depositId").getAsString());
		shows(list, "¥300.00");
	}

	@Test
	public void theStepsRefuseSmallOrTooLargeAmountsAWrongCodeAndAWrongPayPassword() {
		Db.User u = login(user(1000, "陆家嘴支行"));
		GetCashOneActivity one = stepOne();
		type(one, R.id.amount_input, "50");
		click(one, R.id.btn_cash_next);
		// 50 is below the 100 minimum, and 1500 exceeds the 1000 balance.
		toastIs("提现金额不能少于100元");
		type(one, R.id.amount_input, "1500");
		click(one, R.id.btn_cash_next);
		toastIs("提现金额超过可用余额");
		GetCashTwoActivity two = stepTwo(one, u, "200");
		// Types whichever of 000000 and 111111 differs from the sent code, so it is wrong whatever
		// code was sent.
		type(two, R.id.edit_acsvcode, "000000".equals(StubServer.lastSmsCode(u.tel)) ? "111111" : "000000");
		click(two, R.id.btn_cash_next);
		payWith(PAY);
		toastIs("短信验证码错误或已过期");
		type(two, R.id.edit_acsvcode, StubServer.lastSmsCode(u.tel));
		click(two, R.id.btn_cash_next);
		payWith("999999");
		toastIs("支付密码错误");
		// Tapping next again reopens the pay dialog, and its forgot link opens
		// ForgetPayPasswordActivity.
		click(two, R.id.btn_cash_next);
		tap(dialogWith("忘记支付密码？").getWindow().getDecorView(), "忘记支付密码？");
		assertEquals(ForgetPayPasswordActivity.class.getName(), nextScreen());
		// No attempt went through, so the balance is untouched and no withdrawal row exists.
		assertEquals(1000, u.available, 0);
		assertTrue(srv.db.where("withdrawals", "userId", u.id).isEmpty());
	}

	@Test
	public void theFeeIsChargedOnlyOnThePartThatWasNeverInvested() {
		Db.User u = login(user(500, "陆家嘴支行"));
		String paid = RechargeTest.order("1000");
		// The notice credits the recharged 1000 on top of the 500 balance, giving 1,500.00.
		assertTrue(Money.payNotice("LL" + paid.substring(2)));
		GetCashOneActivity one = stepOne();
		shows(one, "1,500.00元");
		type(one, R.id.amount_input, "800");
		// 800 is 300 more than 500, which carries no fee, and 4.5 is 1.5% of that 300. Withdrawing
		// 500 leaves nothing to charge.
		assertEquals("4.5", text(one, R.id.balance_view));
		type(one, R.id.amount_input, "500");
		assertEquals("0.00", text(one, R.id.balance_view));
		call("/user/depositForm.htm", "bankId", srv.db.where("bankCards", "userId", u.id).get(0).get("id").getAsString(), "amount",
				"800", "payPassword", PAY, "province", "上海市", "city", "上海市", "bankSubName", "陆家嘴支行", "verifyCode", smsCode(u));
		JsonObject w = srv.db.where("withdrawals", "userId", u.id).get(0);
		// The server charges the same fee: 800 - 4.50 = 795.50 reaches the card.
		assertEquals("4.50", w.get("feeAmountStr").getAsString());
		assertEquals("795.50", w.get("realyAmountStr").getAsString());
	}

	@Test
	public void recordsFilterByStatus() {
		Db.User u = login(user(1000, "陆家嘴支行"));
		call("/user/depositForm.htm", "bankId", srv.db.where("bankCards", "userId", u.id).get(0).get("id").getAsString(), "amount",
				"200", "payPassword", PAY, "province", "上海市", "city", "上海市", "bankSubName", "陆家嘴支行", "verifyCode", smsCode(u));
		String id = srv.db.where("withdrawals", "userId", u.id).get(0).get("depositId").getAsString();
		GetcashListActivity list = launch(GetcashListActivity.class);
		shows(list, id);
		click(list, R.id.tv_btn_getcash_failed);
		// The failed tab is page 3.
		assertEquals(3, ((ViewPager) list.findViewById(R.id.vp_invest)).getCurrentItem());
		click(list, R.id.tv_btn_getcash_all);
		click(list, R.id.img_right);
		// Date option 2 hides the fresh withdrawal, and option 1 shows it again.
		pick(2);
		AppHost.runUntil(() -> !AppHost.texts(list).contains(id), 5000);
		click(list, R.id.img_right);
		pick(1);
		shows(list, id);
	}
}
