package com.zalmenia.account;

import static com.zalmenia.account.Acct.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import stubserver.Db;
import stubserver.StubServer;

/** Jobs 1-3: log in, register (with a scanned invite code), reset a forgotten login password. */
@RunWith(RobolectricTestRunner.class)
public class AccessTest extends AppHost {

    @Test
    public void logInKeepsTheSessionTagsPushAndTellsTheApp() {
        Db.User u = user("abcd1234", true);
        java.util.List<String> got = listen("com.zalmenia.RECEIVER_LOGIN_SUCCESS", "com.zalmenia.RECEIVER_ISFORCHECKTAB");
        LoginActivity a = AppHost.launch(new Intent(app(), LoginActivity.class).putExtra("isForCheckTab", true));
        type(a, R.id.account_edit, u.userName);
        type(a, R.id.passwd_edit, "abcd1234");
        click(a, R.id.login_button);
        waitFor(() -> a.isFinishing() && got.size() == 2);
        UserSession s = UserSession.getInstance(a);
        assertTrue(s.isLogin());
        assertEquals(u.id, s.getUserId());
        assertEquals(u.tel, s.getTel());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Collections.singleton(u.userName), JPushInterface.getTags());
        assertEquals(Arrays.asList("com.zalmenia.RECEIVER_LOGIN_SUCCESS", "com.zalmenia.RECEIVER_ISFORCHECKTAB:4"), got);
        assertTrue(new PersistentCookieStore(a).getCookies().stream().anyMatch(c -> c.getName().equals("JSESSIONID")));
    }

    @Test
    public void failedLoginsAskForTheCaptchaThenLockToTheForgottenPassword() throws Exception {
        Db.User u = user("abcd1234", true);
        LoginActivity a = AppHost.launch(new Intent(app(), LoginActivity.class));
        type(a, R.id.account_edit, u.userName);
        type(a, R.id.passwd_edit, "wrong123");
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.GONE, a.findViewById(R.id.login_loading).getVisibility());
            fail(a, "密码错误，您还可以尝试" + (5 - i) + "次");
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_loading).getVisibility());
        fail(a, "请输入验证码");
        captcha(a);
        fail(a, "密码错误，您还可以尝试1次");
        captcha(a);
        fail(a, "密码错误次数过多，请找回密码");
        assertEquals(ForgetPasswdStepOneActivity.class.getName(), started().getComponent().getClassName());

        // the server asks for the captcha as soon as the name is known to need it
        LoginActivity b = AppHost.launch(new Intent(app(), LoginActivity.class));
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

    private static void fail(LoginActivity a, String tip) {
        click(a, R.id.login_button);
        waitFor(() -> text(a, R.id.tip).equals(tip));
    }

    /** Taps the captcha for a new picture and types what it shows (the server replacement's code for its key). */
    private static void captcha(LoginActivity a) throws Exception {
        click(a, R.id.captcha_image);
        Field f = LoginActivity.class.getDeclaredField("timeKey");
        f.setAccessible(true);
        String key = String.valueOf(f.getLong(a));
        String[] code = new String[1];
        waitFor(() -> (code[0] = StubServer.captchaCode("appLogin", key)) != null);
        type(a, R.id.verify_edit, code[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerWithAScannedInviteCodeLogsIn() throws Exception {
        Db.User inviter = user("abcd1234", true);
        RegisterActivity r = AppHost.launch(new Intent(app(), RegisterActivity.class));
        click(r, R.id.btn_saoyisao);
        IntentForResult scan = shadowOf(r).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        CaptureActivity c = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(app().getCacheDir(), "invite.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QrCodeEncoder.getInstance().createQrCode("http://share.example/reg.htm?regCode=" + inviter.inviteCode + "&from=qr", 300)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(c.isFinishing());
        shadowOf(r).receiveResult(scan.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals(inviter.inviteCode, text(r, R.id.ed_yaoqm));

        String phone = phone();
        type(r, R.id.ed_shoujihao, phone);
        click(r, R.id.btn_huoqu);
        type(r, R.id.ed_cxzc_yanz, sms(phone));
        type(r, R.id.ed_mima, "pass5678");
        click(r, R.id.btn_zhce);
        waitFor(r::isFinishing);
        assertTrue(UserSession.getInstance(r).isLogin());
        assertEquals(phone, UserSession.getInstance(r).getUserName());
        Db.User u = AppHost.server().db.byName(phone);
        assertEquals(inviter.id, u.invitedBy);
        assertTrue(u.passwordIs("pass5678"));
    }

    @Test
    public void registerRefusesBadInput() {
        Db.User taken = user("abcd1234", true);
        RegisterActivity r = AppHost.launch(new Intent(app(), RegisterActivity.class));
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
        assertEquals(null, AppHost.server().db.byName(phone));
    }

    @Test
    public void resetAForgottenLoginPasswordBySms() {
        Db.User u = user("abcd1234", true);
        ForgetPasswdStepOneActivity one = AppHost.launch(new Intent(app(), ForgetPasswdStepOneActivity.class));
        type(one, R.id.mobile_num, u.tel);
        click(one, R.id.sendVerifiCode);
        String code = sms(u.tel);
        type(one, R.id.verifiCode, "12345");
        click(one, R.id.nextStep);
        assertEquals("*验证码为6位数字", text(one, R.id.verifiCodeError));
        type(one, R.id.verifiCode, code.equals("111111") ? "222222" : "111111");
        click(one, R.id.nextStep);
        toastIs("短信验证码错误或已过期");
        type(one, R.id.verifiCode, code);
        click(one, R.id.nextStep);
        ForgetPasswdStepTwoActivity two = next(ForgetPasswdStepTwoActivity.class);
        type(two, R.id.sms_verifiCode, code);
        type(two, R.id.rePassword, "new12345");
        type(two, R.id.rePassword_con, "new12346");
        click(two, R.id.submitButton);
        assertEquals("两次输入的密码不一致", text(two, R.id.conPassword_tip));
        type(two, R.id.rePassword_con, "new12345");
        click(two, R.id.submitButton);
        waitFor(two::isFinishing);
        assertTrue(u.passwordIs("new12345"));

        ForgetPasswdStepOneActivity again = AppHost.launch(new Intent(app(), ForgetPasswdStepOneActivity.class));
        type(again, R.id.mobile_num, phone());
        click(again, R.id.sendVerifiCode);
        toastIs("该手机号未注册");
    }
}
