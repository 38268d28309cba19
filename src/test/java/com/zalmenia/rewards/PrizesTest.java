/*
 * Tests the prize screens against the stubserver database. win awards a lottery prize through
 * stubserver.Rewards as the shake lottery would, and friend adds a second user to give prizes to.
 * Tests open My prizes, reach the single prize through onlyPrize and give it away in
 * PhoneInputDialog, where the phone is looked up while the pay password is typed. keys appends one
 * character at a time and lets the app run between keys so each keystroke's handlers fire. The
 * last test checks that the set exchange turns on only once all four cards are held.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.CouponCodeActivity;
import com.zalmenia.activity.WinningCarolBrandActivity;
import com.zalmenia.activity.WinningDetailsActivity;
import com.zalmenia.activity.WinningRecordActivity;
import com.zalmenia.dialog.BrandDialog;
import com.zalmenia.dialog.PhoneInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;
import stubserver.Rewards;

/** My prizes, viewing one and giving it away, and exchanging a set of tarot cards. */
@RunWith(RobolectricTestRunner.class)
public class PrizesTest extends RewardsCase {

	JsonObject win(Db.User u, String prizeId) {
		// Returns the prize record award stored; tests read its prizeNum, userId and state fields.
		return Rewards.award(srv.db, u, srv.db.find("lotteryPrizes", prizeId), "yaoyiyao", "天天摇");
	}

	Db.User friend() {
		Db.User f = new Db.User();
		// The last four digits come from the nano clock, giving 11 digits such as 13600001234.
		f.userName = f.tel = "1360000" + String.format("%04d", (int) (System.nanoTime() % 10000));
		f.realName = "王五";
		return srv.db.addUser(f);
	}

	/** Types text into the field one key at a time, as a keyboard does. */
	static void keys(TextView field, String text) {
		for (char c : text.toCharArray()) {
			field.append(String.valueOf(c));
			// A zero-time runUntil with an always-true condition lets the app's queued work run
			// before the next key.
			AppHost.runUntil(() -> true, 0);
		}
	}

	@Test
	public void myPrizesListsWhatTheLotteryGave() {
		Db.User u = loggedIn(0);
		win(u, "306");
		win(u, "301");
		WinningRecordActivity a = open(WinningRecordActivity.class);
		ListView list = (ListView) a.findViewById(R.id.ptrl_lv);
		AppHost.runUntil(() -> rows(list) == 2, 5000);
		shows(a, "塔罗牌·愚者");
		click(a, R.id.tab_total_record_text_view);
		popup();
	}

	@Test
	public void aPrizeIsViewedAndGivenToAUserFoundByPhone() {
		Db.User u = loggedIn(0), f = friend();
		JsonObject card = win(u, "302");
		WinningDetailsActivity d = onlyPrize();
		tap(d, "我的塔罗牌");
		// The tarot link hands the prize's prizeNum to the screen it starts.
		assertEquals(card.get("prizeNum").getAsString(), AppHost.nextStarted().getStringExtra("prizeNum"));
		assertEquals("赠送", text(d, R.id.result_mobile_verify_btn));
		click(d, R.id.result_mobile_verify_btn);
		PhoneInputDialog give = dialog(PhoneInputDialog.class);
		TextView phone = (TextView) give.findViewById(R.id.auth_mobile_input), pay = (TextView) give.findViewById(R.id.auth_real_name_input);
		// No user has this number; one key typed into the pay field is enough for the lookup to
		// report it unknown and keep confirm off.
		phone.setText("13999999999");
		keys(pay, "1");
		AppHost.runUntil(() -> texts(give.getWindow().getDecorView()).contains("手机号不存在"), 5000);
		assertFalse(give.findViewById(R.id.confirm).isEnabled());
		phone.setText(f.tel);
		pay.setText("");
		// Five zeros and the appended sixth make a wrong six-digit pay password, so the give is
		// refused and the prize stays with u.
		keys(pay, "00000");
		AppHost.runUntil(() -> f.id.equals(((TextView) give.findViewById(R.id.user_id)).getText().toString()), 5000);
		pay.append("0");
		click(give, R.id.confirm);
		toastIs("交易密码错误");
		assertEquals(u.id, card.get("userId").getAsString());
		click(d, R.id.result_mobile_verify_btn);
		PhoneInputDialog again = dialog(PhoneInputDialog.class);
		((TextView) again.findViewById(R.id.auth_mobile_input)).setText(f.tel);
		TextView pay2 = (TextView) again.findViewById(R.id.auth_real_name_input);
		// The first five digits of PAY let the lookup fill in the friend's id; the sixth then
		// completes the password and turns confirm on.
		keys(pay2, PAY.substring(0, 5));
		AppHost.runUntil(() -> f.id.equals(((TextView) again.findViewById(R.id.user_id)).getText().toString()), 5000);
		pay2.append(PAY.substring(5));
		assertTrue(again.findViewById(R.id.confirm).isEnabled());
		click(again, R.id.confirm);
		toastIs("赠送成功");
		// A successful give closes the details screen, marks the prize given out and stores one
		// commodity for the friend.
		assertTrue(d.isFinishing());
		assertEquals("1", card.get("isGiveOut").getAsString());
		assertEquals(1, srv.db.where("commodities", "userId", f.id).size());
	}

	@Test
	public void aPhoneTypedKeyByKeyIsLookedUpOnItsLastDigit() {
		Db.User u = loggedIn(0), f = friend();
		win(u, "302");
		WinningDetailsActivity d = onlyPrize();
		click(d, R.id.result_mobile_verify_btn);
		PhoneInputDialog give = dialog(PhoneInputDialog.class);
		// Typed key by key, the lookup must still come once the last digit lands.
		keys((TextView) give.findViewById(R.id.auth_mobile_input), f.tel);
		AppHost.runUntil(() -> f.id.equals(((TextView) give.findViewById(R.id.user_id)).getText().toString()), 5000);
	}

	/** The one prize of My prizes, opened from its row. */
	WinningDetailsActivity onlyPrize() {
		CouponCodeActivity codes = open(CouponCodeActivity.class);
		ListView list = (ListView) codes.findViewById(R.id.content_view);
		AppHost.runUntil(() -> rows(list) == 1, 5000);
		// A null view is enough to open the row at position 0.
		list.performItemClick(null, 0, 0);
		WinningDetailsActivity d = AppHost.follow(5000);
		shows(d, "塔罗牌·魔术师");
		return d;
	}

	@Test
	public void aFullSetOfTarotCardsIsExchangedForThePrize() {
		Db.User u = loggedIn(0);
		// Three of the four cards are won first, so exchange stays off.
		for (String card : new String[] { "301", "302", "303" })
			win(u, card);
		Intent open = new Intent(RuntimeEnvironment.getApplication(), WinningCarolBrandActivity.class).putExtra("prizeNum", "PRZ2015090100010001");
		WinningCarolBrandActivity a = AppHost.launch(open);
		shows(a, "集齐4张塔罗牌");
		assertFalse(a.findViewById(R.id.btn_exchange).isEnabled());
		JsonObject last = win(u, "304");
		// Launching the same intent again reloads the held cards, and the fourth win now turns
		// exchange on.
		WinningCarolBrandActivity full = AppHost.launch(open);
		AppHost.runUntil(() -> full.findViewById(R.id.btn_exchange).isEnabled(), 5000);
		click(full, R.id.btn_exchange);
		dialog(BrandDialog.class);
		// Exchanging uses up the cards, shown on the last one, and stores the set's prize as a
		// commodity of u.
		assertEquals("used", last.get("useStatus").getAsString());
		assertTrue(srv.db.where("commodities", "userId", u.id).stream().anyMatch(c -> c.get("prizeNum").getAsString().equals("PRZ201509010001")));
	}
}
