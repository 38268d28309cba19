/*
 * Tests MainActivity's four tabs and the gate that sends a logged-out user from tab four to login,
 * along with tab switches driven by NavigationHandler results and by logout. It also checks the
 * transfer badge fed by a local broadcast, the version prompt in its ignored, forced and
 * same-version cases, and the two-back-press exit. exits() installs a security manager for the
 * length of one Runnable, so a forced update or a second back press can be detected without ending
 * the test JVM.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** MainActivity: its tabs and the gate of "mine", the tab broadcasts, the update prompt and leaving with two back presses. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends MainCase {

	/**
	 * Thrown from checkExit so that System.exit unwinds as an exception, which exits() tells apart
	 * from any other.
	 */
	static final class Exit extends SecurityException {
	}

	/** Runs r and tells whether it asked the JVM to exit (the exit itself is refused). */
	static boolean exits(Runnable r) {
		// checkPermission allows everything, so only exits are refused and the finally step can
		// remove the manager again.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int status) {
				throw new Exit();
			}
		});
		try {
			r.run();
			return false;
		} catch (Exit e) {
			return true;
		} finally {
			// The manager is removed whether r returned, exited or threw.
			System.setSecurityManager(null);
		}
	}

	static boolean checked(Activity a, int id) {
		return ((RadioButton) a.findViewById(id)).isChecked();
	}

	@Test
	public void tabsSwitchAndMineAsksToLogInFirst() {
		Db.User u = user(2500);
		MainActivity main = main();
		click(main, R.id.tab_rb_2);
		// main.fragments holds the fragments in tab order, and tab two shows the second one while
		// hiding the first.
		AppHost.runUntil(() -> main.fragments.get(1).isVisible() && !main.fragments.get(0).isVisible(), 2000);
		click(main, R.id.tab_rb_3);
		AppHost.runUntil(() -> main.fragments.get(2).isVisible(), 2000);
		forget();
		click(main, R.id.tab_rb_4);
		// Logged out, tab four starts the login screen flagged isForCheckTab. Tab three stays
		// checked, and the fourth fragment is never added.
		Intent login = AppHost.nextStarted();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertTrue(login.getBooleanExtra("isForCheckTab", false));
		assertTrue(checked(main, R.id.tab_rb_3) && !main.fragments.get(3).isAdded());

		// Launching that very intent and logging in makes MainActivity switch to tab four and load
		// the user's 2500 balance.
		Activity loginScreen = AppHost.launch(login);
		((TextView) loginScreen.findViewById(R.id.account_edit)).setText(u.userName);
		((TextView) loginScreen.findViewById(R.id.passwd_edit)).setText(PASSWORD);
		click(loginScreen, R.id.login_button);
		AppHost.runUntil(() -> main.fragments.get(3).isVisible(), 5000);
		assertTrue(checked(main, R.id.tab_rb_4));
		AppHost.runUntil(() -> shown(main).contains("2500"), 5000);
	}

	@Test
	public void broadcastsSwitchTabs() {
		MainActivity main = main();
		// A NavigationHandler result code of 201 selects tab three, 119 selects tab two, and
		// logout returns to tab one.
		new NavigationHandler(main).onResult("", 201);
		AppHost.runUntil(() -> checked(main, R.id.tab_rb_3), 2000);
		assertTrue(main.fragments.get(2).isVisible());
		new NavigationHandler(main).onResult("", 119);
		AppHost.runUntil(() -> checked(main, R.id.tab_rb_2), 2000);
		CommonUtils.logout(main);
		AppHost.runUntil(() -> checked(main, R.id.tab_rb_1), 2000);
	}

	@Test
	public void productsTabFollowsItsBroadcastsAndShowsTheTransferBadge() {
		MainActivity main = main();
		click(main, R.id.tab_rb_2);
		click(main, R.id.tab_rb_1);
		new NavigationHandler(main).onResult("", 119);
		// After code 119, both the products tab and its transfer page end up checked, even though
		// tab one was current.
		AppHost.runUntil(() -> checked(main, R.id.tab_rb_2) && checked(main, R.id.investRadioButton2), 3000);
		AppHost.quiet(); // the count of the app's own transfer list comes first
		LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.zalmenia.RECEIVER_DEBT_NUMCOUNT").putExtra("count", 3));
		// The badge shows the broadcast count on a line of its own. A count of 0 hides it rather
		// than showing 0.
		AppHost.runUntil(() -> shown(main).contains("\n3\n"), 2000);
		LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.zalmenia.RECEIVER_DEBT_NUMCOUNT").putExtra("count", 0));
		AppHost.runUntil(() -> !shown(main).contains("\n0\n") && !shown(main).contains("\n3\n"), 2000);
	}

	private void serverVersion(String version, boolean must) {
		// This writes the Android version record in the server's seed, which the version check
		// reads, along with a content line naming the version and the forced flag.
		JsonObject v = srv.db.seed.getAsJsonObject("versions").getAsJsonObject("android");
		v.addProperty("version", version);
		v.addProperty("content", "修复问题 " + version);
		v.addProperty("isMust", must);
	}

	private Dialog updatePrompt(MainActivity main, String version) {
		// dialog() returns the latest dialog, and its version field must name the offered version.
		Dialog d = dialog();
		assertEquals("最新版本：" + version, ((TextView) d.findViewById(R.id.version)).getText().toString());
		return d;
	}

	@Test
	public void updatePromptOffersNewerVersionsAndRemembersTheIgnoredOne() {
		serverVersion("1.1", false);
		try {
			Dialog d = updatePrompt(main(), "1.1");
			((CheckBox) d.findViewById(R.id.cb_no_remind)).setChecked(true);
			d.findViewById(R.id.btn_cancel).performClick();
			assertFalse(d.isShowing());
			assertEquals("1.1", UserSession.getInstance(app).getIgnoredVersion());

			ShadowDialog.reset();
			main();
			AppHost.quiet(); // the version check's answer
			assertNull(ShadowDialog.getLatestDialog());

			// 1.2 differs from the ignored 1.1, so the prompt returns with a cancel button.
			// Confirm then starts a view intent whose data names the app's package.
			serverVersion("1.2", false);
			Dialog newer = updatePrompt(main(), "1.2");
			assertTrue(newer.findViewById(R.id.btn_cancel).isShown());
			forget();
			newer.findViewById(R.id.btn_confirm).performClick();
			assertTrue(AppHost.nextStarted().getData().toString().contains("pkgname=com.zalmenia"));
		} finally {
			// The record goes back to 1.0, not forced, even when an assertion fails.
			serverVersion("1.0", false);
		}
	}

	@Test
	public void forcedUpdateHasNoCancelAndExits() {
		serverVersion("2.0", true);
		try {
			Dialog d = updatePrompt(main(), "2.0");
			// A forced update hides cancel, and confirm asks the JVM to exit.
			assertFalse(d.findViewById(R.id.btn_cancel).isShown());
			assertTrue(exits(() -> d.findViewById(R.id.btn_confirm).performClick()));
		} finally {
			serverVersion("1.0", false);
		}
	}

	@Test
	public void sameVersionShowsNoPrompt() {
		main();
		AppHost.quiet(); // the version check's answer
		assertNull(ShadowDialog.getLatestDialog());
	}

	static Runnable back(Activity a) {
		return () -> {
			// A back press is sent as a down event followed by an up event.
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		};
	}

	@Test
	public void twoBackPressesWithinTwoSecondsLeave() {
		MainActivity main = main();
		// The first press only shows the leave toast, and a second one right after it exits.
		assertFalse(exits(back(main)));
		toastIs("再按一次退出程序");
		assertTrue(exits(back(main)));

		MainActivity later = main();
		assertFalse(exits(back(later)));
		// Advancing the main looper 2100 ms puts the next press outside the two-second window, so
		// it neither exits nor finishes the screen.
		org.robolectric.shadows.ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertFalse(exits(back(later)));
		assertFalse(later.isFinishing());
	}
}
