package com.zalmenia.money;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import stubserver.Db;
import stubserver.StubServer;

/** What the money tests share: the server, fresh users with a card, taps, waits and the user's own requests. */
abstract class MoneyCase extends AppHost {

	static final String PASSWORD = "pass1234", PAY = "135790", CARD = "6225880000001231";
	private static int next;

	/** A new identified user with this balance, a pay password and, if branch is not null, a card opened at that branch. */
	Db.User user(double balance, String branch) {
		Db.User u = new Db.User();
		u.userName = u.tel = String.valueOf(13700000000L + System.nanoTime() % 1000000 * 100 + next++);
		u.setPassword(PASSWORD);
		u.setPayPassword(PAY);
		u.realName = "王五";
		u.idNo = "110101199001011234";
		u.identityStatus = "passed";
		u.available = balance;
		srv.db.addUser(u);
		if (branch != null) {
			JsonObject c = new JsonObject();
			for (String[] kv : new String[][] { { "userId", u.id }, { "bankName", "招商银行" }, { "bankCardNo", CARD },
					{ "isFastPay", "1" }, { "province", "上海市" }, { "city", "上海市" }, { "bankSubName", branch } })
				c.addProperty(kv[0], kv[1]);
			srv.db.insert("bankCards", c);
		}
		return u;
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

	/** An investment of u falling due on expDate, as the server's investing leaves it (1000 yuan, 30 interest). */
	void order(Db.User u, String createDate, String expDate) {
		JsonObject o = new JsonObject();
		for (String[] kv : new String[][] { { "userId", u.id }, { "itemId", "101" }, { "title", "优选项目A-001" }, { "orderType", "1" },
				{ "priceAmount", "1000" }, { "predictInterests", "30" }, { "addInterestAmount", "0" }, { "discountAmount", "0" },
				{ "createDate", createDate + " 10:00:00" }, { "expDate", expDate }, { "status", "10003" } })
			o.addProperty(kv[0], kv[1]);
		u.invested += 1000;
		u.dueInterest += 30;
		srv.db.insert("orders", o);
	}

	/** Sends a request the way the app's screens do (the user's session, the "message" field) and returns the reply. */
	static String call(String path, String... kv) {
		Map<String, String> m = new HashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		String[] reply = new String[1];
		HttpClientManager.getInstance().sendRequest(RuntimeEnvironment.getApplication(), ServerConfig.appUrl + path,
				HttpClientManager.getInstance().buildParams("message", CommonUtils.buildMessage(m)), new HttpCallback() {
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
		if (!DecodeJsonManage.isSuccess(reply[0]))
			throw new AssertionError(path + ": " + reply[0]);
		return reply[0];
	}

	/** A withdrawal-type SMS code sent to u's phone, as the server's log shows it. */
	static String smsCode(Db.User u) {
		call("/findSendMessage.htm", "mobile", u.tel, "modelID", "10007", "voice", "0");
		return StubServer.lastSmsCode(u.tel);
	}

	static <T extends Activity> T launch(Class<T> cls) {
		return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	/** The screen the app starts next, once it does. */
	static String nextScreen() {
		Intent[] next = new Intent[1];
		AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null, 5000);
		return next[0].getComponent().getClassName();
	}

	/** The dialog showing this text, once the app shows it. */
	static Dialog dialogWith(String text) {
		AppHost.runUntil(() -> find(dialog().getWindow().getDecorView(), text) != null, 5000);
		return dialog();
	}

	/** Types the pay password into the dialog the app asks for it with and confirms. */
	static void payWith(String password) {
		Dialog pay = dialogWith("忘记支付密码？");
		((TextView) pay.findViewById(R.id.inputEdit)).setText(password);
		pay.findViewById(R.id.confirmBtn).performClick();
	}
}
