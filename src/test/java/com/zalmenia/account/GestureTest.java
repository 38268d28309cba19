/*
 * Tests the gesture lock screens. locked puts a gesture pattern on a new user's server record,
 * switches it on and logs the user in. draw feeds a single-finger touch path through the 3 by 3
 * grid, so the edit and verify screens see a drawn pattern. Each test then checks hint texts and
 * the next screen requested. It also checks both the server's Db.User gesture fields and the app's
 * UserSession flags.
 */
package com.zalmenia.account;

import static com.zalmenia.account.Acct.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.gesture.GestureEditActivity;
import com.zalmenia.gesture.GestureVerifyActivity;
import com.zalmenia.util.UserSession;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;

/** Unlock with the gesture (5 tries, forgot gesture), set or reset it, turn it off. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest extends AppHost {

    /** Draws through the cells (1-9) of the screen's pattern grid with one finger. */
    static void draw(Activity a, String cells) {
        // Advancing the main looper by 1500 ms lets delayed work from a previous drawing run
        // before the next drawing starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        View path = ((ViewGroup) a.findViewById(R.id.gesturePatternContainer)).getChildAt(0);
        // The cell size is a third of the screen width. Cell k, counted from 0, is centred at
        // column k % 3 and row k / 3. For example, '6' gives k = 5, x = 2*size + size/2 and y =
        // 1*size + size/2.
        int size = a.getWindowManager().getDefaultDisplay().getWidth() / 3;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int k = cells.charAt(i) - '1';
            // All events share one timestamp; the first is DOWN and the rest are MOVE, so the
            // whole string is one stroke.
            path.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    k % 3 * size + size / 2, k / 3 * size + size / 2, 0));
        }
        // UP ends the stroke, and runUntil with a 0 timeout then runs whatever the drawing posted.
        path.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        AppHost.runUntil(() -> true, 0);
    }

    /** A logged-in user whose gesture on the server is pattern, switched on. */
    static Db.User locked(String pattern) {
        Db.User u = user("abcd1234", true);
        // The fields are set on the server before login; unlockAtStart checks that the app then
        // has the gesture enabled.
        u.gesturePassword = pattern;
        u.gestureOn = true;
        login(u, "abcd1234");
        return u;
    }

    @Test
    public void setTheGestureDrawnTwice() {
        Db.User u = user("abcd1234", true);
        login(u, "abcd1234");
        GestureEditActivity e = AppHost.launch(new Intent(app(), GestureEditActivity.class).putExtra("isModify", true));
        // Trace: "12" is too short for the 4-point minimum, "1235" is taken as the first drawing,
        // "1236" differs from it, and "1235" again matches and is saved on the server and in the
        // session.
        draw(e, "12");
        assertEquals("最少连接4个点", text(e, R.id.tv_hint));
        draw(e, "1235");
        assertEquals("请再次绘制解锁图案", text(e, R.id.tv_hint));
        draw(e, "1236");
        assertEquals("两次绘制不一样", text(e, R.id.tv_hint));
        draw(e, "1235");
        toastIs("设置成功");
        assertEquals("1235", u.gesturePassword);
        assertTrue(u.gestureOn);
        assertTrue(UserSession.getInstance(app()).isGestureEnabled());
        assertTrue(UserSession.getInstance(app()).hasGesture());
    }

    @Test
    public void unlockAtStartWithTheRightGesture() {
        locked("14789");
        assertTrue(UserSession.getInstance(app()).isGestureEnabled());
        // With the gesture on, the launcher intent leads to GestureVerifyActivity; the right
        // drawing requests MainActivity and finishes the verify screen.
        AppHost.launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        GestureVerifyActivity v = next(GestureVerifyActivity.class);
        draw(v, "14789");
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(v.isFinishing());
    }

    @Test
    public void fiveWrongGesturesLeadToLoginWhichSwitchesTheGestureOff() {
        Db.User u = locked("14789");
        GestureVerifyActivity v = AppHost.launch(new Intent(app(), GestureVerifyActivity.class));
        // left = 4 down to 1 gives four wrong drawings whose hints count down 4, 3, 2, 1; the
        // fifth wrong one opens LoginActivity with forgetGesture set and the gesture switched off
        // locally.
        for (int left = 4; left > 0; left--) {
            draw(v, "1235");
            String hint = "密码错误，您还能输入" + left + "次";
            waitFor(() -> text(v, R.id.tv_hint).equals(hint));
        }
        draw(v, "1235");
        LoginActivity login = next(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("forgetGesture", false));
        assertFalse(UserSession.getInstance(app()).isGestureEnabled());
        type(login, R.id.account_edit, u.userName);
        type(login, R.id.passwd_edit, "abcd1234");
        click(login, R.id.login_button);
        // Logging in from that screen requests MainActivity and switches the gesture off on the
        // server too.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(u.gestureOn);
    }

    @Test
    public void forgotGestureLogsOutAndAsksForTheLogin() {
        locked("14789");
        GestureVerifyActivity v = AppHost.launch(new Intent(app(), GestureVerifyActivity.class));
        click(v, R.id.tv_forget_gesture);
        // The dialog's button is found by its label; tapping it logs the user out before
        // LoginActivity opens.
        tapDialog("重新登录");
        LoginActivity login = next(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("forgetGesture", false));
        assertFalse(UserSession.getInstance(app()).isLogin());
    }

    @Test
    public void turnTheGestureOffFromTheSettingsAfterDrawingIt() {
        Db.User u = locked("14789");
        SettingMainActivity s = AppHost.launch(new Intent(app(), SettingMainActivity.class));
        // The gesture row appears once the settings have loaded; quiet lets pending answers finish
        // before the switch is tapped.
        waitFor(() -> s.findViewById(R.id.set_gesture_pwd).getVisibility() == View.VISIBLE);
        AppHost.quiet();
        click(s, R.id.gesture_switch);
        GestureVerifyActivity v = next(GestureVerifyActivity.class);
        // Opened from the switch, the verify screen asks for the old pattern; the right drawing
        // turns the gesture off on the server and in the session.
        assertEquals("请输入原锁屏密码", text(v, R.id.tv_hint));
        draw(v, "14789");
        waitFor(v::isFinishing);
        assertFalse(u.gestureOn);
        assertFalse(UserSession.getInstance(app()).isGestureEnabled());
    }
}
