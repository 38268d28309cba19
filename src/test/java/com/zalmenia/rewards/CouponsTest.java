/*
 * Checks the reward screens: coupon codes with their filters, search, details and deleting;
 * interest coupons by status; 中投券 earned and used; and red packets with totals, filters and
 * paging. Rewards.award gives a user a catalogue item as an exchange or a prize would and returns
 * the stored object, which tests then change in place. Each test seeds data before opening its
 * screen. It then waits on row counts or texts until the replies have rendered.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.CouponCodeActivity;
import com.zalmenia.activity.CouponDetailsActivity;
import com.zalmenia.activity.MyRateCouponActivity;
import com.zalmenia.activity.MyRateCouponDetailActivity;
import com.zalmenia.activity.MyRedPacketActivity;
import com.zalmenia.activity.TicketListActivity;
import com.zalmenia.listview.PullableListView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;
import stubserver.Rewards;

/** Interest coupons, coupon codes, 中投券 and red packets. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends RewardsCase {

	/** A coupon code of good 202 as an exchange makes it, in order orderNum. */
	JsonObject code(Db.User u, String orderNum) {
		// Each call adds a separate code; giving codes the same orderNum puts them in one order.
		JsonObject c = Rewards.award(srv.db, u, srv.db.find("goods", "202"), "exchange", "积分兑换");
		c.addProperty("orderNum", orderNum);
		return c;
	}

	@Test
	public void couponCodesAreFilteredSearchedAndTheExpiringShown() {
		Db.User u = loggedIn(0);
		code(u, "E1");
		// Only this code ends within 3 days, so the 7-day notice counts 1.
		code(u, "E1").addProperty("vaildEndDate", LocalDate.now().plusDays(3).toString());
		// A lottery prize makes the third code, of another type.
		Rewards.award(srv.db, u, srv.db.find("lotteryPrizes", "303"), "yaoyiyao", "天天摇");
		CouponCodeActivity a = open(CouponCodeActivity.class);
		ListView list = (ListView) a.findViewById(R.id.content_view);
		AppHost.runUntil(() -> rows(list) == 3, 5000);
		shows(a, "7天内 您有1张券码即将到期");
		click(a, R.id.expiring_coupon_btn);
		AppHost.runUntil(() -> rows(list) == 1, 5000);
		shows(a, "以下券码7天内即将过期，请尽快使用");
		click(a, R.id.type_tab);
		pick(1);
		// Type option 1 leaves only the prize's row, 塔罗牌·女祭司.
		AppHost.runUntil(() -> rows(list) == 1 && AppHost.texts(a).contains("塔罗牌·女祭司"), 5000);
		click(a, R.id.status_tab);
		pick(2);
		// Status option 2 empties the list. Status 0 and then type 0 bring back 1 row and then all
		// 3.
		AppHost.runUntil(() -> rows(list) == 0, 5000);
		click(a, R.id.status_tab);
		pick(0);
		AppHost.runUntil(() -> rows(list) == 1, 5000);
		click(a, R.id.type_tab);
		pick(0);
		AppHost.runUntil(() -> rows(list) == 3, 5000);
		click(a, R.id.title_right_btn);
		type(a, R.id.coupon_search_input, "水杯");
		// The search matches 2 of the 3 codes.
		AppHost.runUntil(() -> rows(list) == 2, 5000);
	}

	@Test
	public void aCodeIsViewedWithItsOrdersOtherCodesAndDeleted() {
		Db.User u = loggedIn(0);
		JsonObject first = code(u, "E2"), second = code(u, "E2");
		CouponCodeActivity a = open(CouponCodeActivity.class);
		ListView list = (ListView) a.findViewById(R.id.content_view);
		AppHost.runUntil(() -> rows(list) == 2, 5000);
		// Row 0 is the second code awarded, and its serial number is what the details show.
		list.performItemClick(null, 0, 0);
		CouponDetailsActivity d = AppHost.follow(5000);
		ListView codes = (ListView) d.findViewById(R.id.content_view);
		shows(d, second.get("serialNum").getAsString());
		AppHost.runUntil(() -> rows(codes) == 1, 5000);
		// the footer at the list's end, showing its picture, shows the order's other codes
		android.view.View more = codes.findViewById(R.id.footer_icon);
		AppHost.runUntil(() -> {
			// Scrolls to the end until the footer is shown.
			codes.setSelection(codes.getCount() - 1);
			return more.isShown();
		}, 5000);
		assertNotNull(((android.widget.ImageView) more).getDrawable());
		((android.view.View) more.getParent()).performClick();
		AppHost.runUntil(() -> rows(codes) == 2, 5000);
		// Position 1 is the first code, as its isDeleted flag shows after the confirm.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		prompt.findViewById(R.id.alertRight).performClick();
		toastIs("删除成功");
		assertEquals("1", first.get("isDeleted").getAsString());
		AppHost.runUntil(() -> rows(list) == 1, 5000);
	}

	@Test
	public void interestCouponsAreListedByStatusAndViewed() {
		Db.User u = loggedIn(0);
		// One unused and one used coupon give the total of 2.
		for (String status : new String[] { "unused", "used" }) {
			JsonObject t = new JsonObject();
			for (String[] kv : new String[][] { { "userId", u.id }, { "addInterestRate", "1.5" }, { "addInterestDay", "30" },
					{ "useMinInvestAmount", "100" }, { "status", status }, { "enableEndDateStr", "2099-12-31" }, { "source", "活动赠送" } })
				t.addProperty(kv[0], kv[1]);
			srv.db.insert("interestTickets", t);
		}
		MyRateCouponActivity a = open(MyRateCouponActivity.class);
		ListView list = (ListView) a.findViewById(2131231091);
		AppHost.runUntil(() -> rows(list) == 2, 5000);
		shows(a, "( 共 2");
		click(a, 2131231833);
		// The tab option leaves one coupon, and the count then reads 1.
		pick(1);
		AppHost.runUntil(() -> rows(list) == 1, 5000);
		shows(a, "( 共 1");
		list.performItemClick(null, 1, 1);
		MyRateCouponDetailActivity d = AppHost.follow(5000);
		// The details show the coupon's 1.5 rate.
		shows(d, "1.5");
	}

	@Test
	public void zhongtouTicketsShowEarnedAndUsed() {
		Db.User u = loggedIn(0);
		// The 3000 order is what the unused tab lists as earned by investing.
		order(u, 3000);
		JsonObject used = new JsonObject();
		for (String[] kv : new String[][] { { "userId", u.id }, { "status", "used" }, { "useToStr", "幸运天天秒" }, { "createDateStr", "2024-01-03" } })
			used.addProperty(kv[0], kv[1]);
		used.addProperty("ticketCount", 1);
		srv.db.insert("tickets", used);
		TicketListActivity a = open(TicketListActivity.class);
		ViewPager pages = (ViewPager) a.findViewById(R.id.ticket_list_pager);
		// the unused tab: what investing earned, and how many are left
		AppHost.runUntil(() -> texts(pages).contains("来源：投资优选项目A-001"), 5000);
		assertTrue(texts(pages).contains("\n2\n"));
		tap(a, "已使用");
		// The used tab shows the seeded ticket's use route.
		AppHost.runUntil(() -> texts(pages).contains("使用途径：幸运天天秒"), 5000);
	}

	@Test
	public void aRefusedReplyIsShown() {
		open(MyRedPacketActivity.class);
		// Opened without logging in, the screen shows the server's refusal.
		toastIs("您还未登录或登录已超时，请重新登录");
	}

	@Test
	public void redPacketsAreListedWithTheirTotals() {
		Db.User u = loggedIn(0);
		Rewards.award(srv.db, u, srv.db.find("goods", "203"), "exchange", "积分兑换");
		Rewards.award(srv.db, u, srv.db.find("goods", "204"), "exchange", "积分兑换");
		MyRedPacketActivity a = open(MyRedPacketActivity.class);
		// The two exchanged packets total 6.00.
		AppHost.runUntil(() -> text(a, R.id.amountText).equals("6.00"), 5000);
		assertTrue(text(a, R.id.countText).contains("2"));
		ListView list = (ListView) a.findViewById(R.id.content_view);
		AppHost.runUntil(() -> rows(list) == 2, 5000);
		// the filters, tapped by their words, show the choice made and list by it
		srv.db.where("redPackets", "userId", u.id).get(0).addProperty("status", "used");
		clickShowing(a.findViewById(R.id.statusLayout), "所有状态");
		pick(1);
		AppHost.runUntil(() -> text(a, R.id.statusText).equals("可  用") && rows(list) == 1, 5000);
		clickShowing(a.findViewById(R.id.typeLayout), "全部红包");
		pick(2);
		// the summary's label comes with the reply
		AppHost.runUntil(() -> text(a, R.id.typeLabelText).equals("投资红包") && rows(list) == 0, 5000);
		// The chosen type also shows in the filter row.
		assertEquals("投资红包", text(a, R.id.typeText));
	}

	@Test
	public void aRedPacketPageThatFailedToLoadComesWithTheNextPull() {
		Db.User u = loggedIn(0);
		for (int i = 0; i < 12; i++)
			Rewards.award(srv.db, u, srv.db.find("goods", "203"), "exchange", "积分兑换");
		MyRedPacketActivity a = open(MyRedPacketActivity.class);
		PullableListView list = (PullableListView) a.findViewById(R.id.content_view);
		// With 12 packets, the first page shows 10.
		AppHost.runUntil(() -> rows(list) == 10, 5000);
		// The pull made offline fails; the next pull, started directly with onListPull, loads the
		// remaining 2.
		pullOffline(a, list);
		a.onListPull(list);
		AppHost.runUntil(() -> rows(list) == 12, 5000);
	}
}
