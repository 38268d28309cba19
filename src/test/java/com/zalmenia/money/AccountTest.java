/*
 * Drives the balance, total-asset, net-income and statement screens under Robolectric against the
 * server in srv. Users and orders are put straight into srv.db, and the user is then logged in
 * through the UI. Each test builds its data first, then launches a screen and waits with
 * AppHost.runUntil for the reply to render, because requests finish asynchronously. Moving to
 * another screen is checked by reading the next started intent, not by running the target screen.
 * The static pull helper replays a drag gesture, and that drag is what loads further statement
 * pages.
 */
package com.zalmenia.money;

import static org.junit.Assert.assertEquals;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.AccountTotalAssetActivity;
import com.zalmenia.activity.AmountDetailActivity;
import com.zalmenia.activity.GetCashOneActivity;
import com.zalmenia.activity.RechargeActivity;
import com.zalmenia.activity.UserMoneyActivity;
import com.zalmenia.view.pulltorefreshlib.PullToRefreshGridView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

/** The balance with its two flows, the total assets and net income, and the statement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MoneyCase {

	@Test
	public void theBalanceShowsItsPartsAndEachButtonOpensItsOwnFlow() {
		Db.User u = login(user(1234.5, "陆家嘴支行"));
		UserMoneyActivity a = launch(UserMoneyActivity.class);
		// The balance is 1234.5 with nothing frozen, so available and total both read 1,234.50.
		AppHost.runUntil(() -> text(a, R.id.tv_available).equals("1,234.50"), 5000);
		assertEquals("0.00", text(a, R.id.tv_frozen));
		assertEquals("1,234.50", text(a, R.id.tv_total));
		click(a, R.id.lay_recharge);
		assertEquals(RechargeActivity.class.getName(), nextScreen());
		click(a, R.id.lay_withdraw);
		assertEquals(GetCashOneActivity.class.getName(), nextScreen());
		// With the user removed on the server, relaunching the screen gets the refused reply and
		// its toast.
		srv.db.users.remove(u.id);
		launch(UserMoneyActivity.class);
		toastIs("您还未登录或登录已超时，请重新登录");
	}

	@Test
	public void totalAssetsAndNetIncomeShowTheirPartsAndARowLeadsOn() {
		Db.User u = user(1000, null);
		// The order began five days ago and falls due in 25, so it is held principal: 1000
		// principal plus 30 interest on top of the 1000 balance.
		order(u, LocalDate.now().minusDays(5).toString(), LocalDate.now().plusDays(25).toString());
		u.income = 50;
		// a friend u invited invests 1000 yuan: 1% of it is u's share reward
		Db.User friend = user(0, null);
		friend.invitedBy = u.id;
		order(friend, LocalDate.now().toString(), LocalDate.now().plusDays(30).toString());
		login(u);
		// Extra AccountTotalType 0 opens the total-asset view of this activity, and 1 opens its
		// net-income view.
		AccountTotalAssetActivity total = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(),
				AccountTotalAssetActivity.class).putExtra("AccountTotalType", 0));
		shows(total, "账户总资产");
		// 1000 balance + 1000 principal + 30 interest = 2030, and each 1000 part is 1000/2030 =
		// 49.26% of it.
		shows(total, "2,030.00");
		shows(total, "持有投资本金 49.26%");
		shows(total, "可用余额 49.26%");
		ListView rows = (ListView) total.findViewById(R.id.account_total_list_view);
		// The fourth row (index 3) is the one that leads to the balance screen.
		rows.performItemClick(rows.getChildAt(3), 3, 3);
		assertEquals(UserMoneyActivity.class.getName(), nextScreen());
		AccountTotalAssetActivity gain = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(),
				AccountTotalAssetActivity.class).putExtra("AccountTotalType", 1));
		shows(gain, "累计净收入");
		shows(gain, "50.00 元");
		shows(gain, "销售总收益 16.67%\n10.00 元");
	}

	@Test
	public void theStatementOfOneTypeIsPagedAndThePopupSwitchesType() {
		Db.User u = user(5000, null);
		// 21 orders, each a 1000 outflow, make three statement pages of 10, 10 and 1.
		for (int i = 1; i <= 21; i++)
			order(u, LocalDate.now().minusDays(i).toString(), LocalDate.now().plusDays(30).toString());
		login(u);
		UserMoneyActivity money = launch(UserMoneyActivity.class);
		click(money, R.id.tv_withdraw);
		// Option 2 of the popup is the outflow type, titled 支出明细.
		pick(2);
		AmountDetailActivity a = AppHost.follow(5000);
		assertEquals("支出明细", text(a, R.id.amount_detail_title));
		GridView grid = ((PullToRefreshGridView) a.findViewById(R.id.amount_detailView)).getRefreshableView();
		AppHost.runUntil(() -> grid.getCount() == 10, 5000);
		shows(a, "-1,000.00");
		// Each pull-up loads one more page: 10 rows become 20, then 21.
		for (int n : new int[] { 20, 21 }) {
			AppHost.runUntil(() -> { // scrolled to the end (again, while the last page's refresh settles)
				grid.setSelection(grid.getCount() - 1);
				return grid.getLastVisiblePosition() == grid.getCount() - 1;
			}, 2000);
			pull(a.findViewById(R.id.amount_detailView), -400);
			AppHost.runUntil(() -> grid.getCount() == n, 5000);
		}
		click(a, R.id.amount_detail_title);
		pick(1);
		// The type popup starts a new intent. Handing it to onNewIntent makes the same activity
		// switch to the income type, where this user has no entries, so the grid empties.
		new Instrumentation().callActivityOnNewIntent(a, AppHost.nextStarted());
		assertEquals("收入明细", text(a, R.id.amount_detail_title));
		AppHost.runUntil(() -> grid.getCount() == 0, 5000);
	}

	@Test
	public void aPullDownTakenBackAboveItsStartRefreshesNothing() {
		login(user(0, null));
		AmountDetailActivity a = launch(AmountDetailActivity.class);
		AppHost.quiet();
		View v = a.findViewById(R.id.amount_detailView);
		// All events share one downTime, so the view treats them as a single gesture.
		long t = SystemClock.uptimeMillis();
		int y = v.getHeight() / 2;
		// The gesture goes down, 200 px down, back to 200 px above the start, then up there. The
		// pull ends above where it began, so no loading text may be left showing.
		for (int[] e : new int[][] { { MotionEvent.ACTION_DOWN, 0 }, { MotionEvent.ACTION_MOVE, 200 }, { MotionEvent.ACTION_MOVE, -200 },
				{ MotionEvent.ACTION_UP, -200 } })
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, y + e[1], 0));
		assertEquals(null, AppHost.find(v, "正在加载..."));
	}

	/** A finger drawn up (dy < 0) or down over the view. */
	static void pull(View v, int dy) {
		// Event times rise 50 ms apart and the finger moves half and then the whole distance, so
		// the view sees a drag made in steps rather than a jump.
		long t = SystemClock.uptimeMillis();
		int y = v.getHeight() / 2;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, y + dy, 0));
	}
}
