/*
 * Click handler that asks DailySignActivity to request its sign page with argument 2, then
 * dismisses the activity's signDialog.
 */
package com.zalmenia.activity;

import android.view.View;

class DailySignSecondaryListener implements View.OnClickListener {
	final DailySignActivity activity;

	DailySignSecondaryListener(DailySignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestSignPage(2);
		activity.signDialog.dismiss();
	}
}
