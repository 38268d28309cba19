/*
 * Shows the result of a completed purchase using values passed in the launching Intent. initViews
 * finds the views and calls showInvestDetails to fill them. The close button just finishes, while
 * back also plays an exit transition.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;

/**
 * 购买成功
 */
public class RongInvestSuccessActivity extends BaseSwipeBackActivity {
	// 提示信息
	private TextView hintView;

	// 购买时间
	private TextView buyTimeView;
	// 起息时间
	private TextView startTimeView;
	// 到期时间
	private TextView receiveTimeView;
	// 预期收益
	private TextView incomeView;
	// 投资
	private TextView investAmountView;
	// 关闭
	private Button closeButton;

	@Override
	protected void initViews() {
		super.initViews();

		hintView = (TextView) findViewById(R.id.text_hint);

		buyTimeView = (TextView) findViewById(R.id.text_buy_date);
		startTimeView = (TextView) findViewById(R.id.text_start_date);
		receiveTimeView = (TextView) findViewById(R.id.text_end_date);
		incomeView = (TextView) findViewById(R.id.text_income);
		investAmountView = (TextView) findViewById(R.id.text_amount_invest);

		closeButton = (Button) findViewById(R.id.button_close);

		closeButton.setOnClickListener(this);

		showInvestDetails();
	}

	private void showInvestDetails() {
		Intent intent = getIntent();
		// Nothing is filled when there is no Intent.
		if (intent != null) {
			String msg = getResources().getString(2131427929);
			Spannable spannable = new SpannableString(msg);
			// Colours only the last three characters of the hint string orange; in a ten-character
			// hint, for example, that is characters 7 to 9.
			spannable.setSpan(
					new ForegroundColorSpan(Color.rgb(255, 85, 0)), // 文字颜色
					msg.length() - 3, msg.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			hintView.setText(spannable);

			String buyTime = intent.getStringExtra("BUY_TIME");
			if (buyTime != null) {
				buyTimeView.setText(buyTime);
			}

			// Income and amount are appended to the text the view already shows from the layout,
			// so that text stays in front of the value.
			String income = this.incomeView.getText()
					+ intent.getStringExtra("SHOU_YI");
			if (income != null) {
				this.incomeView.setText(income);
			}

			String investAmount = this.investAmountView.getText()
					+ intent.getStringExtra("TOU_ZI");
			if (investAmount != null) {
				this.investAmountView.setText(investAmount);
			}

			// Keeps only the part before the first space, so "day time" shows "day". With no
			// space, or with a space at index 0, the whole value is shown.
			String startTime = intent.getStringExtra("START_TIME");
			if (startTime != null) {
				String startDate = "";
				if (startTime.indexOf(" ") > 0
						&& startTime.indexOf(" ") < startTime.length()) {
					startDate = startTime.substring(0, startTime.indexOf(" "));
				} else {
					startDate = startTime;
				}
				this.startTimeView.setText(startDate);
			}
			// Uses the same trimming as the start time.
			String receiveTime = intent.getStringExtra("RECEIVE_TIME");
			if (receiveTime != null) {
				String receiveDate = "";
				if (receiveTime.indexOf(" ") > 0
						&& receiveTime.indexOf(" ") < receiveTime.length()) {
					receiveDate = receiveTime.substring(0, receiveTime.indexOf(" "));
				} else {
					receiveDate = receiveTime;
				}
				this.receiveTimeView.setText(receiveDate);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The base class sees the click first. Back then finishes with the exit transition, and
		// close finishes without one.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.image_back:
			finish();
			overridePendingTransition(2130968591,
					2130968592);
			break;
		case R.id.button_close:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is set before initTitleBar and initViews so their lookups find the views.
		setContentView(2130903102);

		initTitleBar(2131427928,
				"", 0);
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("购买成功");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("购买成功");
		MobclickAgent.onResume(this);
	}

}
