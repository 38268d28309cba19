/*
 * Checks the platform repayment screen and the service center against stub server data. The order
 * helper writes an order for a user and a product that falls due a number of days from today. The
 * repayment screen sums these orders per product and for the week. The service center tests cover
 * the security web page and its JavaScript bridge, the FAQ, the back key, and the feedback form
 * with its login check, length limit and send triggers. center launches that screen, and findWeb
 * finds the page's WebView in it.
 */
package com.zalmenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.InvestDetailsActivity;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.PlatformRepaymentActivity;
import com.zalmenia.activity.ServiceCenterActivity;
import com.zalmenia.util.ErrorDispatcher;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** The week's platform repayments and the service center (security page, FAQ, feedback). */
@RunWith(RobolectricTestRunner.class)
public class ServiceAndRepaymentTest extends MainCase {

	/** An order of u in the product, of 1000 yuan and 30 interest, due in days. */
	private void order(Db.User u, String itemId, int days) {
		// Every field is stored as a string. expDate is today plus days, in ISO yyyy-MM-dd form.
		JsonObject o = new JsonObject();
		for (String[] kv : new String[][] { { "userId", u.id }, { "itemId", itemId }, { "title", "项目" + itemId },
				{ "priceAmount", "1000" }, { "predictInterests", "30" }, { "yearRate", "8.5" }, { "repayPeriod", "30" },
				{ "repayUnit", "1001" }, { "expDate", LocalDate.now().plusDays(days).toString() } })
			o.addProperty(kv[0], kv[1]);
		srv.db.insert("orders", o);
	}

	@Test
	public void repaymentsOfTheWeekWithStatisticsAndDetails() {
		// The orders fall due in 2, 6, 9 and 1 days. The 9-day order is outside the week, so
		// product 102 must not show.
		order(user(0), "101", 2);
		order(user(0), "101", 6);
		order(user(0), "102", 9);
		// Product 105 is marked PC-only, so its row is listed but cannot be opened.
		srv.db.find("products", "105").addProperty("showChannel", "PC");
		order(user(0), "105", 1);
		PlatformRepaymentActivity a = AppHost.launch(new Intent(app, PlatformRepaymentActivity.class));
		// Product 101 has two 1000-yuan orders, giving 2,000.0 and 2 × 30 = 60.00 of interest. The
		// two 101 orders come from one user yet count as 2 investors. With 105 added, the three
		// orders total 3 × 1000 + 3 × 30 = 3090.00.
		waitFor(a, "项目101", "还款金额:2,000.0元", "为2名投资人盈利60.00元", "项目105", "3090.00");
		assertFalse(shown(a).contains("项目102"));

		click(a, R.id.iv_top_right);
		Dialog info = ShadowDialog.getLatestDialog();
		// The info dialog shows the number of users in the stub database followed by 人.
		assertEquals(srv.db.users.size() + "人", ((android.widget.TextView) info.findViewById(R.id.info_dialog_msg)).getText().toString());

		ListView list = a.findViewById(R.id.listview);
		forget();
		// performItemClick accepts a null view. Row 0 is product 101, and row 1 is the PC-only
		// 105, which only shows a toast.
		list.performItemClick(null, 0, 0);
		Intent detail = AppHost.nextStarted();
		assertEquals(InvestDetailsActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("101", detail.getStringExtra("itemId"));
		list.performItemClick(null, 1, 0);
		toastIs("PC专享标，请使用电脑查看");
	}

	private ServiceCenterActivity center() {
		return AppHost.launch(new Intent(app, ServiceCenterActivity.class));
	}

	@Test
	public void securityPageFaqAndBackKey() {
		ServiceCenterActivity c = center();
		// The WebView is searched for in the whole window and polled until it has a loaded
		// address, since neither may be ready right after launch.
		AppHost.runUntil(() -> findWeb(c.getWindow().getDecorView()) != null
				&& shadowOf(findWeb(c.getWindow().getDecorView())).getLastLoadedUrl() != null, 2000);
		WebView web = findWeb(c.getWindow().getDecorView());
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/safeIndexTwo.htm"));
		forget();
		((ErrorDispatcher) shadowOf(web).getJavascriptInterface("android")).errorCallBack(90003, "");
		assertEquals(LoginActivity.class, started(1000));

		click(c, R.id.textView2);
		waitFor(c, "平台提供哪些理财产品？");
		ExpandableListView faq = findList(c, "平台提供哪些理财产品？");
		faq.expandGroup(0);
		waitFor(c, "平台提供定期理财产品");
		assertTrue(c.findViewById(R.id.textView2).isSelected());

		// A key other than back leaves the screen open, while back finishes it.
		c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(c.isFinishing());
		c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(c.isFinishing());
	}

	/**
	 * Depth-first search of the view tree. It returns the first WebView met in pre-order, with the
	 * root itself included, or null when there is none.
	 */
	static WebView findWeb(android.view.View v) {
		if (v instanceof WebView)
			return (WebView) v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
				if (w != null)
					return w;
			}
		return null;
	}


	@Test
	public void feedbackIsSentByALoggedInUser() {
		ServiceCenterActivity c = center();
		click(c, R.id.textView4);
		EditText box = c.findViewById(R.id.et_content);
		// The send button starts disabled with the box empty. Typing 8 characters shows the
		// counter at 8 of 500.
		assertFalse(c.findViewById(R.id.product_button_buy).isEnabled());
		box.setText("希望增加更多产品");
		waitFor(c, "字数:8/500");
		forget();
		// Nobody is logged in yet, so sending leads to LoginActivity instead.
		click(c, R.id.product_button_buy);
		assertEquals(LoginActivity.class, started(1000));

		Db.User u = login(user(0));
		// A fresh screen after login. Here the feedback is stored under the user, and the box and
		// the button reset.
		c = center();
		click(c, R.id.textView4);
		box = c.findViewById(R.id.et_content);
		box.setText("希望增加更多产品");
		click(c, R.id.product_button_buy);
		toastIs("感谢您的反馈");
		assertEquals("希望增加更多产品", srv.db.where("feedbacks", "userId", u.id).get(0).get("feedContent").getAsString());
		assertEquals("", box.getText().toString());
		assertFalse(c.findViewById(R.id.product_button_buy).isEnabled());
	}

	@Test
	public void aHardwareEnterSendsTheFeedbackOnce() {
		Db.User u = login(user(0));
		ServiceCenterActivity c = center();
		click(c, R.id.textView4);
		EditText box = c.findViewById(R.id.et_content);
		box.setText("希望增加更多产品");
		// Both the down and the up event of one Enter press are sent, and exactly one feedback row
		// must result.
		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		toastIs("感谢您的反馈");
		AppHost.quiet();
		assertEquals(1, srv.db.where("feedbacks", "userId", u.id).size());
	}

	@Test
	public void feedbackIsCutAt500AndTheKeyboardGoChecksLikeTheButton() {
		login(user(0));
		ServiceCenterActivity c = center();
		click(c, R.id.textView4);
		EditText box = c.findViewById(R.id.et_content);
		int before = srv.db.table("feedbacks").size();
		// GO on an empty box sends nothing, just as the disabled button would.
		box.onEditorAction(EditorInfo.IME_ACTION_GO);
		AppHost.quiet();
		assertEquals(before, srv.db.table("feedbacks").size());
		// The box cuts 503 characters to 500, and GO then sends one feedback.
		box.setText("好".repeat(503));
		assertEquals(500, box.getText().length());
		box.onEditorAction(EditorInfo.IME_ACTION_GO);
		AppHost.runUntil(() -> srv.db.table("feedbacks").size() == before + 1, 5000);
	}
}
