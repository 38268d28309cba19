/*
 * Covers the Discover tab, the news screen and the message center, using the stub server's finds,
 * news and messages tables. Tests that change those tables for one case put the old rows back in a
 * finally block, so a failed assertion still leaves the data as seeded. AppHost.offline wraps the
 * steps that must meet a failed network and returns its lambda's value. The message helper inserts
 * a message for a user with a read flag and a creation time a given number of days back.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.MessageCenterActivity;
import com.zalmenia.activity.NewMessageActivity;
import com.zalmenia.activity.ServiceCenterActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.fragment.NewsListFragment;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.util.NavigationHandler;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;

/** Discover's activities, the news tabs and the in-app messages. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends MainCase {

	@Test
	public void discoverListsOngoingAndEndedActivitiesAndOpensThem() {
		MainActivity main = main();
		// The ongoing list shows first. 天天摇 appears only on the ended tab opened at the end of the
		// test.
		click(main, R.id.tab_rb_3);
		waitFor(main, "平台还款", "每日签到", "服务中心", "积分商城");
		assertFalse(shown(main).contains("天天摇"));
		forget();
		// findList picks the list that holds the given text, and its rows are then read by
		// position.
		ListView ongoing = findList(main, "服务中心");
		row(ongoing, 1).findViewById(R.id.discover_second_child_layout).performClick();
		// Row 1 opens the service center. Row 0 leads to LoginActivity because nobody is logged
		// in.
		assertEquals(ServiceCenterActivity.class, started(1000));
		row(ongoing, 0).findViewById(R.id.discover_second_child_layout).performClick();
		assertEquals(LoginActivity.class, started(1000));
		// The row's banner image is a separate target from the row body and opens the web screen
		// with the activity's page.
		row(ongoing, 0).findViewById(R.id.discover_image_banner).performClick();
		Intent web = AppHost.nextStarted();
		assertTrue(web.getStringExtra("url").endsWith("/activity/1.htm"));

		click(main, R.id.records_tab_right);
		waitFor(main, "天天摇", "天天秒");
	}

	@Test
	public void discoverDropsABillboardTheServerNoLongerSends() {
		// Row "1" of finds is edited in place on the server. A deep copy of its billboards is kept
		// so that the finally block can restore them.
		JsonObject first = srv.db.find("finds", "1");
		JsonArray kept = first.getAsJsonArray("billboards").deepCopy();
		MainActivity main = main();
		click(main, R.id.tab_rb_3);
		waitFor(main, "平台还款", "每日签到");
		ListView ongoing = findList(main, "服务中心");
		// This removes the second billboard on the server, and the open screen notices only after
		// it reloads.
		first.getAsJsonArray("billboards").remove(1);
		try {
			// the ongoing list is read again when its tab comes back
			click(main, R.id.records_tab_right);
			click(main, R.id.records_tab_left);
			// Polls until the reloaded first row shows an empty title.
			AppHost.runUntil(() -> ((TextView) row(ongoing, 0).findViewById(R.id.discover_second_title)).getText().length() == 0, 5000);
			forget();
			row(ongoing, 0).findViewById(R.id.discover_second_child_layout).performClick();
			// Tapping that row now opens nothing.
			assertNull(AppHost.nextStarted());
		} finally {
			// add replaces the "billboards" property with the saved copy.
			first.add("billboards", kept);
		}
	}

	@Test
	public void discoverSaysWhenThereIsNothingOrTheNetworkFails() {
		// kept copies the rows into a new list, so clearing finds leaves them for the finally
		// block to add back.
		List<JsonObject> finds = srv.db.table("finds"), kept = new ArrayList<>(finds);
		finds.clear();
		try {
			MainActivity main = main();
			click(main, R.id.tab_rb_3);
			waitFor(main, "敬请期待");
		} finally {
			finds.addAll(kept);
		}
		// With the network down, the same tab shows the network error text instead.
		AppHost.offline(() -> {
			MainActivity main = main();
			click(main, R.id.tab_rb_3);
			waitFor(main, "请检查您的网络设置\n或点击页面刷新");
			return main;
		});
	}

	@Test
	public void tappingDiscoversNetworkErrorLoadsItAgain() {
		// The activity that showed the error is returned so it can be used after the network is
		// back.
		MainActivity main = AppHost.offline(() -> {
			MainActivity shown = main();
			click(shown, R.id.tab_rb_3);
			waitFor(shown, "请检查您的网络设置\n或点击页面刷新");
			return shown;
		});
		// Tapping the error text while online loads the list again.
		tap(main, "请检查您的网络设置\n或点击页面刷新");
		waitFor(main, "每日签到", "服务中心", "积分商城");
	}

	@Test
	public void newsDynamicsAndNoticesOnTheirTabs() {
		new NavigationHandler(main()).onResult("", 22);
		NewMessageActivity news = AppHost.follow(2000);
		waitFor(news, "系统维护公告");
		// Code 22 starts on the textView2 tab, whose list shows 系统维护公告.
		assertTrue(news.findViewById(R.id.textView2).isSelected());
		click(news, R.id.textView3);
		waitFor(news, "平台运营报告", "安全保障升级");
		click(news, R.id.textView1);
		waitFor(news, "春节放假安排");
		click(news, R.id.textView3);
		forget();
		ListView reports = findList(news, "平台运营报告");
		// Tapping the first report opens ShowCommonWebActivity with that report's page address and
		// a fixed title.
		reports.performItemClick(reports.getChildAt(0), 0, 0);
		Intent detail = AppHost.nextStarted();
		assertEquals(ShowCommonWebActivity.class.getName(), detail.getComponent().getClassName());
		assertTrue(detail.getStringExtra("url").endsWith("/news/1.htm"));
		assertEquals("报道详情", detail.getStringExtra("title"));
	}


	@Test
	public void aFailedNewsRefreshLetsLoadMoreGoOnWithoutRepeats() {
		// Adds 15 news rows, with i from 10 to 24, to one category so that the reports tab has
		// another page to load.
		for (int i = 10; i < 25; i++) {
			JsonObject n = new JsonObject();
			n.addProperty("categoryId", "9335de52-f2de-4b3b-ba53-0505841b53cc");
			n.addProperty("title", "往期报道" + i);
			n.addProperty("createDateStr", "2015-01-" + i);
			srv.db.insert("news", n);
		}
		try {
			new NavigationHandler(main()).onResult("", 22);
			NewMessageActivity news = AppHost.follow(2000);
			click(news, R.id.textView3);
			waitFor(news, "平台运营报告");
			PullableListView list = findList(news, "平台运营报告");
			NewsListFragment tab = (NewsListFragment) news.getSupportFragmentManager().getFragments().stream()
					.filter(NewsListFragment.class::isInstance).findFirst().get();
			// onListPull loads the next page. With the 15 added items in place, 17 rows (header
			// and footer views left out) is the count after that load.
			tab.onListPull(list);
			AppHost.runUntil(() -> list.getAdapter().getCount() == 17 + list.getHeaderViewsCount() + list.getFooterViewsCount(), 5000);
			AppHost.offline(() -> {
				long t = android.os.SystemClock.uptimeMillis();
				// A drag on the list's parent at x 100 from y 10 down to y 800 is a pull to
				// refresh. Offline it fails, and the test waits for a toast.
				for (int[] e : new int[][] { { MotionEvent.ACTION_DOWN, 10 }, { MotionEvent.ACTION_MOVE, 400 }, { MotionEvent.ACTION_MOVE, 800 },
						{ MotionEvent.ACTION_UP, 800 } })
					((View) list.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
				AppHost.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
				return null;
			});
			// Loads more again after the failed refresh. The count must still be 17, so no row
			// already shown is added a second time.
			tab.onListPull(list);
			AppHost.runUntil(() -> true, 1000);
			assertEquals(17, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		} finally {
			// Removes the added rows by their title prefix, whatever the outcome.
			srv.db.table("news").removeIf(n -> n.get("title").getAsString().startsWith("往期报道"));
		}
	}

	private void message(Db.User u, String title, String isRead, int daysAgo) {
		JsonObject m = new JsonObject();
		m.addProperty("userId", u.id);
		m.addProperty("title", title);
		m.addProperty("content", "内容：" + title);
		m.addProperty("isRead", isRead);
		// createDate is written as yyyy-MM-dd HH:mm:ss, daysAgo days before now, so the range
		// filter can tell old messages from recent ones.
		m.addProperty("createDate", LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
		srv.db.insert("messages", m);
	}

	@Test
	public void messagesAreCountedFilteredAndMarkedReadOnLeaving() {
		Db.User u = login(user(0));
		// Two unread messages from the last two days and one read message 40 days old.
		message(u, "投资成功", "0", 1);
		message(u, "充值到账", "0", 2);
		message(u, "欢迎注册", "1", 40);
		MessageCenterActivity center = AppHost.launch(new Intent(app, MessageCenterActivity.class));
		waitFor(center, "共有2条未读，1已读站内消息", "投资成功", "欢迎注册");
		// After the title is tapped, the header counts 1 unread and 2 read.
		click(center, R.id.title_tv);
		waitFor(center, "共有1条未读，2已读站内消息");

		click(center, R.id.right_btn);
		ListView ranges = (ListView) popup().getContentView()
				.findViewById(R.id.rightCorner_ListView);
		// Item 1 of the range popup keeps the 1- and 2-day-old messages and drops the 40-day-old
		// one.
		ranges.performItemClick(ranges.getChildAt(1), 1, 1);
		AppHost.runUntil(() -> !shown(center).contains("欢迎注册"), 5000);
		waitFor(center, "投资成功", "充值到账");

		// Leaving the screen marks every message of this user as read on the server, which is
		// checked by polling the messages table.
		click(center, R.id.back_btn);
		AppHost.runUntil(() -> srv.db.where("messages", "userId", u.id).stream().allMatch(m -> m.get("isRead").getAsString().equals("1")), 5000);
		assertTrue(center.isFinishing());
	}
}
