/*
 * Choosing a filter value stores it as the fragment's status and reloads the records with load
 * type 1. The index is not used.
 */
package com.zalmenia.fragment;

import com.zalmenia.activity.ItemSelectListener;

class ValueSelectListener implements ItemSelectListener {

	final AppointWithdrawRecordFragment fragment;

	ValueSelectListener(AppointWithdrawRecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(int index, String value) {
		fragment.status = value;
		fragment.loadRecords(1);

	}
}
