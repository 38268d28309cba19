/*
 * Click handler that moves the activity's view pager to index 1, the second page, since pager
 * indices start at 0.
 */
package com.zalmenia.activity;

import android.view.View;

class DebtAssignmentTabOneListener implements View.OnClickListener {
	final DebtAssignmentActvity activity;

	DebtAssignmentTabOneListener(DebtAssignmentActvity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(1);
	}
}
