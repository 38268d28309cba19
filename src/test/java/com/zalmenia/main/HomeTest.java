/*
 * Tests MainActivity's home tab against the stub server: the balance and income figures, the
 * shortcut grid, the banner rows and the daily-sign state, and how signing in and a pull refresh
 * update them. It also covers the login gate of a banner and of a shortcut, and where shortcuts
 * and banners lead. Started screens are read from AppHost.nextStarted, drained with forget()
 * before a tap so that only the tap's own screen is checked.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.PlatformRepaymentActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.activity.UserMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Db;

/** The home tab: the dashboard from /indexStatic.htm, the daily-sign state, and its shortcuts and banners. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends MainCase {

	@Test
	public void dashboardShowsTheUsersFiguresShortcutsBannersAndSignState() {
		Db.User u = login(user(2500));
		// income is set after login but before the launch, so the dashboard's first load reads
		// 12.50.
		u.income = 12.5;
		com.zalmenia.util.UserSession.getInstance(app).setFirstLaunch(false);
		// The controller is kept so the same activity can be paused and resumed later.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
		MainActivity main = c.get();
		waitFor(main, "总资产(元)\n2500.00", "累计收益(元)\n12.50", "签到");
		String home = shown(main);
		assertTrue(home.contains("平台还款\n天天摇\n天天秒\n积分兑换\n充值提现\n服务中心\n最新资讯\n分享有赚"));
		ListView list = main.findViewById(R.id.list_home);
		// Subtracting headers and footers leaves three data rows.
		assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		assertTrue(!home.contains("已签到"));

		// This signs in through the server directly, in the app's own request format. The screen
		// learns of it only on resume, which reloads the sign state.
		assertTrue(call("/user/userSign.htm", "userId", u.id, "signType", "normal_sign").contains("\"success\":true"));
		c.pause().resume();
		waitFor(main, "已签到");

		// The balance changes on the server only, so 3000.00 appears only if the pull gesture
		// below reloads the dashboard.
		u.available = 3000;
		long t = android.os.SystemClock.uptimeMillis();
		// A finger goes down at y 10 and drags to 400 before lifting, which is a downward pull on
		// the list.
		for (int[] e : new int[][] { { MotionEvent.ACTION_DOWN, 10 }, { MotionEvent.ACTION_MOVE, 200 }, { MotionEvent.ACTION_MOVE, 400 },
				{ MotionEvent.ACTION_UP, 400 } })
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
		waitFor(main, "总资产(元)\n3000.00");
	}

	@Test
	public void loggedOutHomeOffersLogin() {
		MainActivity main = main();
		waitFor(main, "登录 / 注册");
		assertTrue(!shown(main).contains("我的账户"));
	}

	@Test
	public void aHeadBannerThatNeedsALoginOpensOnlyTheLogin() {
		com.google.gson.JsonObject head = srv.db.where("banners", "place", "banner_head_app").get(0);
		// The head banner is switched to need a login, and switched back in finally even if an
		// assertion fails.
		head.addProperty("isLogin", 1);
		try {
			MainActivity main = main();
			waitFor(main, "登录 / 注册");
			// the head banner stands above the login link
			android.view.View banner = ((android.view.ViewGroup) AppHost.find(main.getWindow().getDecorView(), "登录 / 注册").getParent()).getChildAt(0);
			AppHost.runUntil(banner::isShown, 5000);
			forget();
			banner.performClick();
			// Only the login screen starts, and nothing else is queued after it.
			assertEquals(LoginActivity.class, started(1000));
			assertEquals(null, AppHost.nextStarted());
		} finally {
			head.addProperty("isLogin", 0);
		}
	}

	private void tapShortcut(MainActivity main, String title) {
		GridView grid = main.findViewById(R.id.home_gridview_icons);
		// Only the grid cells currently laid out are searched, and a title with no cell fails the
		// test.
		for (int i = 0; i < grid.getChildCount(); i++)
			if (((TextView) grid.getChildAt(i).findViewById(R.id.earning_list_item_text)).getText().toString().equals(title)) {
				grid.getChildAt(i).findViewById(R.id.item_layout).performClick();
				return;
			}
		throw new AssertionError("no shortcut " + title);
	}

	@Test
	public void shortcutsAndBannersOpenTheirTargets() {
		MainActivity main = main();
		ListView list = main.findViewById(R.id.list_home);
		// Loading is done once the list counts 5 entries, headers and footers included.
		AppHost.runUntil(() -> list.getCount() == 5, 5000);
		forget();
		tapShortcut(main, "平台还款");
		assertEquals(PlatformRepaymentActivity.class, started(1000));
		// Logged out, "充值提现" leads to login. After login(user(1)) the same tap opens
		// UserMoneyActivity.
		tapShortcut(main, "充值提现");
		assertEquals(LoginActivity.class, started(1000));

		// The second row after the headers is a banner. Tapping it starts the web screen, with the
		// url, share word and active flag as extras.
		row(list, list.getHeaderViewsCount() + 1).findViewById(R.id.banner_image).performClick();
		Intent web = AppHost.nextStarted();
		assertEquals(ShowCommonWebActivity.class.getName(), web.getComponent().getClassName());
		assertTrue(web.getStringExtra("url").endsWith("/activity/2.htm"));
		assertEquals(1, web.getIntExtra("ISACTIVE", 0));
		assertEquals("一起来理财", web.getStringExtra("SHAREWORD"));

		login(user(1));
		tapShortcut(main, "充值提现");
		assertEquals(UserMoneyActivity.class, started(1000));
	}
}
