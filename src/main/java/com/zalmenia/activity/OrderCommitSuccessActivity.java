/*
 * Shows the confirmation after an investment order, built once in initViews from the intent
 * extras. One button opens the investment list and the other only closes. Both paths finish this
 * screen, so going back doesn't return to it.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.CommitSuccessModel;
import com.zalmenia.model.InvestDetailModel;

/**
 * The placed order (extras "model" CommitSuccessModel, "detailModel" the product, "type"): its
 * amount, rate, expected interest and dates; on to my investments or back to investing.
 */
public class OrderCommitSuccessActivity extends BaseSwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_ordercommitsuccess);
		initViews();
	}

	@Override
	protected void initViews() {
		initTitleBar("投资成功", "", 0);
		// Either extra may be absent. A missing product only leaves the title empty.
		CommitSuccessModel model = (CommitSuccessModel) getIntent().getSerializableExtra("model");
		InvestDetailModel detail = (InvestDetailModel) getIntent().getSerializableExtra("detailModel");
		((TextView) findViewById(R.id.ordersuccess_title)).setText(detail == null ? "" : detail.getTitle());
		// Without the order model, the details view keeps its layout text. Values are joined as
		// given, so an amount of 1000 reads "投资金额：1000元".
		if (model != null) {
			((TextView) findViewById(R.id.ordersuccess_details)).setText("投资金额：" + model.getInvestMoney() + "元\n预期年化收益率："
					+ model.getYearRate() + "%\n预期收益：" + model.getInterest() + "元\n计息日期：" + model.getInvestBeginDate()
					+ "\n到期日期：" + model.getExpDate() + "\n订单号：" + model.getOrderId());
		}
		findViewById(R.id.ordersuccess_manage_btn).setOnClickListener(this);
		findViewById(R.id.ordersuccess_continue_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.ordersuccess_manage_btn) {
			startActivity(new Intent(this, InvestManageActivity.class));
			finish();
		} else if (v.getId() == R.id.ordersuccess_continue_btn) {
			finish();
		}
	}
}
