/*
 * Click handler that asks the owning activity to reload its sign page for the currently selected
 * tab, then closes that activity's sign dialog.
 */
package com.zalmenia.activity;

import android.view.View;

class DailySignDismissListener implements View.OnClickListener {

	final DailySignActivity activity;
	
	DailySignDismissListener(DailySignActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.requestSignPage(activity.selectedTab);
		activity.signDialog.dismiss();
	}

}
