/*
 * First withdrawal screen. At the end of initViews, submitDeposit posts the userId to the deposit
 * endpoint, and RechargeBankLoadHandler receives the reply. The user picks a bank card from
 * bankList in an OptionPickerPopup (GetCashBankCallback) and a province and city in a
 * CityPickerWindow (GetCashCityPickListener), then types a sub-branch name and an amount that
 * GetCashAmountWatcher observes. The package-visible fields cashModel, selectedBank, selectedCity,
 * selectedProvince, amountLimits and bankList are the state that validateAmount reads. When every
 * check passes, validateAmount hands bank, amount, region and mobile to GetCashTwoActivity in a
 * Bundle. queryDepositAmount asks for the usable amount for the chosen bank, and
 * GetCashBankInfoHandler handles the reply.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.GetCashModel;
import com.zalmenia.model.RechargeBankModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.CityPickerWindow;
import com.zalmenia.view.MoneyEditText;
import com.zalmenia.view.OptionPickerPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("HandlerLeak")
public class GetCashOneActivity extends BaseSwipeBackActivity {

	Button nextButton;
	TextView amountView;
	TextView bankPickerView;
	TextView cardNumberView;
	TextView bankSelectView;
	TextView balanceView;
	TextView feeNoteView;
	MoneyEditText amountInput;
	private CityPickerWindow cardNumberPopup;
	OptionPickerPopup<RechargeBankModel> bankListPopup;
	ImageView bankIcon;
	LinearLayout bankLayout;
	EditText subBankNameInput;
	 private RelativeLayout anchorLayout;

	/**
	 * getAmont supplies the balance used as the upper bound in validateAmount, and getTel supplies
	 * the mobile number passed to the next step.
	 */
	GetCashModel cashModel = new GetCashModel();

	// 金额字段验证
	HashMap<String, String> amountLimits = new HashMap<String, String>();
	/**
	 * validateAmount and queryDepositAmount treat an empty card number on this model as meaning no
	 * card has been chosen.
	 */
	RechargeBankModel selectedBank = new RechargeBankModel();
	String selectedCity="";
	String selectedProvince="";
	List<RechargeBankModel> bankList = new ArrayList<RechargeBankModel>();

	/**
	 * The button is enabled only when checkNext is true and the amount text is non-empty. Every
	 * other case disables it and also clears the card-number view.
	 */
	private void setNextButtonEnabled(boolean checkNext) {
		// 根据金额情况设置是否可点
		if (checkNext&&!amountInput.getInputText().toString().equals("")) {
			EventTracker.logEvent("et_money", "bt_next true");
			nextButton.setEnabled(true);
			nextButton.setBackgroundResource(R.drawable.bg_btn_red_round);
		} else {
			EventTracker.logEvent("bt_next", "bt_next false");
			cardNumberView.setText("");
			nextButton.setEnabled(false);
			nextButton.setBackgroundResource(R.drawable.bg_btn_gray);
		}
	}

	private TextWatcher amountTextWatcher = new GetCashAmountWatcher(this);

	/**
	 * Multiplies in BigDecimal and then rounds up with roundUpAmount. For example, 1000 × 0.015
	 * gives about 15, which becomes 15.0000 and then 15, while 1001 × 0.015 = 15.015 becomes
	 * 15.0150 and then 16.
	 */
	public static Long scaleAmount(Long amount, double scale, String factorName) {
		BigDecimal scaledAmount = new BigDecimal(amount)
				.multiply(new BigDecimal(scale));
		return roundUpAmount((scaledAmount)).longValue();
	}

	/**
	 * new BigDecimal(double) holds the exact binary value, so rounding half-up to 4 decimals first
	 * removes tiny representation error before the ceiling. For example, 15.00001 becomes 15.0000
	 * and then 15, whereas a ceiling alone would give 16.
	 */
	public static BigDecimal roundUpAmount(BigDecimal bigAmount) {
		bigAmount = bigAmount.setScale(4, BigDecimal.ROUND_HALF_UP);
		bigAmount = bigAmount.setScale(0, BigDecimal.ROUND_CEILING);
		return bigAmount;
	}

	/**
	 * Shows a toast and stops at the first problem. The amount must be at least 100, no more than
	 * the balance in cashModel, and no more than amountLimits' "depositAmountMax". Any parse
	 * failure, including a missing limit key, is caught and shown as a format error. With a
	 * balance of 500, an input of 80 fails the minimum, and an input of 600 fails the balance
	 * check.
	 */
	private void validateAmount() {
		String amount = amountInput.getInputText().toString();
		if (amount.equals("")) {
			showToast(getString(R.string.undeposit_amount_hint));

		} else {
			try {
				double depositAmountMax = Double.parseDouble(amountLimits
						.get("depositAmountMax"));
				double userAmount = Double.parseDouble(cashModel.getAmont());
				double deposityAmount = Double.parseDouble(amount);
				
				
				if (deposityAmount<100) {
					showToast(getString(R.string.cash_money));
					return;
				} else if (deposityAmount > userAmount) {
					showToast(getString(R.string.cash_money_over));
					return;
				} else if (deposityAmount > depositAmountMax) {
					showToast(getString(R.string.cash_titile));
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("输入格式有误");
				return;
			}
			if (amount.equals("")) {
				showToast(getString(R.string.undeposit_amount_hint));

			} else if (selectedBank.getBankCardNo().equals("")) {
				showToast("选择银行卡");

			} else {
				// The sub-branch name is copied into selectedBank before it is checked, so the
				// Bundle below carries the typed value.
				selectedBank.setBankSubName(subBankNameInput.getText().toString());
				if (selectedBank.getBankSubName().equals("")) {
					showToast("请输入开户支行名称");
				} else if(selectedCity.equals("")||selectedProvince.equals("")){
					showToast("请选择开户支行省市");
				} else {
					// GetCashTwoActivity reads these six keys from its extras, so their names must
					// stay in step with that class.
					Intent intent = new Intent(this, GetCashTwoActivity.class);
					Bundle args = new Bundle();
					args.putString("bankId", selectedBank.getId());
					args.putString("amount", amount);
					args.putString("city", selectedCity);
					args.putString("mobile", cashModel.getTel());
					args.putString("bankSubName",
							selectedBank.getBankSubName());
					args.putString("province", selectedProvince);
					intent.putExtras(args);
					startActivity(intent);

				}
			}
		}

	}

	/**
	 * Refuses to send without both a mobile number and a card number. The bank id and userId go as
	 * a single "message" parameter.
	 */
	final void queryDepositAmount() {
		if (cashModel.getTel().equals("")) {
			showToast("手机号为空");
			return;
		}
		if (selectedBank.getBankCardNo().equals("")) {
			showToast("卡号为空");
			return;
		} else {
			showLoading();
			String requestURL = ServerConfig.appUrl
					+ "/user/queryUseDepositAmount.htm";
			RequestParams params = new RequestParams();
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("bankId", selectedBank.getId());
			map.put("userId", userSession.getUserId());
			params.put("message", CommonUtils.buildMessage(map));
			HttpClientManager.getInstance().sendRequest(GetCashOneActivity.this,
					requestURL, params, new GetCashBankInfoHandler(GetCashOneActivity.this));
		}
	}

	/**
	 * Only the userId is sent. Because this call is issued last in initViews, every view is
	 * already bound when the reply arrives.
	 */
	private void submitDeposit() {
		showLoading();
		String requestURL = ServerConfig.appUrl + "/user/deposit.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(GetCashOneActivity.this,
				requestURL, params, new RechargeBankLoadHandler(GetCashOneActivity.this));
	}

	@Override
	protected void initViews() {
		initTitleBar("提现", "记录", 1);
		amountView = (TextView) findViewById(R.id.amount_view);
		bankPickerView = (TextView) findViewById(R.id.bank_picker);
		bankPickerView.setOnClickListener(this);
		bankIcon= (ImageView) findViewById(R.id.bank_icon);
		
		cardNumberView = (TextView) findViewById(R.id.card_number_view);
		bankSelectView = (TextView) findViewById(R.id.bank_select);
		bankSelectView.setTextColor(getResources().getColor(R.color.red_bg));
		bankSelectView.setOnClickListener(this);
		subBankNameInput = (EditText)findViewById(R.id.input_sub_bank_name);
		bankPickerView.setText("请选择银行");
		feeNoteView = (TextView) findViewById(R.id.fee_note_view);
		feeNoteView.setText("（仅收取未投资金额1.5%手续费）");
		balanceView = (TextView) findViewById(R.id.balance_view);
		balanceView.setText("0.00");
		amountInput = (MoneyEditText) findViewById(R.id.amount_input);
		amountInput.addTextChangedListener(amountTextWatcher);
		nextButton = (Button) findViewById(R.id.btn_cash_next);
		nextButton.setOnClickListener(this);
		anchorLayout = (RelativeLayout) findViewById(R.id.bank_picker_layout);
		bankLayout = (LinearLayout) findViewById(R.id.bank_selector_layout);
		// Starts disabled, which also clears the card-number text.
		setNextButtonEnabled(false);
		//地区选择
		cardNumberPopup = new CityPickerWindow(this);
		cardNumberPopup
				.setOnCitySelectedListener(new GetCashCityPickListener(this));
		submitDeposit();
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.anim_down_out, R.anim.anim_down_in);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			goBack();
			break;
		case R.id.bank_picker:
			// The popup is built on the first tap from the bankList reference at that moment. The
			// selection listener is attached again on every tap.
			if (bankListPopup == null) {
				bankListPopup = new OptionPickerPopup<RechargeBankModel>(this,
						bankList);
			}
			bankListPopup.setOnItemSelectedListener(new GetCashBankCallback(this));
			bankListPopup.showAtLocation(anchorLayout,
					Gravity.BOTTOM, 0, 0);
			break;
		case R.id.bank_select:
			cardNumberPopup.showAtLocation(anchorLayout,
					Gravity.BOTTOM, 0, 0);
			break;
		case R.id.btn_cash_next:
			validateAmount();
			break;

		case R.id.btn_right:
		// Both right-side title bar ids open the withdrawal history.
		case R.id.btn_right_layout:
			startActivity(new Intent(GetCashOneActivity.this,
					GetcashListActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(GetCashOneActivity.this);
		setContentView(R.layout.activity_get_cash_one);

		initViews();
	}
  
	@Override  
    protected void onResume() {
      super.onResume(); 
      // Paired with onPageEnd and onPause below, so page statistics cover only the time this
      // screen is in the foreground.
      MobclickAgent.onPageStart("提现1"); //统计页面
		MobclickAgent.onResume(this);          //统计时长
    }
     
      @Override
      protected void onPause() {
         super.onPause();
         MobclickAgent.onPageEnd("提现1");
         MobclickAgent.onPause(this);
      }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key runs goBack, which finishes with the slide-down animation, and returns
		// false instead of passing the event on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
