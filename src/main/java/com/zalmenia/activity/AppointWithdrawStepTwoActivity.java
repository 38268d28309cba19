/*
 * Second step of the appointment withdrawal. It reads the Bundle built by AppointWithdrawActivity,
 * sends and verifies an SMS code for the given mobile, shows a summary dialog that asks for the
 * payment password, and submits the appointment form. Each request posts one "message" value built
 * from a map and hands its reply to a callback class given this activity. A success dialog then
 * offers to go back to the account or to open the record list.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.InputDialog;
import com.zalmenia.util.ResultDialog;

import java.util.HashMap;

/**
 * Second step of the appointment withdrawal flow: SMS verification and payment password.
 */
@SuppressLint("HandlerLeak")
public class AppointWithdrawStepTwoActivity extends BaseSwipeBackActivity {

    EditText codeEdit;
    private TextView mobileText;
    Button sendCodeButton;
    private Button nextButton;
    /**
     * A countdown that may be set while this screen is open; onDestroy cancels it if present.
     */
    CodeCountDownTimer dialog;
    /**
     * Extras from the first step; they must be present, because initViews reads the mobile number
     * from them.
     */
    Bundle args;

    @Override
    protected void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                goBack();
                break;
            case R.id.subscribe_record_btn:
            case R.id.btn_title_right:
                startActivity(new Intent(this, AppointWithdrawRecordActivity.class));
                // This screen finishes after opening the record list, so back from the list does
                // not return to it.
                AppointWithdrawStepTwoActivity.this.finish();
                break;
            case R.id.send_message_btn:
                sendVerificationCode();
                break;
            case R.id.next_btn:
                verifyCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZalmeniaAppliction.getInstance().addActivity(this);
        setContentView(R.layout.appoint_withdraw_second_step);
        // args is read before initViews, which needs it.
        args = getIntent().getExtras();
        initViews();
    }

    @Override
    protected void initViews() {
        // 标题栏设置
        String title = "\u9884\u7ea6\u63d0\u73b0";
        initTitleBar(title, "\u8bb0\u5f55", 1);
        codeEdit = (EditText) findViewById(R.id.edt_verify_code);
        // 发送短信按钮
        sendCodeButton = (Button) findViewById(R.id.send_message_btn);
        sendCodeButton.setOnClickListener(this);
        // 提交按钮
        nextButton = (Button) findViewById(R.id.next_btn);
        nextButton.setOnClickListener(this);
        // 手机号显示
        mobileText = (TextView) findViewById(R.id.mobile);
        mobileText.setText("");
        String mobile = args.getString("mobile");
        // Numbers longer than 10 characters are masked from index 3 to 7. For example,
        // "12345678901" is shown as "123****8901"; shorter values are shown unmasked.
        if (mobile != null && mobile.length() > 10) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }

        mobileText.setText(mobile);
        // 监听验证码输入框变化事件
        codeEdit.addTextChangedListener(new AppointCodeInputWatcher(this));
        // Next starts disabled; AppointCodeInputWatcher is attached just above to follow the code
        // field.
        setNextEnabled(false);
    }

    void setNextEnabled(boolean enabled) {
        if (enabled) {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.corner_button);
        } else {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.corner_button_gray);
        }
    }

    /**
     * Builds the confirmation text from the date and amount in args and opens InputDialog with
     * PhoneVerifyCallback.
     */
    final void showWithdrawSummary() {
        String date = args.getString("withdrawDate");
        String amount = args.getString("amount");

        StringBuffer sb = new StringBuffer();
        sb.append("预约");
        sb.append(date);
        sb.append("提现");
        sb.append(amount);
        sb.append("元");

        SpannableString text = new SpannableString(sb.toString());
        // The first red span covers indexes 2 to 11, right after the two-character prefix, so it
        // fits the date only when the date is exactly 10 characters long. The second span starts
        // at 14, after the two characters that follow the date, and stops before the final
        // character.
        text.setSpan(new ForegroundColorSpan(getResources()
                .getColor(R.color.font_color_red)), 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.font_color_red)), 14, text.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        InputDialog.show(this, text, new PhoneVerifyCallback(this));
    }

    /**
     * 没有验证码,发送短信
     */
    private void sendVerificationCode() {
        showLoading();
        String url = ServerConfig.appUrl + "/findSendMessage.htm";
        RequestParams params = new RequestParams();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("userId", userSession.getUserId());
        paramMap.put("mobile", args.getString("mobile"));
        // The same modelID value is sent with the send, verify and submit requests.
        paramMap.put("modelID", "10007");
        paramMap.put("voice", "0");
        params.put("message", CommonUtils.buildMessage(paramMap));
        HttpClientManager.getInstance().sendRequest(this, url, params,
                new SmsCodeCallback(this));
    }

    /**
     * 验证输入的验证码是否有效
     */
    private void verifyCode() {
        String code = codeEdit.getText().toString();
        // An empty code is caught here without contacting the server.
        if ("".equals(code)) {
            showToast("请输入验证码");
            return;
        }

        showLoading();
        String url = ServerConfig.appUrl + "/verificationSms.htm";
        RequestParams params = new RequestParams();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("modelID", "10007");
        paramMap.put("tel", args.getString("mobile"));
        paramMap.put("verifyCode", code);
        params.put("message", CommonUtils.buildMessage(paramMap));
        HttpClientManager.getInstance().sendRequest(this, url, params,
                new ConfirmCallback(this));
    }

    /**
     * Needs a non-empty password. It sends the user, bank, date and amount from args, and the
     * reply goes to PayPasswordCallback.
     */
    void submitWithPassword(String payPwd) {
        if ("".equals(payPwd)) {
            showToast("支付密码不能为空");
            return;
        }

        showLoading();
        String url = ServerConfig.appUrl + "/user/appointmentDepositForm.htm";
        RequestParams params = new RequestParams();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("modelID", "10007");
        paramMap.put("userId", userSession.getUserId());
        paramMap.put("userName", userSession.getUserName());
        paramMap.put("bankId", args.getString("bankId"));
        paramMap.put("payPassword", payPwd);
        paramMap.put("repayDateStr", args.getString("withdrawDate"));
        paramMap.put("amount", args.getString("amount"));
        // The address fields are added only when the first step reported cardInfoFilled as false.
        if (!args.getBoolean("cardInfoFilled")) {	
            paramMap.put("province",
                    args.getString("province"));
            paramMap.put("city",
                    args.getString("city"));
            paramMap.put("bankSubName",
                    args.getString("bankSubName"));
        }

        params.put("message", CommonUtils.buildMessage(paramMap));

        HttpClientManager.getInstance().sendRequest(this, url, params,
                new PayPasswordCallback(this));
    }

    /**
     * Shows the result dialog with two actions, handled by WithdrawFlowCallback.
     */
    protected void showSuccessAlert() {
        String state = "预约提现申请成功！";
        StringBuffer sb = new StringBuffer();
        sb.append("稍后待预约提现处理成功后，系统将自动在提现管理中生成一条提现订单，请注意提现资金到账。");

        ResultDialog.show(this, state, sb.toString(), "返回我的账户",
                "查看预约记录", R.drawable.image_call, new WithdrawFlowCallback(
                        this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleRightClick() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away, so it does not keep running for a
        // destroyed screen.
        if (dialog != null) {
            dialog.cancel();
        }
        super.onDestroy();
    }
}
