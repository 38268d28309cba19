/*
 * Shows the user's bank card screen. On creation it binds the views, builds a rule text whose
 * trailing words form a tappable span, and posts a bank-list query for the logged-in user. Tapping
 * the add-card button opens a confirmation prompt whose choice goes to BankCardVerifyHandler, and
 * deleteBankCard posts the removal request. Both requests show the loading indicator first, read
 * the user id from UserSession, and pass the reply to a callback built with this activity.
 * Analytics page tracking is paired across onResume and onPause.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.BankListMapModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.util.UserSession;

import java.util.HashMap;
import java.util.Map;

public class SettingManagePayCardActivity extends BaseSwipeBackActivity {
	
	//我的银行卡
	
	TextView bankCountText;
	ImageView addCardButtonIcon;
	TextView addCardHintText;
	private TextView ruleText;
	private Button addCardButton;
	
	BankListMapModel bankList;

	

	/**
	 * Sends the card number, the bank id and the user id and name held by UserSession.
	 * CommonUtils.buildMessage packs them into the single "message" parameter, and
	 * BankUnbindCallback receives the reply.
	 */
	final void deleteBankCard(String bankCardNo, String userName, String bankId) {
		this.showLoading();
        String url = ServerConfig.appUrl + "/user/delBankCard.htm";
        RequestParams p = new RequestParams();
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("bankCardNo", bankCardNo);
        paramsMap.put("userId", UserSession.getInstance(this).getUserId());
        paramsMap.put("bankId", bankId);
        paramsMap.put("userName", UserSession.getInstance(this).getUserName());
        p.put("message", CommonUtils.buildMessage(paramsMap));
        HttpClientManager.getInstance().sendRequest(this, url, p, new BankUnbindCallback(this));
	}
	
	/**
	 * Queries the bank list for the session's user only, and BankCardInfoCallback receives the
	 * result. It is called once from onCreate, after initViews.
	 */
	private void loadBankList() {
		this.showLoading();
        String url = ServerConfig.appUrl + "/user/queryUserBankList.htm";
        RequestParams p = new RequestParams();
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", UserSession.getInstance(this).getUserId());
        p.put("message", CommonUtils.buildMessage(paramsMap));
        HttpClientManager.getInstance().sendRequest(this, url, p, new BankCardInfoCallback(this));
	}
	
	/**
	 * Only asks the question; nothing is deleted here. The user's choice is passed to
	 * BankCardVerifyHandler, which is built with this activity.
	 */
	private void confirmDeleteCard() {
		// 确定取消删除银行卡
        String strButton1 = "取消";
        String strButton2 = "确认";
        String strContent = "确定删除该银行卡吗？";
		
        PromptDialog.showPrompt(SettingManagePayCardActivity.this, strContent, strButton1, strButton2, -1, new BankCardVerifyHandler(this));
	}

	@Override
	protected void initViews() {
		bankCountText = (TextView) findViewById(R.id.myBankCardText);
		addCardButtonIcon = (ImageView) findViewById(R.id.addBankCardIcon);
		addCardButton = (Button) findViewById(R.id.addBankCardButton);
		addCardHintText = (TextView) findViewById(R.id.addBankCardHintText);
		ruleText = (TextView) findViewById(R.id.manageBankCardRuleText);
		// The string is 35 characters long, and indices 30 to 35 cover the trailing "点击查看>", so
		// the clickable span ends at the end of the string. Any edit to the text means recomputing
		// both offsets.
		SpannableString ss = new SpannableString("1、每位用户限添加一张快捷银行卡，所支持银行列表及付款限额，点击查看>");
		BankListLinkSpan bankListlincSpan = new BankListLinkSpan(SettingManagePayCardActivity.this);
		ss.setSpan(bankListlincSpan, 30, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		BankListTipSpan bankListTipSpan = new BankListTipSpan(SettingManagePayCardActivity.this);
		
		ruleText.append(ss);
		// LinkMovementMethod is what lets the span inside ruleText receive taps; without it the
		// span is drawn but does not respond.
		ruleText.setMovementMethod(LinkMovementMethod.getInstance());
		// All four views send their clicks to onClick, which has a case only for addBankCardButton
		// and the title bar's back layout, so the other views get no action there.
		bankCountText.setOnClickListener(this);
		addCardButtonIcon.setOnClickListener(this);
		addCardButton.setOnClickListener(this);
		ruleText.setOnClickListener(this);
		// 设置界面标题
		initTitleBar(R.string.activity_title_setting_pay_card, "", 0);
	}
	
	@Override
	protected void onTitleRightClick() {
		
	}
	
	@Override
	protected void goBack() {
		
	}

	@Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.main_left_button_layout:
            	// 后退
            	finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.push_right_out);
                break;    
            case R.id.addBankCardButton:
            	// 删除银行卡
            	confirmDeleteCard();
            	break;
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_manage_bind_card);
		
		initViews();
		
		// The list is requested on every creation, so a recreated activity queries it again.
		loadBankList();
	}

	@Override
	protected void onPause() {
		super.onPause();
        // onPageEnd and onPageStart use the same page name, so the two calls bracket one tracked
        // page.
        com.umeng.analytics.MobclickAgent.onPageEnd("银行卡");
        com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("银行卡");
        com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
