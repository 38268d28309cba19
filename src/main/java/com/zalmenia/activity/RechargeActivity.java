/*
 * Two-step recharge screen. Mode 0 takes a card number and an amount, and mode 1 confirms the
 * bound card from bankModel. initViews binds views, enters mode 0 with submit disabled, adds the
 * card and amount watchers, can preset the amount, then requests the user's bank list with
 * RechargeBankCallback. Submit checks the amount, card and user, then posts the order to
 * rechargeV2.htm, with RechargeOrderCallback getting the amount and card. payWithYinTong starts
 * the SDK payment with RechargePayCallback. Many fields and methods are package-visible, so the
 * helper classes in this package can reach them.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.yintong.pay.utils.YinTongPay;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.RechargeBankModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.view.MoneyEditText;
import com.zalmenia.view.SeparatorEditText;

import java.util.HashMap;

@SuppressLint("HandlerLeak")
public class RechargeActivity extends BaseSwipeBackActivity {
    SeparatorEditText cardNoInput;
    private Button submitButton;
    MoneyEditText amountInput;

    private LinearLayout manageCardLayout; // 绑卡验证
    private LinearLayout cardFormLayout; // 卡号表单
    private LinearLayout noticeLayout; // 充值公告
    private LinearLayout tipLayout;// 服务费收费公告
    private ImageView bankIcon; // 卡片信息
    private TextView bankInfoText;
    TextView limitText; // 充值额度
    TextView balanceText;
    private TextView totalText;

    TextView bankTipText;
    private TextView bankListLink;
	/**
	 * submitRecharge takes a "" card number here to mean no bound card and then uses the typed
	 * number.
	 */
	RechargeBankModel bankModel = new RechargeBankModel();

    String userName = "";
    String userId = "";
    int pageMode = 0; // 0 - 准备充值，1 - 去充值
    /**
     * Added to the amount in cents when updateTotal builds the total. It stays 0 unless set
     * elsewhere.
     */
    long feeCents = 0L;

    /**
     * Mode 0 clears the card input, then fills and locks it if the session has a bound card. Mode
     * 1 hides the form and shows bankModel's summary and bank icon. Any other value only changes
     * pageMode.
     */
    void switchStep(int mode) {
        pageMode = mode;
        if (pageMode == 0) { // 准备充值状态
            manageCardLayout.setVisibility(View.GONE);
            cardFormLayout.setVisibility(View.VISIBLE);
            noticeLayout.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.VISIBLE);
            submitButton.setText("下一步");
            cardNoInput.setText("");
            String savedCardNo = userSession.getBindCardNo();
            // getBindCardNo must return non-null, since equals is called on it.
            if(!savedCardNo.equals("")) {
                cardNoInput.setText(savedCardNo);
                cardNoInput.setEnabled(false);
            }
        } else if (pageMode == 1) {// 信息确认状态
            cardFormLayout.setVisibility(View.GONE);
            manageCardLayout.setVisibility(View.VISIBLE);
            noticeLayout.setVisibility(View.INVISIBLE);
            tipLayout.setVisibility(View.GONE);
            submitButton.setText("确认充值");

            bankInfoText.setText(bankModel.toString());
			ImageLoader.getInstance().displayImage(bankModel.getBankNameIcon(),bankIcon);
        }
    }

    // 调用银通SDK充值
    void payWithYinTong(String identifier, String bankCardNo, String amount) {
        YinTongPay yinTongPay = new YinTongPay(this);
        // The partner id comes from the session. userId and userName come from this activity's
        // fields.
        yinTongPay.toPay(userSession.getPartnerId(), userId, userName, identifier, bankCardNo, amount);
        yinTongPay.setOnCallBackListener(new RechargePayCallback(this, bankCardNo));
    }

	// 查询卡Bin，获取银行卡限额信息
    void queryCardBin(String cardNo) {
        // The message map is sent directly as the "message" parameter, and RechargeLimitCallback
        // handles the reply.
        String url = new StringBuilder(String.valueOf(ServerConfig.appUrl)).append("/lianlianApi/cardBinRequest.htm").toString();

        RequestParams params = new RequestParams();
        HashMap<String, String> messageMap = new HashMap<String, String>();
        messageMap.put("cardNo", cardNo);
        String message = CommonUtils.buildMessage(messageMap);
        params.put("message", message);

        HttpClientManager.getInstance().sendRequest(this, url, params, new RechargeLimitCallback(this));
    }

    void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            submitButton.setEnabled(true);
            // A disabled button gets the pressed background so it looks inactive.
            submitButton.setBackgroundResource(R.drawable.red_btn_bg_selector);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.red_btn_bg_press);
        }
    }

    // 充值提交反馈
    final void showRechargeSuccess() {
        PromptDialog.showPrompt(this,
                "您的充值已提交成功！\n若出现银行系统反馈延时，请不用担心，只需稍等1~2分钟即可资金到帐！",
                "查看充值记录", "继续充值", R.drawable.congratulation, new RechargeNavListener(this));
    }

	private void submitRecharge() {
        String amountText = amountInput.getInputText().toString();
        // A bound card in bankModel wins over the typed number.
        String bankCardNo = bankModel.getBankCardNo();
        if (bankCardNo.equals("")) {
            bankCardNo = cardNoInput.getInputText();
        }

		// 判断充值金额
        if (amountText.equals("")) {
            showToast(getString(R.string.tip_recharge_money_null));
            return;
        } else {
            try {
                // 充值金额转double，用于比较判断
                double amount = Double.valueOf(amountText);
                // Examples: "0.00" parses to 0 and is rejected; "1000000" passes; "1000000.01" is
                // rejected. Text that cannot be parsed goes to the catch below.
                if (amount == 0) {
                    showToast("充值金额需大于0且最多带2位小数");
                    return;
                } else if (amount > 1000000) {
                    showToast("单笔充值金额不能超过百万级");
					return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("充值金额需大于0且最多带2位小数");
                return;
            }
        }

		// Checked after the amount, so amount errors are reported first.
		if(bankCardNo.equals("")) {
            showToast("银行卡信息为空");
            return;
        }

        // Both fields start as "". If either is still empty, no request is sent.
        if (!userName.equals("") && !userId.equals("")) {
            showLoading();

            String url = new StringBuilder(String.valueOf(ServerConfig.appUrl)).append("/recharge/rechargeV2.htm").toString();
            RequestParams params = new RequestParams();
            HashMap<String, String> messageMap = new HashMap<String, String>();
			// The user id is read from the session here, while the check above uses the userId
			// field.
			messageMap.put("userId", userSession.getUserId());
            messageMap.put("cardNo", bankCardNo);
            // The amount is sent as the exact text typed, not the parsed double.
            messageMap.put("payAmount", amountText);
            messageMap.put("bankType", "cxk");
            messageMap.put("transactionType", "recharge");
            messageMap.put("identity", "waplianlian");
            messageMap.put("userName", userName);

            String message = CommonUtils.buildMessage(messageMap);
            params.put("message", message);

            HttpClientManager.getInstance().sendRequest(this, url, params, new RechargeOrderCallback(this, amountText, bankCardNo));
        } else {
            showToast("用户信息为空");
        }
    }

    // 获取用户银行卡信息
    final void loadBankList() {
        showLoading();

        String url = new StringBuilder(String.valueOf(ServerConfig.appUrl)).append("/user/queryUserBankList.htm").toString();

        RequestParams params = new RequestParams();
        HashMap<String, String> messageMap = new HashMap<String, String>();
        messageMap.put("userId", userSession.getUserId());
        String message = CommonUtils.buildMessage(messageMap);
        params.put("message", message);

        HttpClientManager.getInstance().sendRequest(this, url, params, new RechargeBankCallback(this));
    }

	// 实时计算并更新总额
    final void updateTotal() {
        // Blank input counts as 0. A parse failure is caught and printed, and the total label
        // keeps its old text.
        try {
            String amountStr = amountInput.getInputText();
            double amount = 0;
            if (amountStr != null && !amountStr.equals("")) {
                amount = Double.valueOf(amountStr);
            }
            // Rounds to the nearest cent, so "12.34" gives 1234.
            long amountCents = Math.round(amount * 100);

            totalText.setText("充值后总额：" + MoneyFormat.formatNumber(MoneyFormat.toChineseDigits(amountCents + feeCents)) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // 标题栏:返回、标题、功能图标
        initTitleBar("充值", "记录", 1);

        cardNoInput = (SeparatorEditText) findViewById(R.id.bank_num_et);
        cardNoInput.setMaxLength(37);
        submitButton = (Button) findViewById(R.id.next_bt);
        submitButton.setOnClickListener(this);
        amountInput = (MoneyEditText) findViewById(R.id.money_amount_et);

        manageCardLayout = (LinearLayout) findViewById(R.id.recharge_confirm_layout);
        manageCardLayout.setOnClickListener(this);

        bankTipText = (TextView)findViewById(R.id.fromcard_name_tv);
        bankInfoText = (TextView) findViewById(R.id.card_bank);
        limitText = (TextView) findViewById(R.id.recharge_remind_tv);
        limitText.setText("");

        bankIcon = (ImageView) findViewById(R.id.card_iv);
        bankInfoText.setText("");
        bankTipText.setText("");

        cardFormLayout = (LinearLayout) findViewById(R.id.bank_num_edt_layout);
        noticeLayout = (LinearLayout) findViewById(R.id.bottom_ll);
        tipLayout = (LinearLayout) findViewById(R.id.bottom_fee);

        bankListLink = (TextView) findViewById(R.id.custom_bank_tv);
        bankListLink.setOnClickListener(this);
        balanceText = (TextView) findViewById(R.id.balance);
        totalText = (TextView) findViewById(R.id.total_amout_tv);

        // 默认准备充值状态
        switchStep(0);
        // Submit starts disabled in mode 0.
        setSubmitEnabled(false);

        cardNoInput.addTextChangedListener(new RechargeCardNoWatcher(this));
        // 充值金额输入监听
        amountInput.addTextChangedListener(new RechargeAmountWatcher(this));

		Bundle cache = getIntent().getExtras();
		if(cache != null) {
            // getBoolean defaults to true, so only an explicit false presets the amount to "1".
            // Because the amount watcher is already attached, this setText also triggers it.
            if(!cache.getBoolean("isBank", true)) { // isBank为false时填上默认金额1
                amountInput.setText("1");
            }
        }

        // Runs last, after the views and watchers are set up.
        loadBankList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void goBack() {
        finish();
        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_exit_anim);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftlayout:
                goBack();
                break;
            case R.id.title_left_imgbtn:
            // Both the left image button and the right "记录" text open the recharge records and
            // close this screen.
            case R.id.title_right_tv:
                startActivity(new Intent(this, RechargeListActivity.class));
                finish();
                break;
            case R.id.custom_bank_tv:
                startActivity(new Intent(this, ShowCommonWebActivity.class)
                        .putExtra("url", ServerConfig.appUrl + "/mobile/bank-list.html")
                        .putExtra("title", "银行列表"));
                break;
            case R.id.recharge_confirm_layout:
                // Tapping the confirm card area opens card management and closes this screen.
                startActivity(new Intent(this, SettingManagePayCardActivity.class));
                finish();
                break;
            case R.id.next_bt:
                submitRecharge();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in the application's activity stack.
        ZalmeniaAppliction.getInstance().addActivity(this); // 添加到Activity栈中
        setContentView(R.layout.activity_common_recharge);

        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // The back key goes through goBack for the fade transition and returns false. Other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics page name is the screen title, paired with onPageStart in onResume.
        MobclickAgent.onPageEnd("充值");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("充值");
        MobclickAgent.onResume(this);
    }

}
