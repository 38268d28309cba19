/*
 * Handles MainInvestFragment's broadcasts: one action checks a tab radio button, and the other
 * sets the badge count on the tab group.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalmenia.R;

class InvestTabReceiver extends BroadcastReceiver {

	final MainInvestFragment fragment;

	InvestTabReceiver(MainInvestFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onReceive(Context context,Intent intent) {

		String action = intent.getAction();
		if (action.equals("com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST")) {
			// A missing type defaults to 1; only 1 and 2 map to a button, and any other value is
			// ignored.
			int mType = intent.getIntExtra("type", 1);
			switch (mType) {
			case 1:
				fragment.tabGroup.check(R.id.investRadioButton1);
				break;
			case 2:
				fragment.tabGroup.check(R.id.investRadioButton2);
				break;
			default:
				break;
			}
		}
		if (action.equals("com.zalmenia.RECEIVER_DEBT_NUMCOUNT")) {
			int count = intent.getIntExtra("count", 0);

			// No badge exists until initViews has run. A count of zero or less hides it, e.g. 0
			// hides it and 3 shows "3".
			if(fragment.badge !=null){
				fragment.badge.setText(count+"");
				if(count <= 0){
					fragment.badge.hide();
				} else {
					fragment.badge.show();
				}
			}
			
		}
	}
	
}
