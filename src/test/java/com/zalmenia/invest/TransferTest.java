/*
 * Tests the transfer zone against the stub server: listing offers under banners and rules, buying
 * an offer and the money that moves, refusing a buyer's own offer, and offering a holding with the
 * pay password and then withdrawing it. holding() seeds an order, and optionally its transfer,
 * straight into srv.db. page() and row() locate the lists and rows the screens show. Each test
 * seeds first, then drives the activities, waiting for every asynchronous load.
 */
package com.zalmenia.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.DebtAssignmentActvity;
import com.zalmenia.activity.DebtDetailsActivity;
import com.zalmenia.activity.DebtToTransferActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.OrderCommitActivity;
import com.zalmenia.activity.OrderCommitSuccessActivity;
import com.zalmenia.dialog.MessageDialog;
import com.zalmenia.fragment.InvestPageFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** The transfer zone, buying a transfer, and offering and withdrawing my own. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest extends InvestCase {

	/** An accruing order of u (1000 yuan, held 10 of 30 days) and, if offered, its offer. */
	JsonObject holding(Db.User u, boolean offered) {
		// The order began ten days ago and ends in twenty, so it has run 10 of 30 days. The offer
		// screen later shows those 10 interest days.
		JsonObject o = order(u, "101", 1000, LocalDate.now().minusDays(10).toString(), LocalDate.now().plusDays(20).toString());
		// An offered holding gets a transfer row with status "1001", the status the pending page
		// lists, dated today and tied to the order, the user and product 101.
		if (offered) {
			JsonObject t = new JsonObject();
			for (String[] kv : new String[][] { { "orderId", o.get("id").getAsString() }, { "userId", u.id }, { "itemId", "101" },
					{ "status", "1001" }, { "transferDate", LocalDate.now().toString() } })
				t.addProperty(kv[0], kv[1]);
			srv.db.insert("transfers", t);
		}
		return o;
	}

	/** The list of the DebtAssignmentActvity page with this transfer status. */
	static ListView page(FragmentActivity a, String status) {
		// This uses the pager page whose "tranferStatus" extra equals status. An empty status
		// gives the page of holdings not yet offered.
		return page(a, "tranferStatus", status, R.id.pull_list);
	}

	@Test
	public void transferZoneListsOffersUnderBannersAndRules() {
		// Two sellers each offer one holding, so the zone has at least two rows from this test.
		holding(user(0, true), true);
		holding(user(0, true), true);
		loggedIn(0);
		// A copy of the first transfer-list banner is added so there are at least two banners, and
		// the dot strip must then hold one dot per banner.
		JsonObject banner = srv.db.where("banners", "place", "transfer_item_list_app").get(0).deepCopy();
		banner.remove("id");
		srv.db.insert("banners", banner);
		MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		click(main, R.id.tab_rb_2);
		// The transfer radio button exists only after the tab's content loads, so it is polled for
		// before the click.
		AppHost.runUntil(() -> main.findViewById(R.id.investRadioButton2) != null, 5000);
		click(main, R.id.investRadioButton2);
		View zone = fragment(main, InvestPageFragment.class).getView();
		AppHost.runUntil(() -> count((ListView) zone.findViewById(R.id.listView_content)) > 0, 5000);
		shows(main, "转让金额1,000.00元");
		int banners = srv.db.where("banners", "place", "transfer_item_list_app").size();
		assertEquals(banners, ((ViewGroup) zone.findViewById(R.id.layout_dots)).getChildCount());
		// quiet lets every pending reply arrive, so the row count below is final.
		AppHost.quiet();
		ListView offers = (ListView) zone.findViewById(R.id.listView_content);
		// each offered or sold transfer shows once
		assertEquals(srv.db.where("transfers", "status", "1001").size() + srv.db.where("transfers", "status", "1000").size(),
				count(offers));
		// The first row is the first offered transfer, and its id travels to the details screen as
		// itemId.
		row(offers, 0).performClick();
		DebtDetailsActivity details = AppHost.follow(5000);
		assertEquals(srv.db.where("transfers", "status", "1001").get(0).get("id").getAsString(),
				details.getIntent().getStringExtra("itemId"));
		shows(details, "转让金额：1,000.00元");
		DebtAssignmentActvity mine = AppHost.launch(new Intent(main, DebtAssignmentActvity.class));
		// The tap is repeated inside the wait until the rules dialog is the latest one, so a tap
		// made before the page is ready does not fail the test.
		AppHost.runUntil(() -> {
			tap(mine, "转让记录");
			return ShadowDialog.getLatestDialog() instanceof MessageDialog;
		}, 5000);
		assertTrue(texts(dialog()).contains("转让价格为投资本金"));
	}

	@Test
	public void buyingAnOfferMovesTheMoney() {
		Db.User seller = user(0, true);
		JsonObject sold = holding(seller, true);
		JsonObject offer = srv.db.where("transfers", "orderId", sold.get("id").getAsString()).get(0);
		// The buyer starts with 3000 yuan.
		Db.User buyer = loggedIn(3000);
		DebtDetailsActivity details = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), DebtDetailsActivity.class)
				.putExtra("itemId", offer.get("id").getAsString()));
		shows(details, "转让金额：1,000.00元");
		// Buy leads to the order screen. There, submit raises a confirm dialog, and confirming
		// places the order and opens the success screen.
		click(details, R.id.debtDetailsBuyBtn);
		OrderCommitActivity commit = AppHost.follow(5000);
		shows(commit, "转让金额：1,000.00元");
		tap(commit, "提交");
		tap(dialog(), "确认");
		OrderCommitSuccessActivity done = AppHost.follow(5000);
		shows(done, "投资金额：1,000.00元");
		// The details screen finishes once the purchase succeeds.
		assertTrue(details.isFinishing());
		// 3000 minus the 1000 yuan price leaves the buyer 2000.
		assertEquals(2000, buyer.available, 0.001);
		// principal and 10 of the 30 days' interest
		assertEquals(1010, seller.available, 0.001);
		// The bought offer moves from status "1001" to "1000", and the buyer now holds exactly one
		// order.
		assertEquals("1000", offer.get("status").getAsString());
		assertEquals(1, srv.db.where("orders", "userId", buyer.id).size());
	}

	@Test
	public void myOwnOfferCannotBeBought() {
		// The seller is also the logged-in user, so the buy is refused with a toast and the 3000
		// balance stays.
		Db.User seller = loggedIn(3000);
		JsonObject own = holding(seller, true);
		DebtDetailsActivity details = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), DebtDetailsActivity.class)
				.putExtra("itemId", srv.db.where("transfers", "orderId", own.get("id").getAsString()).get(0).get("id").getAsString()));
		shows(details, "转让金额：1,000.00元");
		click(details, R.id.debtDetailsBuyBtn);
		toastIs("您不能购买自己转让的订单");
		assertEquals(3000, seller.available, 0.001);
	}

	@Test
	public void offerWithPayPasswordThenWithdrawTheTappedOne() {
		Db.User u = loggedIn(0);
		// kept is already offered and withdrawn is not, so the holdings page lists only withdrawn
		// at first.
		JsonObject kept = holding(u, true), withdrawn = holding(u, false);
		DebtAssignmentActvity mine = AppHost.fromDiscover("债权转让");
		ListView holdings = page(mine, "");
		AppHost.runUntil(() -> count(holdings) == 1, 5000);
		// The transfer button of the unoffered holding opens the offer screen for that order.
		row(holdings, withdrawn.get("id").getAsString()).findViewById(R.id.btn_transfer).performClick();
		DebtToTransferActivity offer = AppHost.follow(5000);
		shows(offer, "计息天数：10天");
		click(offer, R.id.submit_btn);
		// A wrong pay password ends in an error toast and leaves the offer screen open, so submit
		// must be pressed again to get a new dialog.
		Dialog pay = dialog();
		((android.widget.EditText) pay.findViewById(R.id.inputEdit)).setText("000000");
		pay.findViewById(R.id.confirmBtn).performClick();
		toastIs("支付密码错误");
		click(offer, R.id.submit_btn);
		pay = dialog();
		((android.widget.EditText) pay.findViewById(R.id.inputEdit)).setText(PAY);
		pay.findViewById(R.id.confirmBtn).performClick();
		// With the right password the offer is made and the screen closes. The user then has two
		// transfers: kept's and the new one.
		AppHost.runUntil(offer::isFinishing, 5000);
		assertEquals(2, srv.db.where("transfers", "userId", u.id).size());
		tap(mine, "审核中");
		ListView pending = page(mine, "1001");
		AppHost.runUntil(() -> count(pending) == 2, 5000);
		// On the pending page the same button withdraws, and the confirm dialog must be accepted
		// before the row goes.
		row(pending, withdrawn.get("id").getAsString()).findViewById(R.id.btn_transfer).performClick();
		dialog().findViewById(R.id.dialog_confirm_button).performClick();
		AppHost.runUntil(() -> count(pending) == 1, 5000);
		JsonObject t = srv.db.where("transfers", "orderId", withdrawn.get("id").getAsString()).get(0);
		// The withdrawn transfer ends with status "1002" while kept's stays "1001", so only the
		// tapped row changes.
		assertEquals("1002", t.get("status").getAsString());
		assertEquals("1001", srv.db.where("transfers", "orderId", kept.get("id").getAsString()).get(0).get("status").getAsString());
	}

	/** The shown row of a list showing this order id, scrolled to as a user would. */
	static View row(ListView list, String orderId) {
		// Positions run from the first data row past the headers through count(list) rows. The
		// first row whose views show the order id is returned.
		for (int i = list.getHeaderViewsCount(); i < list.getHeaderViewsCount() + count(list); i++) {
			View row = row(list, i);
			if (find(row, orderId) != null)
				return row;
		}
		// If no row matches, the test fails with the order id it looked for.
		throw new AssertionError("no row for " + orderId);
	}
}
