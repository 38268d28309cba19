package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A row of the total assets opens the screen that manages that part: 零活投, my investments (the
 * principal and the interest to come) or the balance. The frozen row has no arrow and opens nothing.
 */
class MainTabItemClickListener implements AdapterView.OnItemClickListener {
	final AccountTotalAssetActivity activity;

	MainTabItemClickListener(AccountTotalAssetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Class<?> target = position == 0 ? RongHomeActivity.class
				: position == 1 || position == 2 ? InvestManageActivity.class : position == 3 ? UserMoneyActivity.class : null;
		if (target != null) {
			activity.startActivity(new Intent(activity, target));
		}
	}
}
