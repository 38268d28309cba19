package com.zalmenia.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

/** What the main-area tests share: the server, fresh users, logging in, taps and the screens started. */
abstract class MainCase extends AppHost {

	static final String PASSWORD = "pass1234";
	private static int next;
	Application app;

	@Before
	public void startServer() {
		app = RuntimeEnvironment.getApplication();
		// a user's finger: lists select nothing until tapped
		InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
	}

	/** A new user with a phone as name, an identity and this balance. */
	Db.User user(double balance) {
		Db.User u = new Db.User();
		u.userName = u.tel = String.valueOf(13600000000L + System.nanoTime() % 1000000 * 100 + next++);
		u.setPassword(PASSWORD);
		u.realName = "李四";
		u.idNo = "110101199001011234";
		u.identityStatus = "passed";
		u.available = balance;
		return srv.db.addUser(u);
	}

	/** Logs u in on the login screen, as a user does. */
	Db.User login(Db.User u) {
		Activity login = AppHost.launch(new Intent(app, LoginActivity.class));
		((TextView) login.findViewById(R.id.account_edit)).setText(u.userName);
		((TextView) login.findViewById(R.id.passwd_edit)).setText(PASSWORD);
		click(login, R.id.login_button);
		AppHost.runUntil(() -> UserSession.getInstance(login).isLogin() && u.id.equals(UserSession.getInstance(login).getUserId()), 5000);
		while (AppHost.nextStarted() != null) {
		}
		return u;
	}

	/** MainActivity as the start leaves it (past the guide). */
	MainActivity main() {
		UserSession.getInstance(app).setFirstLaunch(false);
		return AppHost.launch(new Intent(app, MainActivity.class));
	}

	/** The screen the app asked Android to start next (waiting for it), by its class. */
	Class<?> started(long ms) {
		Intent[] next = new Intent[1];
		AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null, ms);
		try {
			return Class.forName(next[0].getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Drains the screens asked for so far. */
	static void forget() {
		AppHost.runUntil(() -> true, 0);
		while (AppHost.nextStarted() != null) {
		}
	}

	static String shown(Activity a) {
		return AppHost.texts(a);
	}

	/** Waits until the screen shows all the texts. */
	static void waitFor(Activity a, String... texts) {
		try {
			AppHost.runUntil(() -> java.util.Arrays.stream(texts).allMatch(shown(a)::contains), 5000);
		} catch (AssertionError e) {
			throw new AssertionError("waiting for " + java.util.Arrays.toString(texts) + " on:\n" + shown(a));
		}
	}

	/** The list (or grid) that shows text. */
	@SuppressWarnings("unchecked")
	static <T extends AbsListView> T findList(Activity a, String text) {
		ArrayList<View> views = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		View v = views.get(0);
		while (!(v instanceof AbsListView))
			v = (View) v.getParent();
		return (T) v;
	}

	/** Sends a request the way the app's screens do (the session's cookie, the "message" field) and returns the reply. */
	static String call(String path, String... kv) {
		Map<String, String> m = new HashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		String[] reply = new String[1];
		HttpClientManager.getInstance().sendRequest(RuntimeEnvironment.getApplication(), ServerConfig.appUrl + path,
				HttpClientManager.getInstance().buildParams(path, CommonUtils.buildMessage(m)), new HttpCallback() {
					@Override
					public void onSuccess(String s) {
						reply[0] = s;
					}

					@Override
					public void onFailure(String s, int code) {
						reply[0] = "";
					}
				});
		AppHost.runUntil(() -> reply[0] != null, 5000);
		return reply[0];
	}
}
