/*
 * Click handler that moves the activity's view pager to index 3, the fourth page, since pager
 * indices start at 0.
 */
package com.zalmenia.activity;

import android.view.View;

class DebtAssignmentTabThreeListener implements View.OnClickListener {
	final DebtAssignmentActvity activity;

	DebtAssignmentTabThreeListener(DebtAssignmentActvity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(3);
	}
}
