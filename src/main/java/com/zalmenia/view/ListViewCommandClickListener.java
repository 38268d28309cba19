/*
 * Opens a screen chosen by the pager page last stored in PinnedSectionListView.scrollCounter by
 * ListViewPageChangeListener. Pages 0 and 1 open AccountTotalAssetActivity with that number as
 * AccountTotalType, page 2 opens UserMoneyActivity, and any other value does nothing.
 */
package com.zalmenia.view;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.AccountTotalAssetActivity;
import com.zalmenia.activity.UserMoneyActivity;

class ListViewCommandClickListener implements View.OnClickListener {

	final private PinnedSectionListView listView;

	ListViewCommandClickListener(PinnedSectionListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		switch (listView.scrollCounter) {
		case 0:
			listView.context.startActivity(new Intent(listView.context,
					AccountTotalAssetActivity.class).putExtra(
					"AccountTotalType", 0));
			break;
		case 1:
			listView.context.startActivity(new Intent(listView.context,
					AccountTotalAssetActivity.class).putExtra(
					"AccountTotalType", 1));
			break;
		case 2:
			listView.context.startActivity(new Intent(listView.context,
					UserMoneyActivity.class));
			break;

		default:
			break;
		}
	}

}
