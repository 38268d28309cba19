/*
 * Tests the seckill screen, where 中投券 buy a lucky code for a tier, against the stubserver
 * database. order seeds investments that earn one ticket per 1000 yuan, so 5000 yuan shows five
 * tickets. The first test spends three on the second tier and then finds two too few, which turns
 * the button into a way to invest. The second has two users take codes in the first tier and
 * checks the winners pages, including the filter down to the logged-in user.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.InstantKillActivity;
import com.zalmenia.activity.InstantRecordActivity;
import com.zalmenia.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;

/** The daily seckill with 中投券, and its winners, all and mine. */
@RunWith(RobolectricTestRunner.class)
public class SeckillTest extends RewardsCase {

	@Test
	public void aTierIsSeckilledWithTicketsForALuckyCode() {
		Db.User u = loggedIn(0);
		order(u, 5000);
		InstantKillActivity a = open(InstantKillActivity.class);
		shows(a, "我的中投券:5张");
		// the gallery starts on the second tier: 20 yuan for 3 tickets
		assertEquals(1, ((Gallery) a.findViewById(R.id.instant_kill_gallery)).getSelectedItemPosition());
		shows(a, "使用3张");
		click(a, R.id.instant_kill_button);
		// Codes in this tier start at 200001; in the first tier the next test sees 100001 and then
		// 100002.
		toastIs("秒杀成功，您的幸运号码200001");
		// 5 - 3 = 2 tickets left.
		shows(a, "我的中投券:2张");
		shows(a, "我的幸运号码 200001");
		// The three tickets spent are logged as one row.
		assertEquals(3, srv.db.where("tickets", "userId", u.id).get(0).get("ticketCount").getAsInt());
		// two tickets are not enough for this tier: the button offers to invest for more
		a.onItemSelected(null, null, 1, 1);
		assertEquals("获得更多中投券", text(a, R.id.instant_kill_button));
		click(a, R.id.instant_kill_button);
		assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
		// Only the first seckill was stored; the second tap went to investing.
		assertEquals(1, srv.db.where("seckills", "userId", u.id).size());
	}

	@Test
	public void theWinnersAreListedForAllAndForMe() {
		Db.User other = loggedIn(0);
		order(other, 1000);
		InstantKillActivity first = open(InstantKillActivity.class);
		shows(first, "我的中投券:1张");
		// Position 0 is the first tier, which one ticket covers.
		first.onItemSelected(null, null, 0, 0);
		click(first, R.id.instant_kill_button);
		toastIs("秒杀成功，您的幸运号码100001");
		Db.User u = loggedIn(0);
		order(u, 1000);
		InstantKillActivity mine = open(InstantKillActivity.class);
		shows(mine, "我的中投券:1张");
		mine.onItemSelected(null, null, 0, 0);
		click(mine, R.id.instant_kill_button);
		toastIs("秒杀成功，您的幸运号码100002");
		tap(mine, "当期中奖名单");
		InstantRecordActivity r = AppHost.follow(5000);
		ViewPager pages = (ViewPager) r.findViewById(R.id.vp);
		// The pager's adapter appears only after loading; both winners' phones must show on the
		// full list.
		AppHost.runUntil(() -> pages.getAdapter() != null && texts(pages).contains(other.tel) && texts(pages).contains(u.tel), 5000);
		click(r, R.id.titlebar_second);
		PopupWindow who = popup();
		((ListView) who.getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 1);
		// Item 1 of the popup narrows the list to the logged-in user, dropping the other winner.
		AppHost.runUntil(() -> !texts(pages).contains(other.tel), 5000);
		assertTrue(texts(pages).contains(u.tel));
	}
}
