/*
 * Drives the settings screens through Robolectric against the stub server's user records. Each
 * test creates a user, logs in, opens a screen, then types and taps as a user would. It then
 * checks the text shown, the activity started next and the stored user's passwords, avatar or
 * session. hub() is shared by the first two tests: it opens the settings hub and returns only once
 * the rows those tests read are filled. The pay-password test uses the same "type" extra the hub
 * sends, false to set a first pay password and true to change one.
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
import android.net.Uri;
import android.provider.MediaStore;

import com.soundcloud.android.crop.Crop;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.AuthIdentificationActivity;
import com.zalmenia.activity.DeliveryAddressManageActivity;
import com.zalmenia.activity.ForgetPayPasswordActivity;
import com.zalmenia.activity.ForgetResetPayPasswordActivity;
import com.zalmenia.activity.SettingChangeLoginPasswdActivity;
import com.zalmenia.activity.SettingChangePayPasswdActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.activity.TelIdChangeActivity;
import com.zalmenia.gesture.GestureEditActivity;
import com.zalmenia.util.UserSession;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** The settings hub, the avatar, the login password, the pay password (set, change, forgotten). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppHost {

    /**
     * Launches the settings hub and blocks until both the bank row and the identity row have text,
     * because tests assert on those rows at once and would otherwise compare against still-empty
     * views.
     */
    private static SettingMainActivity hub() {
        SettingMainActivity s = AppHost.launch(new Intent(app(), SettingMainActivity.class));
        waitFor(() -> !text(s, R.id.manage_bank_text).isEmpty() && !text(s, R.id.identity_text).isEmpty());
        return s;
    }

    @Test
    public void hubShowsTheSecurityStatusLeadsToEachRowAndLogsOut() {
        // The same password string is passed to login below, so the session is opened with the
        // credentials the user was created with.
        Db.User u = user("abcd1234", true);
        login(u, "abcd1234");
        SettingMainActivity s = hub();
        // Before a pay password or identity exists, the phone row reads 已认证, the identity row 未认证
        // and the pay password row 未设置.
        assertEquals("已认证", text(s, R.id.tel_text));
        assertEquals("未认证", text(s, R.id.identity_text));
        assertEquals("未设置", text(s, R.id.paypwd_text));
        assertEquals("充值绑定", text(s, R.id.manage_bank_text));
        click(s, R.id.change_login_passwd);
        assertEquals(SettingChangeLoginPasswdActivity.class.getName(), started().getComponent().getClassName());
        click(s, R.id.change_id);
        assertEquals(AuthIdentificationActivity.class.getName(), started().getComponent().getClassName());
        click(s, R.id.change_paypwd);
        Intent pay = started();
        assertEquals(SettingChangePayPasswdActivity.class.getName(), pay.getComponent().getClassName());
        // With no pay password yet, the hub opens the pay password screen with "type" false, the
        // set mode exercised in setThenChangeThePayPasswordWithSmsCodes.
        assertFalse(pay.getBooleanExtra("type", true));
        // Changing the phone number needs a pay password, so this tap only raises a dialog asking
        // for one instead of starting TelIdChangeActivity.
        click(s, R.id.change_tel);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先设置交易密码").isShown());

        u.setPayPassword("pay12345");
        verified(u);
        // A fresh hub is opened because the first one loaded its rows before the pay password and
        // identity were stored.
        SettingMainActivity again = hub();
        assertEquals("已认证", text(again, R.id.paypwd_text));
        // The identity row masks an 18-digit number as its first 4 digits, 10 asterisks and the
        // digits from index 14 on, so 4 + 10 + 4 = 18 characters, after a name shown as 李 plus two
        // asterisks.
        assertEquals("李** " + u.idNo.substring(0, 4) + "**********" + u.idNo.substring(14), text(again, R.id.identity_text));
        click(again, R.id.change_tel);
        assertEquals(TelIdChangeActivity.class.getName(), started().getComponent().getClassName());
        click(again, R.id.set_gesture_pwd);
        assertEquals(GestureEditActivity.class.getName(), started().getComponent().getClassName());
        click(again, R.id.delivery_address);
        assertEquals(DeliveryAddressManageActivity.class.getName(), started().getComponent().getClassName());
        // Logging out finishes the hub and clears the shared UserSession, so later screens see no
        // login.
        click(again, R.id.logout);
        assertTrue(again.isFinishing());
        assertFalse(UserSession.getInstance(app()).isLogin());
    }

    /**
     * Native graphics mode makes the Bitmap below a real image whose PNG bytes can be written and
     * uploaded.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadACroppedAvatarFromTheCameraOrTheGallery() throws Exception {
        Db.User u = user("abcd1234", true);
        login(u, "abcd1234");
        SettingMainActivity s = hub();
        click(s, R.id.av_item);
        tapDialog("拍照");
        IntentForResult camera = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result comes back with no data intent, yet the activity still moves on to a
        // crop request.
        shadowOf(s).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(Crop.REQUEST_CROP, shadowOf(s).getNextStartedActivityForResult().requestCode);
        click(s, R.id.av_item);
        tapDialog("从相册选择");
        IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_PICK, pick.requestCode);
        // The gallery result carries a content Uri, and a crop request follows for it.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        IntentForResult crop = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        // The crop output location comes from the crop intent's EXTRA_OUTPUT; a 64×64 red PNG is
        // written to that path, as the cropper would write its result.
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap square = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            square.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(s).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
        // After the cropped file is uploaded, the avatar status row turns to 审核中; the wait covers
        // the asynchronous upload.
        waitFor(() -> text(s, R.id.av_status).equals("审核中"));
        assertTrue(u.avatar.length > 0);
        // The session's avatar URL is expected to contain the server path built from the user's
        // id.
        assertTrue(UserSession.getInstance(app()).getAvatarUrl().contains("/img/avatar/" + u.id));
    }

    @Test
    public void changeTheLoginPassword() {
        Db.User u = user("abcd1234", true);
        login(u, "abcd1234");
        SettingChangeLoginPasswdActivity c = AppHost.launch(new Intent(app(), SettingChangeLoginPasswdActivity.class));
        type(c, R.id.old_password_edit, "wrong123");
        type(c, R.id.new_password_edit, "new12345");
        // The confirmation differs from the new password by one digit while the old password is
        // also wrong. The first toast therefore shows that the mismatch is checked before the old
        // password.
        type(c, R.id.confirm_password_edit, "new12346");
        click(c, R.id.ensure_btn);
        toastIs("两次输入的新密码不一致");
        type(c, R.id.confirm_password_edit, "new12345");
        click(c, R.id.ensure_btn);
        // Only once the two new passwords match is the old password checked, and rejected.
        toastIs("原登录密码错误");
        type(c, R.id.old_password_edit, "abcd1234");
        click(c, R.id.ensure_btn);
        // A successful change finishes the screen; the stored user must then accept only the new
        // password.
        waitFor(c::isFinishing);
        assertTrue(u.passwordIs("new12345"));
    }

    @Test
    public void setThenChangeThePayPasswordWithSmsCodes() {
        Db.User u = user("abcd1234", true);
        login(u, "abcd1234");
        SettingChangePayPasswdActivity set = AppHost.launch(new Intent(app(), SettingChangePayPasswdActivity.class).putExtra("type", false));
        // The hint masks the phone as its first 3 digits, four asterisks and the rest from index
        // 7: an 11-digit number 13900001234 shows as 139****1234.
        waitFor(() -> text(set, R.id.hint_text).equals(u.tel.substring(0, 3) + "****" + u.tel.substring(7)));
        click(set, R.id.send_verify_code);
        String code = sms(u.tel);
        AppHost.quiet();
        type(set, R.id.password, "pay12345");
        type(set, R.id.confirm_password, "pay12345");
        // A code that always differs from the real one: 222222 when the real code is 111111,
        // otherwise 111111.
        type(set, R.id.verifyCode, code.equals("111111") ? "222222" : "111111");
        click(set, R.id.change_passwd_submit);
        toastIs("短信验证码错误或已过期");
        type(set, R.id.verifyCode, code);
        // With the code now right, the next check is reached: a pay password equal to the login
        // password is refused.
        type(set, R.id.password, "abcd1234");
        type(set, R.id.confirm_password, "abcd1234");
        click(set, R.id.change_passwd_submit);
        toastIs("交易密码不能与登录密码相同");
        type(set, R.id.password, "pay12345");
        type(set, R.id.confirm_password, "pay12345");
        click(set, R.id.change_passwd_submit);
        waitFor(set::isFinishing);
        assertTrue(u.payPasswordIs("pay12345"));

        // In change mode ("type" true) the old pay password is asked for as well.
        SettingChangePayPasswdActivity change = AppHost.launch(new Intent(app(), SettingChangePayPasswdActivity.class).putExtra("type", true));
        waitFor(() -> !text(change, R.id.hint_text).isEmpty());
        click(change, R.id.send_verify_code);
        type(change, R.id.old_password, "pay12345");
        type(change, R.id.password, "pay67890");
        type(change, R.id.confirm_password, "pay67890");
        // newSms is given the earlier code, and its result, not that earlier code, is typed.
        type(change, R.id.verifyCode, newSms(u.tel, code));
        AppHost.quiet();
        click(change, R.id.change_passwd_submit);
        waitFor(change::isFinishing);
        assertTrue(u.payPasswordIs("pay67890"));
    }

    @Test
    public void resetAForgottenPayPasswordWithTheIdNumber() {
        // The user gets a checked identity and a pay password, so the forgotten-password screen
        // has a name and id number to compare against.
        Db.User u = verified(user("abcd1234", true));
        u.setPayPassword("pay12345");
        login(u, "abcd1234");
        ForgetPayPasswordActivity f = AppHost.launch(new Intent(app(), ForgetPayPasswordActivity.class).putExtra("tel", u.tel));
        assertEquals(u.tel.substring(0, 3) + "****" + u.tel.substring(7), text(f, R.id.text_masked_phone));
        click(f, R.id.text_voice_code_text);
        String code = sms(u.tel);
        type(f, R.id.edit_credential_name, u.realName);
        // The name and SMS code are right but the id number differs, which alone yields the
        // mismatch toast.
        type(f, R.id.edit_credential_code, validId("another"));
        type(f, R.id.edit_verify_code, code);
        click(f, R.id.btn_next);
        toastIs("姓名或身份证号与认证信息不符");
        type(f, R.id.edit_credential_code, u.idNo);
        click(f, R.id.btn_next);
        // The next screen is started for a result with request code 0; Robolectric does not run
        // it, so it is launched by hand from the captured intent.
        IntentForResult reset = forResult(f);
        assertEquals(0, reset.requestCode);
        assertEquals(ForgetResetPayPasswordActivity.class.getName(), reset.intent.getComponent().getClassName());
        ForgetResetPayPasswordActivity r = AppHost.launch(reset.intent);
        type(r, R.id.edit_new_password, "new12345");
        type(r, R.id.edit_confirm_password, "new12346");
        click(r, R.id.btn_next);
        toastIs("两次输入的密码不一致");
        type(r, R.id.edit_confirm_password, "new12345");
        click(r, R.id.btn_next);
        waitFor(r::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        assertTrue(u.payPasswordIs("new12345"));
        // Handing RESULT_OK back to the first screen finishes it too, so both screens of the flow
        // close.
        shadowOf(f).receiveResult(reset.intent, Activity.RESULT_OK, null);
        assertTrue(f.isFinishing());
    }
}
