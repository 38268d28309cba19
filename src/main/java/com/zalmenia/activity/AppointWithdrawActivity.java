/*
 * Collects the details of an appointment withdrawal and validates them before the second step. On
 * create it requests the deposit page for the session user. The user then picks a date, a bank, a
 * province and city from bottom popups, types a sub-branch and types an amount. Picker listeners
 * and network callbacks are separate classes handed this activity, and the state this screen
 * validates lives in its package-visible fields. Next checks every value locally and passes them
 * in a Bundle to AppointWithdrawStepTwoActivity, so nothing is submitted from this screen.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.AppointWithdrawBankModel;
import com.zalmenia.model.AppointWithdrawDateModel;
import com.zalmenia.model.AppointWithdrawModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.CityPickerWindow;
import com.zalmenia.view.MoneyEditText;
import com.zalmenia.view.OptionPickerPopup;
import com.zalmenia.view.WithdrawDatePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Appointment-withdraw main activity. Lets the user enter the bank card,
 * the sub-branch, the region, the withdraw date and the amount.
 */
public class AppointWithdrawActivity extends BaseSwipeBackActivity implements View.OnClickListener, PullableListViewListener {

    /**
     * Anchor view for all three bottom popups (date, city, bank), each shown at Gravity.BOTTOM
     * with no offset.
     */
    private RelativeLayout rootLayout;

    // Date picker.
    TextView dateText;
    /**
     * Never assigned in this class, so it can still be null when the date row is tapped; onClick
     * then shows nothing.
     */
    WithdrawDatePopup datePopup;

    // City picker.
    TextView cityText;
    private CityPickerWindow cityPopup;

    // Sub-branch input.
    EditText bankSubNameEdit;

    // Bank picker.
    TextView bankNameText;
    /**
     * Built lazily on the first tap of the bank row and given bankList at that point.
     */
    OptionPickerPopup<AppointWithdrawBankModel> bankPopup;
    List<AppointWithdrawBankModel> bankList;
    ImageView bankIcon;
    TextView bankCardText;
    TextView hintText;

    /** Amount input. */
    private MoneyEditText moneyEdit;
    Button nextButton;
    /** What may be booked on the chosen date (MaxAmountCallback). */
    double balance;
    /** Maximum per-withdraw limit. */
    double limitAmount;
    /** The bookable amount shown: the smaller of balance and limitAmount. */
    double usedDepositAmount;
    TextView feeText;

    /** Selected bank. */
    AppointWithdrawBankModel selectedBank;
    AppointWithdrawModel withdrawModel;
    /** Selected city. */
    String city;
    String province;

    HashMap<String, String> params;
    List<AppointWithdrawDateModel> dateList;

    /**
     * Set to true in onCreate and forwarded to step two, which sends province, city and sub-branch
     * to the server only when this is false.
     */
    boolean cardInfoFilled;
    /**
     * Both flags are reset to false in onCreate.
     */
    boolean hasPendingOrder;
    boolean hasSelectedDate;

    /**
     * city and province start as empty strings so the equals("") checks in submitWithdraw can run
     * before the user picks a city; an empty value there means nothing has been chosen yet.
     */
    public AppointWithdrawActivity() {
        params = new HashMap<String, String>();
        withdrawModel = new AppointWithdrawModel();
        bankList = new ArrayList<AppointWithdrawBankModel>();
        selectedBank = new AppointWithdrawBankModel();
        city = "";
        province = "";
    }

    @Override
    protected void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Single click handler for the rows and buttons registered in onCreate and the title bar; ids
     * it does not know are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
		// Back button.
        case R.id.back_btn:
            goBack();
            break;
		// Date picker.
        case R.id.layout_time:
            if (datePopup != null) {
                datePopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
            }
            break;
		// City picker.
        case R.id.layout_city:
            cityPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
            break;
		// Bank picker.
        case R.id.layout_choose_bank:
            // The popup is created once and then reused on every later tap.
            if (bankPopup == null) {
                // Build the bank picker.
            	bankPopup = new OptionPickerPopup<AppointWithdrawBankModel>(AppointWithdrawActivity.this, this.bankList);
            }

            // Attaches a fresh BankSelectListener each time, before the popup is shown.
            loadBankList();
            bankPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
            break;
		// View the withdraw record.
        case R.id.btn_title_right:
        // The title-bar record button and the in-page record button open the same record list.
        case R.id.subscribe_record_btn:
        	startActivity(new Intent(this, AppointWithdrawRecordActivity.class));
            break;
		// Next step.
        case R.id.next_btn:
            submitWithdraw();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appoint_withdraw);
        // Registers this screen with the application instance, in the same way as the other
        // activities in this flow.
        ZalmeniaAppliction.getInstance().addActivity(this);
        cardInfoFilled = true;
        hasPendingOrder = false;
        hasSelectedDate = false;

        initTitleBar("\u9884\u7ea6\u63d0\u73b0", "\u8bb0\u5f55", 1);

        // Root layout.
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

        // Date picker.
        dateText = (TextView) findViewById(R.id.show_time);

        // Bank picker.
        bankNameText = (TextView) findViewById(R.id.show_bank_name);
        bankNameText.setText("\u8bf7\u9009\u62e9\u94f6\u884c");
        bankIcon = (ImageView) findViewById(R.id.bank_icon);
        bankCardText = (TextView) findViewById(R.id.show_bank_num);
        hintText = (TextView) findViewById(R.id.text_hint);
        hintText.setTextColor(getResources().getColor(R.color.orange));
        feeText = (TextView) findViewById(R.id.tv_max_appoint_amount);

        // Sub-branch.
        bankSubNameEdit = (EditText) findViewById(R.id.show_sub_bank);

        cityText = (TextView) findViewById(R.id.show_city);

        // Amount input.
        moneyEdit = (MoneyEditText) findViewById(R.id.edt_deposit_amount);
        // moneyWatcher is a field initializer, so it already exists when onCreate runs and is
        // never null here.
        moneyEdit.addTextChangedListener(moneyWatcher);

        // Next button.
        nextButton = (Button) findViewById(R.id.next_btn);
        nextButton.setOnClickListener(this);
        // The button starts disabled because the amount field is still empty.
        updateNextButton(false);

        cityPopup = new CityPickerWindow(this);
        // The city choice comes back through CityPickerListener, which is given this activity.
        cityPopup.setOnCitySelectedListener(new CityPickerListener(this));

        findViewById(R.id.layout_time).setOnClickListener(this);
        findViewById(R.id.layout_choose_bank).setOnClickListener(this);
        findViewById(R.id.layout_city).setOnClickListener(this);
        findViewById(R.id.subscribe_record_btn).setOnClickListener(this);
        // First network call of the screen; the loading indicator shown here is handled by
        // AppointInfoCallback's path.
        requestDepositPage();
    }

    private TextWatcher moneyWatcher = new MoneyInputWatcher(this);

	/**
	 * Enables the button only when amountOk is true and the amount text is not empty. For example,
	 * amountOk true with "" gives a disabled gray button, and amountOk true with "200" gives an
	 * enabled button. Each call also logs an event naming the state chosen.
	 */
	private void updateNextButton(boolean amountOk) {
		if (!(amountOk && !moneyEdit.getInputText().equals(""))) {
			EventTracker.logEvent("bt_next", "bt_next false");
			nextButton.setEnabled(false);
			nextButton.setBackgroundResource(R.drawable.corner_button_gray);
		} else {
			EventTracker.logEvent("et_money", "bt_next true");
			nextButton.setEnabled(true);
			nextButton.setBackgroundResource(R.drawable.corner_button);
		}
	}

	/**
	 * Fetches the initial page data for the session user.
	 */
	private void requestDepositPage() {
		showLoading();
		String url = ServerConfig.appUrl + "/user/appointmentDepositPage.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> mParams = new HashMap<String, String>();
		mParams.put("userId", userSession.getUserId());
		// Every request here packs its parameters into one "message" value built by
		// CommonUtils.buildMessage.
		params.put("message", CommonUtils.buildMessage(mParams));

		HttpClientManager.getInstance().sendRequest(this, url, params,
				new AppointInfoCallback(this));
	}

	/**
	 * Requests the appointment times for the given repay date.
	 */
	void requestAppointmentTime(String repayDate) {
		// Sends the chosen repay date together with the user id; the reply goes to
		// MaxAmountCallback.
		showLoading();
		String url = ServerConfig.appUrl + "/user/appointmentTimeForm.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> mParams = new HashMap<String, String>();
		mParams.put("repayDate", repayDate);
		mParams.put("userId", userSession.getUserId());
		params.put("message", CommonUtils.buildMessage(mParams));

		HttpClientManager.getInstance().sendRequest(this, url, params,
				new MaxAmountCallback(this));
	}

    /**
     * List pull callback; nothing to do here.
     *
     * @param view the ListView.
     */
	@Override
	public void onListPull(PullableListView view) {
	}

    /** Reacts to the selection of a bank. */
    final void loadBankList() {
        // Only replaces the selection listener; the list shown is whatever bankList held when the
        // popup was built.
        bankPopup.setOnItemSelectedListener(new BankSelectListener(this));
    }

	/**
	 * Queries the deposit amount.
	 */
	final void queryDepositAmount() {
		// Stops with a toast when either the phone number or the selected card number is empty,
		// before any loading indicator or request.
		if (withdrawModel.getTelNum().equals("")) {
			showToast("\u624B\u673A\u53F7\u4E3A\u7A7A");
			return;
		}

		if (selectedBank.getBankCardNo().equals("")) {
			showToast("\u5361\u53F7\u4E3A\u7A7A");
			return;
		}

		showLoading();

		String accountUrl = ServerConfig.appUrl + "/user/queryUseDepositAmount.htm";
		RequestParams paramAccount = new RequestParams();
		HashMap<String, String> mParams = new HashMap<String, String>();
		mParams.put("bankId", selectedBank.getId());
		mParams.put("userId", userSession.getUserId());
		paramAccount.put("message", CommonUtils.buildMessage(mParams));
		// Asks the server about the selected bank id for this user; the reply goes to
		// CashCreditCallback.
		HttpClientManager.getInstance().sendRequest(this, accountUrl,
				paramAccount, new CashCreditCallback(this));
	}

	/**
	 * Checks run in a fixed order: date, amount present, amount numeric and within range, bank
	 * card, sub-branch, then province and city. The first failure shows a toast and returns, so
	 * only a fully valid form starts step two.
	 */
	private void submitWithdraw() {
		String time = dateText.getText().toString();
		if (time == null || time.equals("")) {
			showToast("\u8BF7\u9009\u62E9\u63D0\u73B0\u65E5\u671F");
			return;
		}

		String money = moneyEdit.getInputText().toString();
		if (money.equals("")) {
			showToast(getString(R.string.deposit_amount));
			return;
		}

		try {
			double tempMoney = Double.parseDouble(money);
			double balance = this.balance;
			double limitAmount = this.limitAmount;
			// Example: with balance 500 and limitAmount 300, an entry of 80 fails the minimum of
			// 100, 600 fails the balance check, and 400 passes the balance check but fails the
			// limit check.
			if (tempMoney < 100.0) {
				showToast(getString(R.string.withdraw_balance));
				return;
			}

			if (tempMoney > balance) {
				showToast(getString(R.string.out_of_balance));
				return;
			}

			if (tempMoney > limitAmount) {
				showToast(getString(R.string.amount_tips));
				return;
			}

		} catch (Exception e) {
			// Reached when parseDouble cannot read the text, such as "1.2.3"; a format toast is
			// shown and nothing more happens.
			e.printStackTrace();
			showToast("\u8F93\u5165\u683C\u5F0F\u6709\u8BEF");
			return;
		}

		if (money.equals("")) {
			showToast(getString(R.string.deposit_amount));
			return;
		}

        if (selectedBank.getBankCardNo().equals("")) {
            showToast("\u9009\u62E9\u94F6\u884C\u5361");
            return;
        }

        // Collect the sub-branch typed by the user.
        selectedBank.setBankSubName(bankSubNameEdit.getText().toString());

        // The typed sub-branch is stored in selectedBank first, so both this check and the Bundle
        // below read it from there.
        if (selectedBank.getBankSubName().equals("")) {
            showToast("\u8BF7\u8F93\u5165\u5F00\u6237\u652F\u884C\u540D\u79F0");
            return;
        }

        // Both values come from the city picker; if either one is still empty, the whole pick
        // counts as missing.
        if (city.equals("") || province.equals("")) {
            showToast("\u8BF7\u9009\u62E9\u5F00\u6237\u652F\u884C\u7701\u5E02");
            return;
        }

		// These keys are what AppointWithdrawStepTwoActivity reads from its extras, so a renamed
		// key must be renamed there too.
		Bundle bundle = new Bundle();
		bundle.putString("withdrawDate", time);
		bundle.putString("bankId", selectedBank.getId());
		bundle.putString("amount", money);
		bundle.putString("city", city);
		bundle.putString("mobile", withdrawModel.getTelNum());
		bundle.putString("bankSubName", selectedBank.getBankSubName());
		bundle.putString("province", province);
		bundle.putBoolean("cardInfoFilled", cardInfoFilled);

		Intent intent = new Intent(this, AppointWithdrawStepTwoActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key uses the same finish-and-slide as the back button; returning false leaves
        // the base class's key handling unused for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleRightClick() {

    }
}
