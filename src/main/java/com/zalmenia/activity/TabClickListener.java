/*
 * Click handler that switches DebtAssignmentActvity's viewPager to its first page, index 0,
 * whichever view was clicked.
 */
package com.zalmenia.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final DebtAssignmentActvity activity;

	TabClickListener(DebtAssignmentActvity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(0);
	}
}
