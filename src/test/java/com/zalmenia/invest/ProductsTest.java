/*
 * Drives the product screens against the stub server: the invest tab's grouped list with its
 * "more" and row links, the retry row after a failed load, the category strip a company user sees,
 * paging on pull, and the details page with its expected profit and purchase history. Each test
 * seeds srv.db first, then launches a screen. It waits with AppHost.runUntil for the asynchronous
 * loads and picks up each screen the app starts with AppHost.follow.
 */
package com.zalmenia.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.BuyListActivity;
import com.zalmenia.activity.InvestDetailsActivity;
import com.zalmenia.activity.InvestListActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.fragment.InvestMainFragment;
import com.zalmenia.fragment.InvestPageFragment;
import com.zalmenia.listview.PullableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

/** The products by category and status, a product's details and its purchase history. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends InvestCase {

	@Test
	public void investTabListsProductsByStatusAndOpensOne() {
		MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		click(main, R.id.tab_rb_2);
		// Waiting for the first product title makes sure the list's first load has answered before
		// the tab state is checked.
		shows(main, "优选项目A-001");
		// the first open shows the products alone, under their marked tab
		assertTrue(((RadioButton) main.findViewById(R.id.investRadioButton1)).isChecked());
		// The transfer page fragment exists, but it stays hidden while the first radio button is
		// checked.
		assertFalse(fragment(main, InvestPageFragment.class).getView().isShown());
		ListView list = fragment(main, InvestMainFragment.class).getView().findViewById(R.id.listView_content);
		// Rows fill in only after the network reply, so the status texts are polled rather than
		// read at once.
		AppHost.runUntil(() -> rows(list).contains("在售中"), 5000);
		String shown = rows(list);
		// All three status groups appear, and the company-only category stays out of this list.
		assertTrue(shown, shown.contains("在售中") && shown.contains("已售罄") && shown.contains("已还款") && !shown.contains("企业专享"));
		clickShowing(list.getChildAt(0).findViewById(R.id.textView_more), "更多");
		Activity onSale = AppHost.follow(5000);
		// The first group's "more" link passes status "1006" to the screen it opens. That list
		// holds A-002 but not Z-999, so it is filtered by that status.
		assertEquals("1006", onSale.getIntent().getStringExtra("status"));
		ListView sale = onSale.findViewById(R.id.listView);
		AppHost.runUntil(() -> rows(sale).contains("优选项目A-002"), 5000);
		assertFalse(rows(sale).contains("优选项目Z-999"));
		// This clicks the first row of the tab's list, not of the filtered screen, to open that
		// product's details.
		list.getChildAt(0).findViewById(R.id.layout_item).performClick();
		Activity details = AppHost.follow(5000);
		assertTrue(details instanceof InvestDetailsActivity);
		shows(details, "优选项目A-001");
	}

	@Test
	public void theProductListOffersARetryWhenTheNetworkFails() {
		// AppHost.offline runs the launch with the network cut, so the tab's load fails and shows
		// the retry row. The screen is returned so it can be used once the network is back.
		MainActivity main = AppHost.offline(() -> {
			MainActivity shown = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
			click(shown, R.id.tab_rb_2);
			shows(shown, "网络不给力，点击重试");
			return shown;
		});
		// The tap happens outside the offline block, so the reload reaches the stub server and the
		// first product appears.
		AppHost.tap(fragment(main, InvestMainFragment.class).getView(), "网络不给力，点击重试");
		shows(main, "优选项目A-001");
	}

	@Test
	public void companyUsersSeeTheirCompanysCategory() {
		// The company fields are set before login(u), so they already hold when the user signs in.
		Db.User u = user(0, true);
		u.groupCompanyId = "9001";
		u.isGroupCompany = "1";
		login(u);
		MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		click(main, R.id.tab_rb_2);
		// page() picks the pager page whose "type" extra is qyzx, and its list shows only the
		// company's products.
		ListView company = page(main, "type", "qyzx", R.id.listView_content);
		AppHost.runUntil(() -> rows(company).contains("企业专享C-001"), 5000);
		assertEquals(View.VISIBLE, main.findViewById(R.id.hsv).getVisibility());
		assertFalse(rows(company).contains("优选项目"));
		// logged out and back in with the page open, the strip names both pages again, as the pager shows them
		click(AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SettingMainActivity.class)), R.id.logout);
		login(u);
		click(main, R.id.tab_rb_2);
		assertEquals("企业专享\n优选项目\n", AppHost.texts(main.findViewById(R.id.llayout)));
	}

	@Test
	public void productListPages() {
		for (int i = 0; i < 12; i++) {
			// Each copy of product 102 loses its id and gets the "paged" category, so the twelve
			// rows form a category that InvestListActivity loads by its type extra.
			JsonObject p = srv.db.find("products", "102").deepCopy();
			p.remove("id");
			p.addProperty("categoryName", "paged");
			p.addProperty("title", "分页项目-" + i);
			srv.db.insert("products", p);
		}
		InvestListActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestListActivity.class)
				.putExtra("type", "paged").putExtra("status", "").putExtra("title", "分页"));
		PullableListView list = a.findViewById(R.id.listView);
		shows(a, "分页项目-0");
		// Splitting on the title prefix gives one more piece than there are titles, so this counts
		// 10 titles on the first page.
		assertEquals(10, rows(list).split("分页项目-").length - 1);
		// Calling the pull handler directly fetches the next page, which appends the last two rows
		// for a total of 12.
		a.onListPull(list);
		AppHost.runUntil(() -> rows(list).contains("分页项目-11"), 5000);
		assertEquals(12, rows(list).split("分页项目-").length - 1);
	}

	@Test
	public void detailsShowExpectedProfitAndPurchases() {
		Db.User buyer = user(5000, true);
		// The buyer's 2000 yuan order on product 104 runs six months. Setting orderCount to 1 lets
		// the details page list it.
		order(buyer, "104", 2000, "2026-01-01", "2026-07-01");
		srv.db.find("products", "104").addProperty("orderCount", "1");
		InvestDetailsActivity d = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InvestDetailsActivity.class)
				.putExtra("itemId", "104").putExtra("type", "qyzx"));
		shows(d, "企业专享C-001");
		// the product's own borrower, grade, repayment and points; its orders may not be offered for transfer
		assertTrue(AppHost.texts(d).contains("借款企业：示例集团有限公司\n"));
		assertTrue(AppHost.texts(d).contains("还款方式：到期一次性还本付息\n"));
		assertTrue(AppHost.texts(d).contains("积分返还比例：1%\n"));
		assertTrue(AppHost.texts(d).contains("信用等级：AAA\n"));
		assertFalse(AppHost.texts(d).contains("可转让"));
		// Purchases show the buyer's phone with only its first three digits, then four stars.
		assertTrue(AppHost.texts(d).contains(buyer.tel.substring(0, 3) + "****"));
		type(d, R.id.buyMoney, "10000");
		// 10000 yuan for 6 months at 9%: 450 yuan
		shows(d, "预期收益450.00元");
		// The complete button carries the purchase-history label and opens BuyListActivity, where
		// the 2000 yuan order shows as 2,000.00.
		clickShowing(d.findViewById(R.id.btn_complete), "购买记录");
		BuyListActivity history = AppHost.follow(5000);
		shows(history, "2,000.00");
	}
}
