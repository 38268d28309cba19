/*
 * Tests identity verification, phone binding and changing, card unbinding, and the
 * IdentityVerifier gate that precedes money flows. Test state is prepared directly on the server
 * replacement's Db through user, verified, card, setPayPassword and the balance field, and users
 * log in through the UI. Assertions read the same records back afterwards. The isFromCheckUserInfo
 * extra marks screens opened from the gate; those then request the next step instead of only
 * finishing.
 */
package com.zalmenia.account;

import static com.zalmenia.account.Acct.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.AuthIdentificationActivity;
import com.zalmenia.activity.GetCashOneActivity;
import com.zalmenia.activity.PreOrderAuthActivity;
import com.zalmenia.activity.PreRechargeAuthActivity;
import com.zalmenia.activity.RechargeActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.activity.SettingManagePayCardActivity;
import com.zalmenia.activity.TelIdChangeActivity;
import com.zalmenia.activity.TelIdSetActivity;
import com.zalmenia.net.IdentityVerifier;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.UserSession;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** Identity, phone, bank card and the security gate before money flows. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest extends AppHost {

    /**
     * Adds one bankCards row for the user; its number ends in 5678, the digits the masked card
     * text must show.
     */
    private static void card(Db.User u) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", u.id);
        c.addProperty("bankName", "招商银行");
        c.addProperty("bankCardNo", "6225880000005678");
        c.addProperty("province", "北京");
        AppHost.server().db.insert("bankCards", c);
    }

    @Test
    public void identityBeforeARechargeIsCheckedStoredAndGoesOnToTheRecharge() {
        Db.User u = user("abcd1234", true);
        login(u, "abcd1234");
        List<String> got = listen("com.zalmenia.CHANGE_SUCCESS");
        Bundle gate = new Bundle();
        gate.putBoolean("isFromCheckUserInfo", true);
        AuthIdentificationActivity a = AppHost.launch(new Intent(app(), AuthIdentificationActivity.class).putExtras(gate));
        // Submitting with no name is refused first; the ID number typed next is refused as well,
        // while validId(u.id) supplies one with a correct check character.
        click(a, R.id.submit_btn);
        toastIs("请填写真实姓名");
        type(a, R.id.edt_business_name, "王五");
        type(a, R.id.edt_business_code, "110101199001011230");
        click(a, R.id.submit_btn);
        toastIs("请输入正确的身份证号码");
        String id = validId(u.id);
        type(a, R.id.edt_business_code, id);
        click(a, R.id.submit_btn);
        // The test waits for the finish and one CHANGE_SUCCESS broadcast. Because of the gate
        // extra, RechargeActivity is requested next, and the server stores the status and number.
        waitFor(() -> a.isFinishing() && got.size() == 1);
        assertEquals("passed", u.identityStatus);
        assertEquals(id, u.idNo);
        assertEquals(RechargeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void identityScreensBeforeAnOrderOrARechargeShowTheAuditStatus() {
        Db.User u = user("abcd1234", true);
        login(u, "abcd1234");
        // The "noCertification" status shows the form; after submitting, the status message
        // replaces it and the server marks the user passed.
        PreOrderAuthActivity o = AppHost.launch(new Intent(app(), PreOrderAuthActivity.class).putExtra("status", "noCertification"));
        assertEquals(View.VISIBLE, o.findViewById(R.id.rl_auth_form).getVisibility());
        type(o, R.id.et_user_name, "王五");
        type(o, R.id.et_user_idcard, validId(u.id));
        click(o, R.id.tv_submit_idcard);
        waitFor(() -> o.findViewById(R.id.tv_status_message).getVisibility() == View.VISIBLE);
        assertTrue(text(o, R.id.tv_status_message).startsWith("您的身份认证已提交成功"));
        assertEquals(View.GONE, o.findViewById(R.id.rl_auth_form).getVisibility());
        assertEquals("passed", u.identityStatus);

        // "notPassed" hides the main layout and shows the refusal text. The form without a status,
        // submitted for a user already passed above, is answered with a toast.
        PreRechargeAuthActivity r = AppHost.launch(new Intent(app(), PreRechargeAuthActivity.class).putExtra("status", "notPassed"));
        assertEquals(View.GONE, r.findViewById(R.id.pre_main_layout).getVisibility());
        assertTrue(text(r, R.id.prelayout_tv).startsWith("对不起，您的身份认证审核未通过"));
        PreRechargeAuthActivity form = AppHost.launch(new Intent(app(), PreRechargeAuthActivity.class));
        type(form, R.id.auth_name_et, "王五");
        type(form, R.id.auth_card_num_et, validId(u.id));
        click(form, R.id.auth_commit_tv);
        toastIs("您已完成身份认证");
    }

    @Test
    public void bindAPhoneThenChangeIt() {
        // false leaves the user with no bound phone; the pay password is needed for the change
        // further down.
        Db.User u = user("abcd1234", false);
        u.setPayPassword("pay12345");
        login(u, "abcd1234");
        TelIdSetActivity set = AppHost.launch(new Intent(app(), TelIdSetActivity.class));
        String phone = phone();
        type(set, R.id.ets_mobile, phone);
        click(set, R.id.rc_sendcode);
        String bindCode = sms(phone);
        type(set, R.id.ets_codes, bindCode);
        click(set, R.id.rc_submit);
        waitFor(set::isFinishing);
        assertEquals(phone, u.tel);
        assertEquals(phone, UserSession.getInstance(app()).getTel());

        TelIdChangeActivity c = AppHost.launch(new Intent(app(), TelIdChangeActivity.class));
        // The bound number is shown masked: first three digits, four stars, then the last four;
        // for example 13900012345 shows as 139****2345.
        waitFor(() -> text(c, R.id.mobile_text).equals(phone.substring(0, 3) + "****" + phone.substring(7)));
        click(c, R.id.send_old_code);
        // newSms waits for a code other than bindCode, because the old number's last recorded code
        // is still the bind code.
        String old = newSms(phone, bindCode);
        String fresh = phone();
        type(c, R.id.old_code, old);
        // With every other field valid, the wrong pay password alone is refused; the right one
        // moves the server's tel to the fresh number.
        type(c, R.id.pay_pwd, "wrong123");
        type(c, R.id.new_code, fresh);
        click(c, R.id.send_code);
        type(c, R.id.verify_code, sms(fresh));
        click(c, R.id.confirm_btn);
        toastIs("交易密码错误");
        type(c, R.id.pay_pwd, "pay12345");
        click(c, R.id.confirm_btn);
        waitFor(c::isFinishing);
        assertEquals(fresh, u.tel);
    }

    @Test
    public void bindingFromTheGateGoesOnToTheIdentity() {
        Db.User u = user("abcd1234", false);
        login(u, "abcd1234");
        Bundle gate = new Bundle();
        gate.putBoolean("isFromCheckUserInfo", true);
        TelIdSetActivity set = AppHost.launch(new Intent(app(), TelIdSetActivity.class).putExtras(gate));
        String phone = phone();
        type(set, R.id.ets_mobile, phone);
        // Submitting before any code is requested is refused. After a real code, the gate extra
        // makes the screen request AuthIdentificationActivity.
        click(set, R.id.rc_submit);
        toastIs("请输入正确的验证码");
        click(set, R.id.rc_sendcode);
        type(set, R.id.ets_codes, sms(phone));
        click(set, R.id.rc_submit);
        assertEquals(AuthIdentificationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void unbindTheCardOnlyWhenNothingIsLeftToWithdraw() {
        Db.User u = verified(user("abcd1234", true));
        card(u);
        // A positive balance is what makes unbinding refuse below.
        u.available = 12.5;
        login(u, "abcd1234");
        SettingMainActivity s = AppHost.launch(new Intent(app(), SettingMainActivity.class));
        // The test waits until the settings screen shows the card action and a non-empty identity
        // text, so both have loaded.
        waitFor(() -> text(s, R.id.manage_bank_text).equals("修改") && !text(s, R.id.identity_text).isEmpty());
        click(s, R.id.manage_bank);
        SettingManagePayCardActivity m = next(SettingManagePayCardActivity.class);
        waitFor(() -> text(m, R.id.myBankCardText).equals("**** **** **** 5678"));
        assertEquals("北京招商银行", text(m, R.id.addBankCardHintText));
        // 点击查看> opens the bank list where the app's server serves it
        android.widget.TextView rule = m.findViewById(R.id.manageBankCardRuleText);
        ((android.text.Spanned) rule.getText()).getSpans(30, 35, android.text.style.ClickableSpan.class)[0].onClick(rule);
        // The clickable span in characters 30-35 of the rule text opens a web screen whose url
        // extra is the app URL plus the bank-list path.
        assertEquals(ServerConfig.appUrl + "/mobile/bank-list.html", started().getStringExtra("url"));
        click(m, R.id.addBankCardButton);
        tapDialog("确认");
        // With 12.5 available, confirming shows WithdrawWarningDialog with the amount to two
        // decimals (12.50), and the card row stays.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.zalmenia.dialog.WithdrawWarningDialog);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "如需删除该卡，您还需提现金额12.50元。\n由于银行提现有延迟，若金额已全部申请提现，仍无法删除，请稍候再试。") != null);
        assertEquals(1, AppHost.server().db.where("bankCards", "userId", u.id).size());
        // A full back press, down then up, must finish the card screen.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());

        // With the balance at 0, the same steps delete the card row and finish the screen.
        u.available = 0;
        click(s, R.id.manage_bank);
        SettingManagePayCardActivity again = next(SettingManagePayCardActivity.class);
        click(again, R.id.addBankCardButton);
        tapDialog("确认");
        waitFor(again::isFinishing);
        assertTrue(AppHost.server().db.where("bankCards", "userId", u.id).isEmpty());
    }

    @Test
    public void theGateSendsAnIncompleteUserToTheFirstMissingStepAndACompleteOneOn() {
        Db.User u = user("abcd1234", false);
        login(u, "abcd1234");
        SettingMainActivity s = AppHost.launch(new Intent(app(), SettingMainActivity.class));
        // For a user with nothing done, the gate dialog lists all four steps as unfinished. Its
        // next button requests TelIdSetActivity with isFromCheckUserInfo true and isTel false.
        IdentityVerifier.checkIdentity(s, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下一步") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String step : new String[] { "1. 手机认证  未完成", "2. 实名认证  未完成", "3. 绑定银行卡  未完成", "4. 设置交易密码  未完成" }) {
            assertTrue(step, find(dialog, step) != null);
        }
        tapDialog("下一步");
        Intent next = started();
        assertEquals(TelIdSetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromCheckUserInfo", false));
        assertFalse(next.getBooleanExtra("isTel", true));

        // All four steps are completed directly on the server, and the same call then requests
        // GetCashOneActivity.
        u.tel = phone();
        verified(u);
        card(u);
        u.setPayPassword("pay12345");
        IdentityVerifier.checkIdentity(s, 0);
        assertEquals(GetCashOneActivity.class.getName(), started().getComponent().getClassName());
    }
}
