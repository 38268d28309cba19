package com.zalmenia.invest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.util.UserSession;

import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

/** What the tests of products, orders, transfers and 零活投 share: the server, fresh users, taps and waits. */
abstract class InvestCase extends AppHost {

	static final String PASSWORD = "pass1234", PAY = "135790";
	private static int next;

	/** A new user with this balance, a pay password and (if identified) a checked identity. */
	Db.User user(double balance, boolean identified) {
		Db.User u = new Db.User();
		u.userName = u.tel = String.valueOf(13900000000L + System.nanoTime() % 1000000 * 100 + next++);
		u.setPassword(PASSWORD);
		u.setPayPassword(PAY);
		if (identified) {
			u.realName = "李四";
			u.idNo = "110101199001011234";
			u.identityStatus = "passed";
		}
		u.available = balance;
		return srv.db.addUser(u);
	}

	/** Logs u in on the login screen, as a user does. */
	Db.User login(Db.User u) {
		Activity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		type(login, R.id.account_edit, u.userName);
		type(login, R.id.passwd_edit, PASSWORD);
		click(login, R.id.login_button);
		AppHost.runUntil(() -> UserSession.getInstance(login).isLogin(), 5000);
		return u;
	}

	Db.User loggedIn(double balance) {
		return login(user(balance, true));
	}

	/** An order of u in product itemId as the server's investing makes it (principal yuan). */
	JsonObject order(Db.User u, String itemId, double amount, String gainStart, String expDate) {
		JsonObject o = new JsonObject();
		for (String[] kv : new String[][] { { "userId", u.id }, { "itemId", itemId }, { "title", "优选项目A-001" },
				{ "orderType", "1" }, { "priceAmount", String.valueOf(amount) }, { "yearRate", "8.50" }, { "repayPeriod", "30" },
				{ "repayUnit", "1001" }, { "repayUnitChange", "天" }, { "createDate", gainStart + " 10:00:00" },
				{ "gainStart", gainStart }, { "expDate", expDate }, { "predictInterests", "30.00" }, { "addInterestAmount", "0" },
				{ "discountAmount", "0" }, { "interestTicketId", "" }, { "status", "10003" } })
			o.addProperty(kv[0], kv[1]);
		u.invested += amount;
		u.dueInterest += 30;
		return srv.db.insert("orders", o);
	}

	/** The fragment of this class the screen shows (looked for in the fragments' own fragments too). */
	static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
		T f = fragment(a.getSupportFragmentManager(), cls);
		if (f == null)
			throw new AssertionError("no " + cls.getSimpleName());
		return f;
	}

	private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
		for (Fragment f : fm.getFragments() == null ? java.util.Collections.<Fragment>emptyList() : fm.getFragments()) {
			if (f == null)
				continue;
			if (cls.isInstance(f))
				return cls.cast(f);
			T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/** The list of the screen's page (fragment, or a fragment's) whose argument key has this value, once it is there. */
	static ListView page(FragmentActivity a, String key, String value, int listId) {
		ListView[] list = new ListView[1];
		try {
			AppHost.runUntil(() -> (list[0] = page(a.getSupportFragmentManager(), key, value, listId)) != null, 5000);
		} catch (AssertionError e) {
			throw new AssertionError("no page " + value);
		}
		return list[0];
	}

	private static ListView page(FragmentManager fm, String key, String value, int listId) {
		for (Fragment f : fm.getFragments() == null ? java.util.Collections.<Fragment>emptyList() : fm.getFragments()) {
			if (f != null && f.getArguments() != null && value.equals(f.getArguments().getString(key)) && f.getView() != null)
				return (ListView) f.getView().findViewById(listId);
			ListView inner = f != null && f.isAdded() ? page(f.getChildFragmentManager(), key, value, listId) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/** Taps row i of a list the way a user does. */
	static void tapRow(AdapterView<?> list, int i) {
		list.performItemClick(row(list, i), i, i);
	}

	/** The rows of a list (without its header and footer). */
	static int count(ListView list) {
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The texts of all rows of a list, as a user scrolling through it sees them. */
	static String rows(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.append(texts(list.getAdapter().getView(i, null, list)));
		return out.toString();
	}

	/** The texts a dialog shows. */
	static String texts(Dialog d) {
		return texts(d.getWindow().getDecorView());
	}

	static void tap(Dialog d, String text) {
		tap(d.getWindow().getDecorView(), text);
	}

}
