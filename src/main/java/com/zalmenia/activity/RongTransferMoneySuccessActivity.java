/*
 * Shows the outcome of a transfer-out. The amount and time come from the MONEY and TIME extras of
 * the launching Intent. The done and back buttons both close the screen with the same exit
 * transition.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;

public class RongTransferMoneySuccessActivity extends BaseSwipeBackActivity {
	private TextView amountView;
	private TextView timeView;
	private Button doneButton;

	/**
	 * Returns unchanged if either string is empty. The whole amount is enlarged and coloured
	 * orange, while the label before it and the 元 after it keep the default style; "12.50"
	 * displays as label + "12.50" + "元".
	 */
	private void showResult(String moneyString, String time) {
		if (moneyString.length() == 0 || time.length() == 0) {
			return;
		}
		int textSize = getResources().getDimensionPixelSize(
				2131361860);

		// 设置账户金额
		Spannable spannable = new SpannableString(moneyString);
		spannable.setSpan(new AbsoluteSizeSpan(textSize), 0,
				moneyString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(
				new ForegroundColorSpan(Color.rgb(255, 85, 0)), // 文字颜色
				0, moneyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder = new SpannableStringBuilder();
		String emptyMoney = getResources().getString(
				2131427919);
		builder.append(emptyMoney);
		builder.append(spannable);
		builder.append("元");
		amountView.setText(builder);

		String timeHint = getResources().getString(
				2131427920);
		// The time is appended after a resource label.
		timeHint += time;
		timeView.setText(timeHint);
	}

	private void showFromIntent() {
		Intent intent = getIntent();
		String amount = intent.getStringExtra("MONEY");
		String time = intent.getStringExtra("TIME");
		// Both extras are needed; if either is missing, the views keep their layout text.
		if (amount != null && time != null) {
			showResult(amount, time);
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		amountView = (TextView) findViewById(R.id.text_success_amount);
		timeView = (TextView) findViewById(R.id.text_time);
		doneButton = (Button) findViewById(R.id.button_done);
		doneButton.setOnClickListener(this);

		showFromIntent();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Back and done share one branch.
		case R.id.image_back:
		case R.id.button_done:
			finish();
			overridePendingTransition(2130968591,
					2130968592);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903104);

		initTitleBar(2131427922,
				"", 0);
		initViews();
	}
	
	//Umeng
		@Override
		protected void onPause() {
			super.onPause();
		    MobclickAgent.onPageEnd("转出成功");
			MobclickAgent.onPause(this);
		}

		@Override
		protected void onResume() {
			super.onResume();
			MobclickAgent.onPageStart("转出成功");
			MobclickAgent.onResume(this);
		}
}
