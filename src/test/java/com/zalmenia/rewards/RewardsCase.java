package com.zalmenia.rewards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.util.UserSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** What the reward tests share: the server, fresh logged-in users, screens, taps, dialogs and popups. */
abstract class RewardsCase extends AppHost {

	static final String PASSWORD = "pass1234", PAY = "135790";
	private static int next;

	/** A new user with these points, logged in on the login screen as a user does. */
	Db.User loggedIn(int points) {
		Db.User u = new Db.User();
		u.userName = u.tel = String.valueOf(13700000000L + System.nanoTime() % 1000000 * 100 + next++);
		u.setPassword(PASSWORD);
		u.setPayPassword(PAY);
		u.points = points;
		srv.db.addUser(u);
		Activity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		type(login, R.id.account_edit, u.userName);
		type(login, R.id.passwd_edit, PASSWORD);
		click(login, R.id.login_button);
		AppHost.runUntil(() -> UserSession.getInstance(login).isLogin() && u.userName.equals(UserSession.getInstance(login).getUserName()), 5000);
		return u;
	}

	/** An order of u as the server's investing makes it: 中投券 are earned a 1000 yuan of it. */
	void order(Db.User u, double amount) {
		JsonObject o = new JsonObject();
		o.addProperty("userId", u.id);
		o.addProperty("title", "优选项目A-001");
		o.addProperty("priceAmount", amount);
		o.addProperty("createDate", "2024-01-02 10:00:00");
		srv.db.insert("orders", o);
	}

	<T extends Activity> T open(Class<T> screen) {
		return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** Taps the control of the popup showing this word. */
	static void tap(PopupWindow p, String word) {
		AppHost.tap(p.getContentView(), word);
	}

	/** The newest dialog of this class, once the app shows it. */
	static <T extends Dialog> T dialog(Class<T> type) {
		AppHost.runUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing(), 5000);
		return type.cast(ShadowDialog.getLatestDialog());
	}

	/** Pulls the list for its next page while the network is down, until the screen tells of the failure. */
	static void pullOffline(PullableListViewListener screen, PullableListView list) {
		AppHost.offline(() -> {
			screen.onListPull(list);
			toastIs("连接服务器失败，请稍后重试");
			return null;
		});
	}

	/** The rows a list shows, without its header and footer rows. */
	static int rows(ListView list) {
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
	}

	static void click(PopupWindow p, int id) {
		p.getContentView().findViewById(id).performClick();
	}
}
