/*
 * Tests the "mine" tab for a logged-in user: the balance figures and the rows that open their
 * screens, the message bell, the account menu and header buttons, the once-a-day identity prompt
 * and the gesture-lock prompt of a first visit. mine() logs in, sets HomeFragment.autoRefresh and
 * opens tab four in a fresh MainActivity. dialogWith() then polls Robolectric's shown dialogs for
 * the one holding a given view, since the prompts open only after the tab's replies arrive.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.AuthIdentificationActivity;
import com.zalmenia.activity.InvestManageActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.MessageCenterActivity;
import com.zalmenia.activity.SystemSettingActivity;
import com.zalmenia.activity.UserMoneyActivity;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.gesture.GestureEditActivity;
import com.zalmenia.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;
import stubserver.StubServer;

/** "Mine": the balances and the account menu, the identity prompt and the gesture-lock prompt of a first visit. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MainCase {

	private MainActivity mine(Db.User u, boolean firstVisit) {
		// HomeFragment.autoRefresh is static, so every visit sets it explicitly rather than
		// inheriting the last test's value.
		login(u);
		// a first visit of the process: the app started with the user still logged in
		HomeFragment.autoRefresh = firstVisit;
		MainActivity main = main();
		click(main, R.id.tab_rb_4);
		return main;
	}

	/** The dialog on screen that holds the view id. */
	static Dialog dialogWith(int id) {
		Dialog[] d = new Dialog[1];
		// This polls for up to 5000 ms until a showing dialog contains the id, and returns the
		// first such dialog.
		AppHost.runUntil(() -> (d[0] = ShadowDialog.getShownDialogs().stream().filter(x -> x.isShowing() && x.findViewById(id) != null)
				.findFirst().orElse(null)) != null, 5000);
		return d[0];
	}

	@Test
	public void balancesMessagesAndTheAccountMenu() {
		Db.User u = user(2500);
		// With 2500 available and 1000 invested, the total shows 3500.00. Income 30 plus the 5
		// yuan red packet gives a net income of 35.00.
		u.invested = 1000;
		u.income = 30;
		// a paid-back order that took a 5 yuan red packet: the net income counts it beside the interest
		srv.db.insert("orders", StubServer.obj("userId", u.id, "status", "10004", "discountAmount", 5));
		JsonObject m = new JsonObject();
		m.addProperty("userId", u.id);
		m.addProperty("isRead", "0");
		// One message with isRead "0" is enough to turn the bell to the user_icon14_is drawable.
		srv.db.insert("messages", m);
		MainActivity main = mine(u, false);
		waitFor(main, u.userName, "2500.00", "3500.00", "35.00");
		ImageView bell = main.findViewById(R.id.imageview_message);
		assertEquals(R.drawable.user_icon14_is, shadowOf(bell.getDrawable()).getCreatedFromResId());
		forget();
		// each figure stands in the row its caption names, and a tap on the row opens that figure's screen
		assertTrue(AppHost.find(row(main, "可用余额"), "2500.00") != null);
		assertTrue(AppHost.find(row(main, "账户总资产"), "3500.00") != null);
		assertTrue(AppHost.find(row(main, "累计净收入"), "35.00") != null);
		row(main, "可用余额").performClick();
		assertEquals(UserMoneyActivity.class, started(1000));
		row(main, "账户总资产").performClick();
		// Both total rows start intents carrying AccountTotalType: 0 for total assets, 1 for net
		// income.
		assertEquals(0, AppHost.nextStarted().getIntExtra("AccountTotalType", -1));
		row(main, "累计净收入").performClick();
		Intent gain = AppHost.nextStarted();
		assertEquals(1, gain.getIntExtra("AccountTotalType", -1));
		// Launching the net-income intent shows 35.00 as well, matching the header.
		waitFor(AppHost.launch(gain), "35.00"); // the page totals what the header shows
		ListView menu = main.findViewById(R.id.menu_list);
		// The menu item at position 1 opens InvestManageActivity.
		menu.performItemClick(null, 1, 0);
		assertEquals(InvestManageActivity.class, started(1000));
		click(main, R.id.imageview_setting);
		assertEquals(SystemSettingActivity.class, started(1000));
		click(main, R.id.imageview_message);
		assertEquals(MessageCenterActivity.class, started(1000));
	}

	@Test
	public void identityPromptOncePerDayForUsersWithoutIdentity() {
		Db.User u = user(0);
		// An empty identityStatus makes the user unverified, which raises the identity prompt.
		u.identityStatus = "";
		mine(u, false);
		Dialog prompt = dialogWith(R.id.auth_button);
		prompt.findViewById(R.id.cancel_button).performClick();
		assertFalse(prompt.isShowing());
		// After cancelling, needsSafetyCheck is false, and a second visit the same day shows no
		// prompt.
		assertFalse(UserSession.getInstance(app).needsSafetyCheck());
		ShadowDialog.reset();
		mine(u, false);
		AppHost.quiet();
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.auth_button) != null));

		// Resetting the saved prompt time to 0 lets the next visit prompt again.
		UserSession.getInstance(app).saveAuthPromptTime(0);
		mine(u, false);
		forget();
		dialogWith(R.id.auth_button).findViewById(R.id.auth_button).performClick();
		assertEquals(AuthIdentificationActivity.class, started(1000));
	}

	@Test
	public void gesturePromptOnTheFirstVisitOnly() {
		mine(user(0), true);
		Dialog prompt = dialogWith(R.id.systemPrompt);
		// The left button reads "以后再说", and the right one opens GestureEditActivity.
		assertEquals("以后再说", ((android.widget.TextView) prompt.findViewById(R.id.alertLeft)).getText().toString());
		forget();
		prompt.findViewById(R.id.alertRight).performClick();
		assertEquals(GestureEditActivity.class, started(1000));

		// Setting the first-prompt flag again re-arms the prompt for the second visit.
		UserSession.getInstance(app).setFirstGesturePrompt(true);
		ShadowDialog.reset();
		mine(user(0), true);
		// The left button turns off both the gesture prompt and the first-prompt flag, so the
		// third visit shows no gesture prompt.
		dialogWith(R.id.systemPrompt).findViewById(R.id.alertLeft).performClick();
		assertFalse(UserSession.getInstance(app).isGesturePromptEnabled() || UserSession.getInstance(app).isFirstGesturePrompt());
		ShadowDialog.reset();
		mine(user(0), true);
		AppHost.quiet();
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.systemPrompt) != null));
	}
}
