/*
 * Drives the log-in, registration and forgotten-password screens end to end under Robolectric
 * against the server replacement. Each test creates users with Acct.user, launches a screen with
 * AppHost.launch, types and taps through the AppHost helpers and waits with waitFor. It then
 * checks the app's UserSession, result codes and local broadcasts, and the server's Db records.
 * For the captcha, digits reads the code off the captcha bitmap. It renders a reference glyph for
 * each digit with AWT, and glyphs cuts both the references and the captcha into dark-pixel boxes,
 * so shapes can be matched as strings.
 */
package com.zalmenia.account;

import static com.zalmenia.account.Acct.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.PersistentCookieStore;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.ForgetPasswdStepOneActivity;
import com.zalmenia.activity.ForgetPasswdStepTwoActivity;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.RegisterActivity;
import com.zalmenia.util.UserSession;
import com.zalmenia.zxing.CaptureActivity;
import com.zalmenia.zxing.QrCodeEncoder;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import stubserver.Db;

/** Log in, register (with a scanned invite code), reset a forgotten login password. */
@RunWith(RobolectricTestRunner.class)
public class AccessTest extends AppHost {

    @Test
    public void logInKeepsTheSessionTagsPushAndTellsTheApp() {
        // The phone is bound, so u.tel equals u.userName, which the session check below relies on.
        Db.User u = user("abcd1234", true);
        // The receiver is registered before the screen starts, so broadcasts sent during login are
        // recorded; listen appends an int "type" extra after a colon, which gives the ":4" entry
        // asserted below.
        java.util.List<String> got = listen("com.zalmenia.RECEIVER_LOGIN_SUCCESS", "com.zalmenia.RECEIVER_ISFORCHECKTAB");
        LoginActivity a = AppHost.launch(new Intent(app(), LoginActivity.class).putExtra("isForCheckTab", true));
        type(a, R.id.account_edit, u.userName);
        type(a, R.id.passwd_edit, "abcd1234");
        click(a, R.id.login_button);
        // Waiting on both the finish and two recorded broadcasts means the session, result code
        // and broadcast list asserted next are all settled.
        waitFor(() -> a.isFinishing() && got.size() == 2);
        UserSession s = UserSession.getInstance(a);
        assertTrue(s.isLogin());
        assertEquals(u.id, s.getUserId());
        assertEquals(u.tel, s.getTel());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The push tags must be exactly one tag, the user name.
        assertEquals(Collections.singleton(u.userName), JPushInterface.getTags());
        assertEquals(Arrays.asList("com.zalmenia.RECEIVER_LOGIN_SUCCESS", "com.zalmenia.RECEIVER_ISFORCHECKTAB:4"), got);
        // The session cookie from the login answer must have been persisted in the app's
        // PersistentCookieStore.
        assertTrue(new PersistentCookieStore(a).getCookies().stream().anyMatch(c -> c.getName().equals("JSESSIONID")));
    }

    /**
     * Native graphics give the captcha bitmap real pixels, which digits needs to read the code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedLoginsAskForTheCaptchaThenLockToTheForgottenPassword() {
        Db.User u = user("abcd1234", true);
        LoginActivity a = AppHost.launch(new Intent(app(), LoginActivity.class));
        type(a, R.id.account_edit, u.userName);
        type(a, R.id.passwd_edit, "wrong123");
        // Trace: i = 1, 2, 3 expects tips counting 4, 3, then 2 tries left; login_loading stays
        // GONE before each of these failures, so no captcha is asked for yet.
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.GONE, a.findViewById(R.id.login_loading).getVisibility());
            fail(a, "密码错误，您还可以尝试" + (5 - i) + "次");
        }
        // After the third failure the captcha row is shown, and a fourth attempt without a code
        // fails on the captcha tip alone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_loading).getVisibility());
        fail(a, "请输入验证码");
        captcha(a);
        // With the captcha typed, the fifth wrong password leaves one try and the sixth locks;
        // started only reads the requested ForgetPasswdStepOneActivity intent, it does not launch
        // it.
        fail(a, "密码错误，您还可以尝试1次");
        captcha(a);
        fail(a, "密码错误次数过多，请找回密码");
        assertEquals(ForgetPasswdStepOneActivity.class.getName(), started().getComponent().getClassName());

        // the server asks for the captcha as soon as the name is known to need it
        LoginActivity b = AppHost.launch(new Intent(app(), LoginActivity.class));
        // Moving focus from the account field to the password field is what makes the screen ask
        // the server about this name; the captcha row then shows before any login tap.
        type(b, R.id.account_edit, u.userName);
        b.findViewById(R.id.account_edit).requestFocus();
        b.findViewById(R.id.passwd_edit).requestFocus();
        waitFor(() -> b.findViewById(R.id.login_loading).getVisibility() == View.VISIBLE);
        type(b, R.id.passwd_edit, "abcd1234");
        captcha(b);
        click(b, R.id.login_button);
        waitFor(b::isFinishing);
        assertTrue(UserSession.getInstance(b).isLogin());
    }

    /**
     * One login tap, then a wait until the tip equals the exact expected text; if it never does,
     * runUntil gives up after the 15000 ms that waitFor passes.
     */
    private static void fail(LoginActivity a, String tip) {
        click(a, R.id.login_button);
        waitFor(() -> text(a, R.id.tip).equals(tip));
    }

    /** Taps the captcha for a new picture and types the code it shows. */
    private static void captcha(LoginActivity a) {
        // The current drawable is kept so that the wait accepts only a newly loaded picture.
        ImageView view = a.findViewById(R.id.captcha_image);
        Drawable old = view.getDrawable();
        click(a, R.id.captcha_image);
        String[] code = new String[1];
        // code[0] is assigned inside the condition, so the wait keeps polling while the picture is
        // not a BitmapDrawable or digits cannot read it and returns null.
        waitFor(() -> view.getDrawable() != old && view.getDrawable() instanceof BitmapDrawable
                && (code[0] = digits(((BitmapDrawable) view.getDrawable()).getBitmap())) != null);
        type(a, R.id.verify_edit, code[0]);
    }

    /**
     * The code a captcha picture shows, read as a user reads it: four dark glyphs on a light ground, each one of the
     * digits of the font the server replacement draws them in; null while the picture shows something else.
     */
    static String digits(Bitmap picture) {
        // Each digit 0-9 is drawn bold monospaced at 26 pt, black on a 40 by 40 white square at
        // (5, 30), and its first glyph string becomes the key. The match is pixel for pixel, so it
        // holds only if the captcha uses the same font, size and scale.
        Map<String, Integer> font = new HashMap<>();
        for (int d = 0; d <= 9; d++) {
            BufferedImage digit = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = digit.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, 40, 40);
            g.setColor(java.awt.Color.BLACK);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            g.drawString(String.valueOf(d), 5, 30);
            g.dispose();
            font.put(glyphs(40, 40, (x, y) -> (digit.getRGB(x, y) & 0xFF) < 128).get(0), d);
        }
        StringBuilder code = new StringBuilder();
        // A captcha pixel counts as ink when its R+G+B is below 384, an average under 128; for
        // example (100, 100, 100) sums to 300 and is dark.
        for (String glyph : glyphs(picture.getWidth(), picture.getHeight(), (x, y) -> {
            int c = picture.getPixel(x, y);
            return Color.red(c) + Color.green(c) + Color.blue(c) < 3 * 128;
        })) {
            // One unknown shape rejects the whole picture, so null lets the caller's wait poll
            // again.
            if (!font.containsKey(glyph)) {
                return null;
            }
            code.append(font.get(glyph));
        }
        // Exactly four digits are required; three or five readable glyphs still give null.
        return code.length() == 4 ? code.toString() : null;
    }

    /** The glyphs of a picture, left to right: its dark pixels between empty columns, cut to their box, row by row. */
    private static List<String> glyphs(int width, int height, BiPredicate<Integer, Integer> dark) {
        // Columns are scanned left to right. A run of inked columns from left up to x (exclusive)
        // is one glyph; the loop's own x++ then steps past the empty column that ended the run.
        List<String> glyphs = new ArrayList<>();
        for (int x = 0; x < width; x++) {
            int left = x;
            while (x < width && inkIn(x, x + 1, 0, height, dark)) {
                x++;
            }
            if (x == left) {
                continue;
            }
            // Top and bottom shrink to the first and last inked rows. The loops end because the
            // span is known to hold at least one dark pixel.
            int top = 0;
            int bottom = height;
            while (!inkIn(left, x, top, top + 1, dark)) {
                top++;
            }
            while (!inkIn(left, x, bottom - 1, bottom, dark)) {
                bottom--;
            }
            // The box becomes rows of '#' and '.' ended by newlines; for example, ink in columns
            // 10-17 and rows 8-29 gives 22 lines of 8 characters.
            StringBuilder glyph = new StringBuilder();
            for (int y = top; y < bottom; y++) {
                for (int i = left; i < x; i++) {
                    glyph.append(dark.test(i, y) ? '#' : '.');
                }
                glyph.append('\n');
            }
            glyphs.add(glyph.toString());
        }
        return glyphs;
    }

    /**
     * Tests the half-open rectangle [left, right) by [top, bottom) and stops at the first dark
     * pixel; an empty range gives false.
     */
    private static boolean inkIn(int left, int right, int top, int bottom, BiPredicate<Integer, Integer> dark) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (dark.test(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Native graphics make the generated QR bitmap a real PNG that CaptureActivity can decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerWithAScannedInviteCodeLogsIn() throws Exception {
        Db.User inviter = user("abcd1234", true);
        RegisterActivity r = AppHost.launch(new Intent(app(), RegisterActivity.class));
        click(r, R.id.btn_saoyisao);
        // Robolectric only records the started intent, so the test builds CaptureActivity itself
        // from that intent.
        IntentForResult scan = shadowOf(r).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        CaptureActivity c = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked file holds a QR code of a registration link whose regCode is the inviter's
        // code. The pick result hands its file URI to the capture screen, which must finish after
        // decoding it.
        File picture = new File(app().getCacheDir(), "invite.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QrCodeEncoder.getInstance().createQrCode("http://share.example/reg.htm?regCode=" + inviter.inviteCode + "&from=qr", 300)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(c.isFinishing());
        // The capture screen's result is passed back to RegisterActivity, which must fill the
        // invite field with the regCode value.
        shadowOf(r).receiveResult(scan.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals(inviter.inviteCode, text(r, R.id.ed_yaoqm));

        String phone = phone();
        type(r, R.id.ed_shoujihao, phone);
        click(r, R.id.btn_huoqu);
        // sms waits until the server replacement has recorded a code for this number and the app
        // has handled the answer.
        type(r, R.id.ed_cxzc_yanz, sms(phone));
        type(r, R.id.ed_mima, "pass5678");
        click(r, R.id.btn_zhce);
        waitFor(r::isFinishing);
        assertTrue(UserSession.getInstance(r).isLogin());
        assertEquals(phone, UserSession.getInstance(r).getUserName());
        // The new server record must point invitedBy at the inviter and hold the typed password.
        Db.User u = AppHost.server().db.byName(phone);
        assertEquals(inviter.id, u.invitedBy);
        assertTrue(u.passwordIs("pass5678"));
    }

    @Test
    public void registerRefusesBadInput() {
        Db.User taken = user("abcd1234", true);
        RegisterActivity r = AppHost.launch(new Intent(app(), RegisterActivity.class));
        // Each toast below checks one refusal in turn: a 4-digit number, a number that is already
        // registered, the 5-character password "short", and then "000000" for a number that never
        // had a code requested.
        type(r, R.id.ed_shoujihao, "1234");
        click(r, R.id.btn_huoqu);
        toastIs("手机号码格式不正确");
        type(r, R.id.ed_shoujihao, taken.tel);
        click(r, R.id.btn_huoqu);
        toastIs("该手机号已注册");
        String phone = phone();
        type(r, R.id.ed_shoujihao, phone);
        type(r, R.id.ed_cxzc_yanz, "000000");
        type(r, R.id.ed_mima, "short");
        click(r, R.id.btn_zhce);
        toastIs("密码长度为8-16位");
        type(r, R.id.ed_mima, "pass5678");
        click(r, R.id.btn_zhce);
        toastIs("短信验证码错误或已过期");
        assertFalse(UserSession.getInstance(r).isLogin());
        // A refused registration must leave the user logged out and create no server user for the
        // number.
        assertEquals(null, AppHost.server().db.byName(phone));
    }

    @Test
    public void resetAForgottenLoginPasswordBySms() {
        Db.User u = user("abcd1234", true);
        ForgetPasswdStepOneActivity one = AppHost.launch(new Intent(app(), ForgetPasswdStepOneActivity.class));
        type(one, R.id.mobile_num, u.tel);
        click(one, R.id.sendVerifiCode);
        String code = sms(u.tel);
        // A five-digit code is refused on the screen with the verifiCodeError text.
        type(one, R.id.verifiCode, "12345");
        click(one, R.id.nextStep);
        assertEquals("*验证码为6位数字", text(one, R.id.verifiCodeError));
        // This yields a six-digit code sure to differ from the real one: 222222 if the sent code
        // happens to be 111111, otherwise 111111.
        type(one, R.id.verifiCode, code.equals("111111") ? "222222" : "111111");
        click(one, R.id.nextStep);
        toastIs("短信验证码错误或已过期");
        type(one, R.id.verifiCode, code);
        click(one, R.id.nextStep);
        // next waits for StepTwo to be requested, checks its class and starts it.
        ForgetPasswdStepTwoActivity two = next(ForgetPasswdStepTwoActivity.class);
        type(two, R.id.sms_verifiCode, code);
        type(two, R.id.rePassword, "new12345");
        // A confirmation differing in its last digit (new12346 against new12345) must show the
        // mismatch tip.
        type(two, R.id.rePassword_con, "new12346");
        click(two, R.id.submitButton);
        assertEquals("两次输入的密码不一致", text(two, R.id.conPassword_tip));
        type(two, R.id.rePassword_con, "new12345");
        click(two, R.id.submitButton);
        waitFor(two::isFinishing);
        // The new password is checked on the server's user record.
        assertTrue(u.passwordIs("new12345"));

        // A fresh number no user has is refused when a code is requested for it.
        ForgetPasswdStepOneActivity again = AppHost.launch(new Intent(app(), ForgetPasswdStepOneActivity.class));
        type(again, R.id.mobile_num, phone());
        click(again, R.id.sendVerifiCode);
        toastIs("该手机号未注册");
    }
}
