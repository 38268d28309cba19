/*
 * Exercises the points shop against the stubserver database: each test logs in a user with a given
 * balance, waits for the goods grid and exchanges through QuantityDialog or ExchangeDialog. It
 * then checks points, the commodities rows stored and refusals shown as toasts. exchange waits for
 * the grid to hold the wanted index before tapping, because goods load asynchronously, and goods
 * counts a user's rows of one goods number. Later tests cover the gold tab, a refresh keeping that
 * tab, and the ledger with its wheel filter.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.MyPointsActivity;
import com.zalmenia.activity.PointsDetailListActivity;
import com.zalmenia.dialog.ExchangeDialog;
import com.zalmenia.dialog.ExchangeResultDialog;
import com.zalmenia.view.QuantityDialog;
import com.zalmenia.view.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;

/** Exchanging goods for points (a quantity, a phone card), the gold shop, the ledger and its filter. */
@RunWith(RobolectricTestRunner.class)
public class PointsShopTest extends RewardsCase {

	/** The shop with its goods of the highlighted currency loaded; taps "兑换" of the good at index. */
	static void exchange(MyPointsActivity a, int index) {
		GridView grid = (GridView) a.findViewById(R.id.pullToRefreshGridView1);
		// The grid fills only after the server answers, so the row exists once the adapter count
		// passes index.
		AppHost.runUntil(() -> grid.getAdapter().getCount() > index, 5000);
		row(grid, index).findViewById(R.id.exchange_btn).performClick();
	}

	int goods(Db.User u, String goodsId) {
		// One row is stored per unit, so exchanging a quantity of 2 shows here as 2.
		return (int) srv.db.where("commodities", "userId", u.id).stream().filter(c -> c.get("commodityNum").getAsString().equals(goodsId)).count();
	}

	@Test
	public void goodsAreExchangedForPointsByQuantityAndAPhoneCard() {
		Db.User u = loggedIn(2000);
		MyPointsActivity a = open(MyPointsActivity.class);
		shows(a, "2000");
		exchange(a, 1);
		QuantityDialog q = dialog(QuantityDialog.class);
		clickPicture(q.findViewById(R.id.increase));
		// One tap on increase takes the quantity from 1 to 2; at 300 points each the total reads
		// 600.
		assertEquals("600", ((android.widget.TextView) q.findViewById(R.id.totalPricetTextView)).getText().toString());
		click(q, R.id.confirmButton);
		dialog(ExchangeResultDialog.class);
		// 2000 - 600 = 1400, with two rows of goods 202 below.
		assertEquals(1400, u.points);
		assertEquals(2, goods(u, "202"));
		// the shop and the points are read again
		shows(a, "1400");
		exchange(a, 0);
		ExchangeDialog card = dialog(ExchangeDialog.class);
		// The card dialog shows the user's phone from index 7 on.
		assertTrue(texts(card.getWindow().getDecorView()).contains(u.tel.substring(7)));
		click(card, R.id.exchange_action_button);
		AppHost.runUntil(() -> goods(u, "201") == 1, 5000);
		// The phone card cost 1000, taking 1400 down to 400.
		assertEquals(400, u.points);
	}

	@Test
	public void exchangesBeyondThePointsOrTheLimitAreRefused() {
		Db.User u = loggedIn(1000);
		MyPointsActivity a = open(MyPointsActivity.class);
		shows(a, "1000");
		exchange(a, 1);
		QuantityDialog q = dialog(QuantityDialog.class);
		// Three taps take the quantity to 4, or 1200 points at 300 each, more than the 1000 held,
		// so confirming is refused with a toast.
		clickPicture(q.findViewById(R.id.increase));
		clickPicture(q.findViewById(R.id.increase));
		clickPicture(q.findViewById(R.id.increase));
		click(q, R.id.confirmButton);
		toastIs("积分不足");
		q.dismiss();
		// two are the most one user may have
		exchange(a, 1);
		dialog(QuantityDialog.class);
		// Confirming at the default quantity of one exchanges a single unit for 300 points.
		click(dialog(QuantityDialog.class), R.id.confirmButton);
		dialog(ExchangeResultDialog.class).dismiss();
		exchange(a, 1);
		QuantityDialog third = dialog(QuantityDialog.class);
		// A second unit here would make three in all, past the limit of two.
		clickPicture(third.findViewById(R.id.increase));
		click(third, R.id.confirmButton);
		toastIs("每人限兑2件");
		// Only the single-unit exchange went through: 1000 - 300 = 700 and one row of 202.
		assertEquals(700, u.points);
		assertEquals(1, goods(u, "202"));
	}

	@Test
	public void goodsBeyondThePointsCanBeExchangedOnceThePointsSuffice() {
		Db.User u = loggedIn(100);
		MyPointsActivity a = open(MyPointsActivity.class);
		shows(a, "100");
		GridView grid = (GridView) a.findViewById(R.id.pullToRefreshGridView1);
		AppHost.runUntil(() -> grid.getAdapter().getCount() > 1, 5000);
		// With 100 points the 300-point good at index 1 cannot be exchanged.
		assertFalse(row(grid, 1).findViewById(R.id.exchange_btn).isEnabled());
		u.points = 2000;
		// onRefresh is called directly to reload the balance and goods after the points were
		// raised.
		a.onRefresh();
		shows(a, "2000");
		AppHost.runUntil(() -> row(grid, 1).findViewById(R.id.exchange_btn).isEnabled(), 5000);
	}

	@Test
	public void goldBuysTheGoldShopsGoods() {
		Db.User u = loggedIn(0);
		// Prize 308 is awarded through the server's shake lottery to give the user gold.
		stubserver.Rewards.award(srv.db, u, srv.db.find("lotteryPrizes", "308"), "yaoyiyao", "天天摇");
		MyPointsActivity a = open(MyPointsActivity.class);
		tap(a, "金币兑换");
		shows(a, "1元红包");
		exchange(a, 0);
		click(dialog(QuantityDialog.class), R.id.confirmButton);
		dialog(ExchangeResultDialog.class);
		// The exchange spent all the gold the prize gave and stored one red packet.
		assertEquals(0, stubserver.Rewards.gold(srv.db, u));
		assertEquals(1, srv.db.where("redPackets", "userId", u.id).size());
	}

	@Test
	public void refreshKeepsTheGoldShopsGoods() {
		loggedIn(0);
		MyPointsActivity a = open(MyPointsActivity.class);
		tap(a, "金币兑换");
		shows(a, "1元红包");
		tap(a, "刷新");
		// The points tab holds at least two goods, so a single good after the refresh shows the
		// gold tab stayed selected.
		AppHost.quiet();
		assertEquals(1, ((GridView) a.findViewById(R.id.pullToRefreshGridView1)).getAdapter().getCount());
	}

	@Test
	public void theLedgerListsPointsAndFiltersByOperation() {
		Db.User u = loggedIn(0);
		stubserver.Rewards.award(srv.db, u, srv.db.find("lotteryPrizes", "307"), "yaoyiyao", "天天摇");
		// A daily sign entry next to the prize's entry makes the two ledger rows.
		stubserver.Rewards.points(srv.db, u, "integral", "daily_sign", 10);
		PointsDetailListActivity a = open(PointsDetailListActivity.class);
		ListView list = (ListView) a.findViewById(R.id.listview);
		AppHost.runUntil(() -> rows(list) == 2, 5000);
		shows(a, "30");
		shows(a, "每日签到");
		// the filter opens once its options have come (a tap before that finds no popup)
		AppHost.runUntil(() -> {
			try {
				clickPicture(a.findViewById(R.id.iv_filter));
				return true;
			} catch (NullPointerException e) {
				return false;
			}
		}, 5000);
		PopupWindow filter = popup();
		((WheelView) filter.getContentView().findViewById(R.id.first)).setCurrentItem(2);
		((WheelView) filter.getContentView().findViewById(R.id.second)).setCurrentItem(2);
		// Confirming the wheel choice reloads the ledger filtered down to the lottery reward row.
		click(filter, R.id.wheel_confirm);
		AppHost.runUntil(() -> rows(list) == 1, 5000);
		shows(a, "天天摇奖励");
		// None of the seeded entries is in gold, so that tab's list empties.
		tap(a, "金币");
		AppHost.runUntil(() -> rows(list) == 0, 5000);
	}
}
