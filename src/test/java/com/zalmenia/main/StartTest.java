/*
 * Follows start-up from the launcher's Intent: start page, then the guide on a first start, then
 * MainActivity. splash builds the package's launch Intent with an optional data Uri, which carries
 * deep links. Tests that skip the guide first set the first-launch flag to false through
 * UserSession.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.GuideActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.ServiceCenterActivity;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher's Activity, the start page, the guide on a first start, MainActivity with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends MainCase {

	private Activity splash(Uri data) {
		// Uses the launch Intent the package manager gives for this package. setData(null) leaves
		// it without data.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return AppHost.launch(launch.setData(data));
	}

	@Test
	public void launcherShowsStartPageThenMainWithFourTabs() {
		UserSession.getInstance(app).setFirstLaunch(false);
		Activity splash = splash(null);
		ImageView logo = splash.findViewById(R.id.top_logo);
		// the start page's picture is 720x1280 (the placeholder 48x48)
		AppHost.runUntil(() -> ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight() * 9 == ((BitmapDrawable) logo.getDrawable())
				.getBitmap().getWidth() * 16, 5000);
		// MainActivity must open within 6000 ms, by which time the start page is finishing.
		MainActivity main = AppHost.follow(6000);
		assertTrue(splash.isFinishing());
		RadioGroup tabs = main.findViewById(R.id.main_tab_group);
		assertEquals(4, tabs.getChildCount());
		// The four tab labels are joined in order and compared as one string.
		assertEquals("首页投资发现账户", "" + ((RadioButton) tabs.getChildAt(0)).getText() + ((RadioButton) tabs.getChildAt(1)).getText()
				+ ((RadioButton) tabs.getChildAt(2)).getText() + ((RadioButton) tabs.getChildAt(3)).getText());
		assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());
		assertTrue(main.fragments.get(0) instanceof HomeFragment && main.fragments.get(0).isVisible());
	}

	@Test
	public void aStartWithoutAStartPageGoesOnToMain() {
		UserSession.getInstance(app).setFirstLaunch(false);
		List<JsonObject> banners = srv.db.table("banners"), kept = new ArrayList<>(banners);
		// Removes every start_page_app banner. The start must still move on to MainActivity, and
		// the banners are restored in finally.
		banners.removeIf(b -> b.get("place").getAsString().equals("start_page_app"));
		try {
			splash(null);
			assertEquals(MainActivity.class, started(6000));
		} finally {
			banners.clear();
			banners.addAll(kept);
		}
	}

	@Test
	public void firstStartGoesThroughTheGuideOnce() {
		// The first-launch flag is not set here, so this start leads to the guide.
		AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		GuideActivity guide = AppHost.follow(6000);
		ViewPager pages = guide.findViewById(R.id.guide_pager);
		// The skip button stays hidden until the third page, where the page dots are hidden
		// instead.
		assertFalse(guide.findViewById(R.id.guide_skip).isShown());
		pages.setCurrentItem(1);
		assertTrue(guide.findViewById(R.id.guide_point_container).isShown());
		pages.setCurrentItem(2);
		assertTrue(guide.findViewById(R.id.guide_skip).isShown() && !guide.findViewById(R.id.guide_point_container).isShown());
		click(guide, R.id.guide_skip);
		assertEquals(MainActivity.class, started(1000));
		// Skipping clears the first-start state, so the next start goes to MainActivity and not to
		// the guide.
		assertFalse(UserSession.getInstance(app).isFirstStart());
		splash(null);
		assertEquals(MainActivity.class, started(6000));
	}

	@Test
	public void theGuideClosesOnceMainOpens() {
		AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		GuideActivity guide = AppHost.follow(6000);
		((ViewPager) guide.findViewById(R.id.guide_pager)).setCurrentItem(2);
		click(guide, R.id.guide_skip);
		assertEquals(MainActivity.class, started(1000));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void deepLinkOpensItsTargetAfterTheStart() {
		UserSession.getInstance(app).setFirstLaunch(false);
		// type=15 is the service center code from NavigationTest's OPEN table, and it opens after
		// MainActivity.
		splash(Uri.parse("zalmenia://open?msg=&type=15"));
		MainActivity main = AppHost.follow(6000);
		assertEquals(ServiceCenterActivity.class, started(1000));
		// The default here is true, so this passes only if MainActivity's Intent carries
		// isFromNotification as false.
		assertFalse(main.getIntent().getBooleanExtra("isFromNotification", true));
	}
}
