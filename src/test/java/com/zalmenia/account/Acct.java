package com.zalmenia.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;
import stubserver.StubServer;

/** What the account tests share: users on the server replacement, typing, tapping and waiting. */
final class Acct {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Acct() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fresh phone number no test has used. */
    static String phone() {
        return String.format("139%08d", SEQ.incrementAndGet() * 7 % 100000000);
    }

    /** A new user on the server, named by a fresh phone number (also its bound phone unless tel is false). */
    static Db.User user(String password, boolean tel) {
        Db.User u = new Db.User();
        u.userName = phone();
        u.tel = tel ? u.userName : "";
        u.setPassword(password);
        return AppHost.server().db.addUser(u);
    }

    /** The user's identity verified, as the server keeps it. */
    static Db.User verified(Db.User u) {
        u.realName = "李四";
        u.idNo = validId(u.id);
        u.identityStatus = "passed";
        return u;
    }

    /** An 18-character ID number with the right check character, different for each seed. */
    static String validId(String seed) {
        String body = ("11010119900101" + String.format("%03d", Math.abs(seed.hashCode()) % 1000));
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    /** Logs u in through the login screen, as a user does; the session and its cookie are the app's own. */
    static void login(Db.User u, String password) {
        LoginActivity a = AppHost.launch(new Intent(app(), LoginActivity.class));
        AppHost.type(a, R.id.account_edit, u.userName);
        AppHost.type(a, R.id.passwd_edit, password);
        AppHost.click(a, R.id.login_button);
        waitFor(() -> UserSession.getInstance(app()).isLogin() && a.isFinishing());
        while (AppHost.nextStarted() != null) {
        }
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        AppHost.runUntil(condition, 15000);
    }

    /** Waits for the code sent to phone, and for the app to handle the answer to its request (its toast comes first). */
    static String sms(String phone) {
        String[] code = new String[1];
        waitFor(() -> (code[0] = StubServer.lastSmsCode(phone)) != null);
        AppHost.quiet();
        return code[0];
    }

    /** Waits for a code other than the previous one sent to phone, and for the app to handle the answer. */
    static String newSms(String phone, String previous) {
        waitFor(() -> !previous.equals(StubServer.lastSmsCode(phone)));
        AppHost.quiet();
        return StubServer.lastSmsCode(phone);
    }

    /** Waits for the screen a asks for with a request code. */
    static IntentForResult forResult(Activity a) {
        IntentForResult[] r = new IntentForResult[1];
        waitFor(() -> (r[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        return r[0];
    }

    /** Waits for the screen the app starts next, checks its class and starts it. */
    static <T extends Activity> T next(Class<T> cls) {
        T a = AppHost.follow(15000);
        assertEquals(cls, a.getClass());
        return a;
    }

    /** Waits for the app to ask for a screen (without starting it) and returns the intent. */
    static Intent started() {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Taps the button of the dialog on top whose text is label. */
    static void tapDialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        View b = AppHost.find(d.getWindow().getDecorView(), label);
        b.performClick();
    }

    /** Records the local broadcasts of these actions. */
    static List<String> listen(String... actions) {
        List<String> got = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction() + (intent.hasExtra("type") ? ":" + intent.getIntExtra("type", 0) : ""));
            }
        }, filter);
        return got;
    }
}
