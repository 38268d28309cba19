/*
 * Click handler that moves the activity's view pager to index 2, the third page, since pager
 * indices start at 0.
 */
package com.zalmenia.activity;

import android.view.View;

class DebtAssignmentTabTwoListener implements View.OnClickListener {
	final DebtAssignmentActvity activity;

	DebtAssignmentTabTwoListener(DebtAssignmentActvity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(2);
	}
}
