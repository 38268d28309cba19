/*
 * Feeds NavigationHandler.onResult one target code at a time and checks which Activity each code
 * starts. The two tables drive the main test. OPEN codes must reach their screen while nobody is
 * logged in. GATED codes must first stop at LoginActivity, then reach the listed screen once a
 * user with a pay password and a bank card is logged in. The helpers open and go turn one code
 * into the started Intent or its bare class name, waiting for the start and checking that the
 * manifest declares it. Other tests cover the extras a target carries, the share panel, the
 * security codes that depend on the account, and the network-failure toast.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.util.NavigationHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** util/NavigationHandler: every code of a banner, shortcut, billboard, push or web page reaches its screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends MainCase {

	/** Codes that open a screen directly, and the screen. */
	static final Object[][] OPEN = { { 0, "ShowCommonWebActivity" }, { 1, "MainActivity" }, { 2, "PlatformRepaymentActivity" },
			{ 3, "EveryDaySwing" }, { 4, "WinningRecordActivity" }, { 5, "InstantKillActivity" }, { 6, "InstantRecordActivity" },
			{ 7, "MyPointsActivity" }, { 8, "DailySignActivity" }, { 15, "ServiceCenterActivity" }, { 21, "NewMessageActivity" },
			{ 22, "NewMessageActivity" }, { 23, "NewMessageActivity" }, { 101, "MainActivity" }, { 104, "MainActivity" },
			{ 105, "ShowCommonWebActivity" }, { 108, "InvestDetailsActivity" }, { 111, "InvestDetailsActivity" },
			{ 119, "MainActivity" }, { 120, "DebtDetailsActivity" }, { 201, "MainActivity" }, { 313, "ForgetPasswdStepOneActivity" },
			{ 314, "RegisterActivity" }, { 320, "ShowCommonWebActivity" }, { 321, "ShowCommonWebActivity" },
			{ 322, "RongHomeActivity" }, { 323, "RongGoInvestActivity" }, { 324, "RongTransferMoneyActivity" },
			{ 326, "DebtAssignmentActvity" }, { 327, "DebtAssignmentActvity" }, { 328, "DebtAssignmentActvity" },
			{ 329, "DebtAssignmentActvity" }, { 330, "DebtToTransferActivity" } };
	/** Codes that need a logged-in user, and the screen a logged-in user gets. */
	static final Object[][] GATED = { { 9, "DailySignActivity" }, { 10, "PointsDetailListActivity" }, { 12, "RechargeListActivity" },
			{ 14, "GetcashListActivity" }, { 17, "ShareForMoneyActivity" }, { 18, "MyShareRewardActivity" },
			{ 19, "MyShareUserActivity" }, { 301, "MainActivity" }, { 302, "AccountTotalAssetActivity" }, { 303, "UserMoneyActivity" },
			{ 304, "AccountTotalAssetActivity" }, { 305, "InvestManageActivity" }, { 306, "MyRedPacketActivity" },
			{ 307, "SettingMainActivity" }, { 308, "SystemSettingActivity" }, { 309, "MessageCenterActivity" },
			{ 318, "TicketListActivity" }, { 319, "CouponCodeActivity" }, { 332, "AppointWithdrawRecordActivity" },
			{ 333, "DeliveryAddressManageActivity" }, { 334, "MyRateCouponActivity" }, { 11, "RechargeActivity" },
			{ 13, "GetCashOneActivity" }, { 317, "RechargeActivity" }, { 331, "AppointWithdrawActivity" } };

	/** The screen code leads to (within the app's requests), checked to be declared so that Android can start it. */
	private Intent open(NavigationHandler h, int code, String extra) {
		// forget() runs before the code is handled, so the start read back below belongs to this
		// code.
		forget();
		h.onResult(extra, code);
		// A one-element array lets the lambda below, which can only capture effectively final
		// locals, hand the started Intent back out.
		Intent next[] = new Intent[1];
		try {
			// Polls for up to 5000 ms until an Activity start is recorded. A timeout comes out as
			// an AssertionError, which is replaced here by one that names the code.
			AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null, 5000);
		} catch (AssertionError e) {
			throw new AssertionError("code " + code + " opened nothing");
		}
		// resolveActivity returns null when no declared Activity matches the Intent, so a target
		// missing from the manifest fails here.
		assertNotNull("code " + code + " is not in the manifest", app.getPackageManager().resolveActivity(next[0], 0));
		return next[0];
	}

	/**
	 * getShortClassName can be relative, such as ".activity.MainActivity". The greedy pattern
	 * removes everything up to the last dot, leaving "MainActivity" to compare with the tables.
	 */
	private String go(NavigationHandler h, int code, String extra) {
		return open(h, code, extra).getComponent().getShortClassName().replaceAll(".*\\.", "");
	}

	@Test
	public void everyCodeReachesItsScreenAndGatedOnesAskToLogInFirst() {
		// One handler on one MainActivity serves every code in turn, first logged out and then
		// logged in.
		MainActivity main = main();
		NavigationHandler h = new NavigationHandler(main);
		for (Object[] c : OPEN)
			assertEquals("code " + c[0], c[1], go(h, (Integer) c[0], "101"));
		for (Object[] c : GATED)
			assertEquals("code " + c[0], "LoginActivity", go(h, (Integer) c[0], "101"));
		// Code 315 with an empty extra also leads to LoginActivity while logged out.
		assertEquals("LoginActivity", go(h, 315, ""));

		// The GATED screens are expected only from here on. The user is logged in, given a pay
		// password and given a bank card row in the stub server's database.
		Db.User u = login(user(800));
		u.setPayPassword("135790");
		JsonObject card = new JsonObject();
		card.addProperty("userId", u.id);
		card.addProperty("bankCardNo", "6225880000001231");
		srv.db.insert("bankCards", card);
		for (Object[] c : GATED)
			assertEquals("code " + c[0], c[1], go(h, (Integer) c[0], "101"));
		// Codes 114 and 117 are checked only when logged in. Both open OrderCommitActivity, 114
		// here with the extra "104".
		assertEquals("OrderCommitActivity", go(h, 114, "104"));
		assertEquals("OrderCommitActivity", go(h, 117, "101"));
		// A handler built with the flag true sends code 11 to UserMoneyActivity, where the plain
		// handler gives RechargeActivity from GATED.
		assertEquals("UserMoneyActivity", go(new NavigationHandler(main, true), 11, ""));
	}

	@Test
	public void pageTargetsCarryTheirExtras() {
		NavigationHandler h = new NavigationHandler(main());
		// Code 0 passes its extra through unchanged as the web screen's "url".
		h.onResult("http://x/y.htm", 0);
		Intent web = AppHost.nextStarted();
		assertEquals("http://x/y.htm", web.getStringExtra("url"));
		// Code 320 ignores its empty extra and uses a page address ending in /about2.htm.
		h.onResult("", 320);
		assertTrue(AppHost.nextStarted().getStringExtra("url").endsWith("/about2.htm"));
		h.onResult("", 21);
		assertEquals("动态", AppHost.nextStarted().getStringExtra("flag"));
		// The item id set on the handler, not the extra, becomes the "itemId" of code 108's detail
		// screen, together with a fixed "type".
		h.setCurrentItemId("105");
		h.onResult("", 108);
		Intent detail = AppHost.nextStarted();
		assertEquals("105", detail.getStringExtra("itemId"));
		assertEquals("qyzx", detail.getStringExtra("type"));
	}

	@Test
	public void shareCodeOpensTheSharePanel() {
		MainActivity main = main();
		NavigationHandler h = new NavigationHandler(main);
		// Code 20 is checked through popup() on the share panel, not through a started Activity.
		h.onResult("system_setting", 20);
		popup();
	}

	/** 310 phone, 311 identity, 312 login password, 316 pay password: what /user/querySafety.htm says decides. */
	@Test
	public void securityCodesFollowTheAccountsState() {
		MainActivity main = main();
		NavigationHandler h = new NavigationHandler(main);
		// A logged-in user with an empty identity status, whose pay password is set only further
		// down.
		Db.User u = login(user(0));
		u.identityStatus = "";
		assertEquals("AuthIdentificationActivity", go(h, 311, ""));
		assertEquals("SettingChangeLoginPasswdActivity", go(h, 312, ""));
		forget();
		// In this state code 310 shows a prompt instead of a screen. It is handled directly
		// because open() would wait for a start that never comes.
		h.onResult("", 310);
		Dialog[] shown = new Dialog[1];
		// Takes the first shown dialog that has an OK button, passing over any other dialog shown
		// meanwhile.
		AppHost.runUntil(() -> (shown[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.txt_ok_dialog) != null)
				.findFirst().orElse(null)) != null, 5000);
		Dialog prompt = shown[0];
		assertEquals(main.getString(R.string.d_setting_warning_detail), ((TextView) prompt.findViewById(R.id.txt_dialog_content)).getText());
		prompt.findViewById(R.id.txt_ok_dialog).performClick();
		assertTrue(!prompt.isShowing());
		Intent pay = open(h, 316, "");
		// getBooleanExtra defaults to true here, so this holds only if code 316 puts "type" as
		// false.
		assertTrue(pay.getComponent().getClassName().endsWith("SettingChangePayPasswdActivity") && !pay.getBooleanExtra("type", true));

		// With a pay password set and identity passed, 310 goes straight to TelIdChangeActivity
		// and 311 opens nothing.
		u.setPayPassword("135790");
		u.identityStatus = "passed";
		assertEquals("TelIdChangeActivity", go(h, 310, ""));
		forget();
		h.onResult("", 311);
		AppHost.quiet(); // the safety query's answer
		assertNull(AppHost.nextStarted());
	}

	/** 312 (login password) while the network fails: the user is told so, the tap does not just do nothing. */
	@Test
	public void aSecurityCodeSaysWhenTheNetworkFails() {
		MainActivity main = main();
		login(user(0));
		AppHost.quiet();
		// The handler runs inside offline, so its request fails and the R.string.internet toast
		// must appear.
		AppHost.offline(() -> {
			new NavigationHandler(main).onResult("", 312);
			AppHost.toastIs(main.getString(R.string.internet));
			return main;
		});
	}
}
