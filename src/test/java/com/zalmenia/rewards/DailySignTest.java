/*
 * Runs the daily sign screen under Robolectric against the stubserver database. Each test logs in
 * a fresh user with a set balance through loggedIn, opens DailySignActivity and taps one of the
 * three mode buttons. It then checks the result popup, the user's points in the database and which
 * buttons stay enabled. Play and adventure give random amounts, so those tests read the change the
 * server wrote to integralLog and check the balance against it.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.DailySignActivity;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.dialog.ImageActionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;

/** Checking in for the day in the three sign modes, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest extends RewardsCase {

	@Test
	public void dailySignEarnsPointsOnceADay() {
		Db.User u = loggedIn(100);
		DailySignActivity a = open(DailySignActivity.class);
		// tv_second_day reads 1 here and 0 once the day's sign is used; waiting for the 1 makes
		// sure the page has loaded before the tap.
		AppHost.runUntil(() -> text(a, R.id.tv_second_day).equals("1"), 5000);
		click(a, R.id.normalDebtBtn);
		PopupWindow result = popup();
		assertTrue(texts(result.getContentView()).contains("10"));
		// The 100 starting points plus the 10 the popup shows give 110.
		assertEquals(110, u.points);
		click(result, R.id.btn_action);
		// the page is asked again: no sign left today, the button is off
		AppHost.runUntil(() -> text(a, R.id.tv_second_day).equals("0"), 5000);
		assertFalse(a.findViewById(R.id.normalDebtBtn).isEnabled());
	}

	@Test
	public void playSignCostsPointsAndAgainWithoutPointsOffersInvesting() {
		Db.User u = loggedIn(20);
		DailySignActivity a = open(DailySignActivity.class);
		shows(a, "0~50");
		click(a, R.id.playDebtBtn);
		PopupWindow result = popup();
		AppHost.runUntil(() -> !srv.db.where("integralLog", "userId", u.id).isEmpty(), 5000);
		// The logged integral is the net change, cost included, and may be negative; adding the
		// starting 20 gives the balance, so a logged 35 means 55.
		int won = srv.db.where("integralLog", "userId", u.id).get(0).get("integral").getAsInt() + 20;
		assertEquals(won, u.points);
		assertTrue(texts(result.getContentView()).contains(String.valueOf(won)));
		// the points were spent elsewhere: "play again" finds too few and offers to go and invest
		u.points = 5;
		tap(result, "再次签到");
		ImageActionDialog invest = dialog(ImageActionDialog.class);
		// Both paid modes are turned off once the balance is found too low.
		assertFalse(a.findViewById(R.id.playDebtBtn).isEnabled());
		assertFalse(a.findViewById(R.id.adventureDebtBtn).isEnabled());
		click(invest, R.id.aciton_button);
		assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
		// The refused retry leaves the 5 points untouched.
		assertEquals(5, u.points);
	}

	@Test
	public void aLoggedOutVisitorSeesTheModesAndIsSentToLogIn() {
		// There is no loggedIn call, so the app has no session.
		DailySignActivity a = open(DailySignActivity.class);
		shows(a, "0~50");
		// The paid modes stay enabled while logged out; a tap leads to login instead of signing.
		assertTrue(a.findViewById(R.id.playDebtBtn).isEnabled());
		click(a, R.id.normalDebtBtn);
		assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
	}

	@Test
	public void adventureSignMovesPointsWithinItsRange() {
		Db.User u = loggedIn(50);
		DailySignActivity a = open(DailySignActivity.class);
		shows(a, "-20~30");
		click(a, R.id.adventureDebtBtn);
		popup();
		AppHost.runUntil(() -> !srv.db.where("integralLog", "userId", u.id).isEmpty(), 5000);
		int delta = srv.db.where("integralLog", "userId", u.id).get(0).get("integral").getAsInt();
		// The bounds are the ones the page showed as -20~30.
		assertTrue(delta >= -20 && delta <= 30);
		assertEquals(50 + delta, u.points);
	}
}
