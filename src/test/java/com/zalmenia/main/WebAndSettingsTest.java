/*
 * Tests the web page screen, the system settings screen and the environment switch. web launches
 * ShowCommonWebActivity with a page, a title, a share flag and share text. loaded stands in for a
 * finished page load, since Robolectric's WebView loads no pages and the screen reacts to its
 * WebViewClient callbacks. The environment test changes ServerConfig's shared address and brings
 * the test server back in finally.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.ProjectActivity;
import com.zalmenia.activity.ServiceCenterActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.activity.SystemSettingActivity;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.ErrorDispatcher;
import com.zalmenia.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The H5 page screen, the system settings and the environment switch. */
@RunWith(RobolectricTestRunner.class)
public class WebAndSettingsTest extends MainCase {

	private ShowCommonWebActivity web(String url, int shareable) {
		// ISACTIVE set to 1 shows the share button in the title bar, and 0 hides it.
		return AppHost.launch(new Intent(app, ShowCommonWebActivity.class).putExtra("url", url).putExtra("title", "邀请好友")
				.putExtra("ISACTIVE", shareable).putExtra("SHAREWORD", "一起来理财"));
	}

	/** The page finished loading in the browser engine. */
	private static void loaded(WebView view, String url) {
		// loadUrl is called only when the page is not already current. onPageStarted and
		// onPageFinished are then fired by hand on the screen's client.
		if (!url.equals(view.getUrl()))
			view.loadUrl(url);
		shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
		shadowOf(view).getWebViewClient().onPageFinished(view, url);
	}

	@Test
	public void pageWithSessionCookieBridgeHistoryAndShare() {
		login(user(0));
		String page = ServerConfig.appUrl + "/activity/2.htm";
		ShowCommonWebActivity a = web(page, 1);
		WebView view = a.findViewById(R.id.web_view);
		assertEquals(page, shadowOf(view).getLastLoadedUrl());
		// The logged-in user's session reaches the page as a JSESSIONID cookie for the app's
		// address.
		assertTrue(CookieManager.getInstance().getCookie(ServerConfig.appUrl).contains("JSESSIONID="));
		waitFor(a, "邀请好友", "分享");

		forget();
		((ErrorDispatcher) shadowOf(view).getJavascriptInterface("android")).callBack("", 15);
		assertEquals(ServiceCenterActivity.class, started(1000));

		loaded(view, page);
		loaded(view, ServerConfig.appUrl + "/share2.htm");
		// With two pages loaded and history reported, back goes one page back in the WebView and
		// keeps the screen open.
		shadowOf(view).setCanGoBack(true);
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		assertFalse(a.isFinishing());

		// The share button opens the share panel.
		click(a, R.id.title_right_text);
		popup();
	}

	@Test
	public void firstPageBackClosesAndPlainPagesHaveNoShare() {
		String page = ServerConfig.appUrl + "/about2.htm";
		ShowCommonWebActivity a = web(page, 0);
		assertFalse(a.findViewById(R.id.title_right_text).isShown());
		loaded(a.findViewById(R.id.web_view), page);
		// Only one page is loaded, so back closes the screen without calling goBack.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
		assertEquals(0, shadowOf((WebView) a.findViewById(R.id.web_view)).getGoBackInvocations());
	}

	@Test
	public void failedPageOffersReload() {
		ShowCommonWebActivity a = web(ServerConfig.appUrl + "/nothing.htm", 0);
		WebView view = a.findViewById(R.id.web_view);
		// -2 is WebViewClient.ERROR_HOST_LOOKUP. A failed load shows the reload toolbar, and
		// tapping its action hides the toolbar again.
		shadowOf(view).getWebViewClient().onReceivedError(view, -2, "net::ERR_FAILED", view.getUrl());
		assertTrue(a.findViewById(R.id.mail_toolbar).isShown());
		click(a, R.id.mail_action);
		assertFalse(a.findViewById(R.id.mail_toolbar).isShown());
	}

	@Test
	public void systemSettingsPagesShareUpdateAndLogout() {
		login(user(0));
		SystemSettingActivity s = AppHost.launch(new Intent(app, SystemSettingActivity.class));
		// The screen shows version V1.0, which matches the seeded android version, so the first
		// update check offers nothing.
		waitFor(s, "系统设置", "V1.0");
		forget();
		click(s, R.id.about_item);
		assertTrue(AppHost.nextStarted().getStringExtra("url").endsWith("/about2.htm"));
		click(s, R.id.partners_item);
		assertTrue(AppHost.nextStarted().getStringExtra("url").endsWith("/partners2.htm"));
		click(s, R.id.contact_item);
		assertTrue(AppHost.nextStarted().getStringExtra("url").endsWith("/contact2.htm"));

		click(s, R.id.share_item);
		popup();

		click(s, R.id.update_item);
		toastIs("已是最新版本，无需更新");
		// Raising the seeded version to 1.1 makes the update check show a dialog with the new
		// version. finally sets it back to 1.0 for other tests.
		srv.db.seed.getAsJsonObject("versions").getAsJsonObject("android").addProperty("version", "1.1");
		try {
			click(s, R.id.update_item);
			AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.version) != null, 5000);
			assertEquals("最新版本：1.1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.version)).getText().toString());
		} finally {
			srv.db.seed.getAsJsonObject("versions").getAsJsonObject("android").addProperty("version", "1.0");
		}

		// The title's right button logs the user out and closes the screen.
		click(s, R.id.common_title_right_text_btn);
		assertFalse(UserSession.getInstance(app).isLogin());
		assertTrue(s.isFinishing());
	}

	@Test
	public void environmentSwitchToACustomUrl() {
		// appUrl is saved so the finally block can check that AppHost.server() restores it.
		String url = ServerConfig.appUrl;
		try {
			ProjectActivity p = AppHost.launch(new Intent(app, ProjectActivity.class));
			waitFor(p, "当前环境：自定义");
			((TextView) p.findViewById(R.id.env_url_et)).setText("");
			click(p, R.id.go_custom_bt);
			toastIs("不能为空");
			assertFalse(p.isFinishing());
			((TextView) p.findViewById(R.id.env_url_et)).setText("http://127.0.0.1:9/app");
			click(p, R.id.go_custom_bt);
			toastIs("切换成功");
			// A custom address sets both appUrl and getEnvUrl and makes getEnv 113. The online
			// button later sets 110 and a non-local address.
			assertEquals("http://127.0.0.1:9/app", ServerConfig.appUrl);
			assertEquals("http://127.0.0.1:9/app", ServerConfig.getEnvUrl());
			assertEquals(113, ServerConfig.getEnv());
			assertTrue(p.isFinishing());

			ProjectActivity online = AppHost.launch(new Intent(app, ProjectActivity.class));
			click(online, R.id.go_online_bt);
			assertEquals(110, ServerConfig.getEnv());
			assertFalse(ServerConfig.appUrl.contains("127.0.0.1"));
		} finally {
			AppHost.server();
			assertEquals(url, ServerConfig.appUrl);
		}
	}
}
