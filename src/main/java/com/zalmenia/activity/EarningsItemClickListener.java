package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an order due on the chosen day opens its detail.
 */
class EarningsItemClickListener implements AdapterView.OnItemClickListener {

	final EarningsCalendarActivity activity;

	EarningsItemClickListener(EarningsCalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position < activity.investList.size()) {
			activity.startActivity(new Intent(activity, InvestManageDetailActivity.class).putExtra("id",
					activity.investList.get(position).getOrderId()));
		}
	}
}
