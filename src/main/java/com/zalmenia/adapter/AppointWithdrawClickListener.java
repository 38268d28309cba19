/*
 * Click handler for a cancel button in the withdrawal-appointment list. It passes the record it
 * was built with to confirmCancel on the fragment held by the owning adapter.
 */
package com.zalmenia.adapter;

import android.view.View;

import com.zalmenia.model.AppointWithdrawRecordModel;

class AppointWithdrawClickListener implements View.OnClickListener {

	final AppointWithdrawRecordAdapter owner;
	private final AppointWithdrawRecordModel model;

	AppointWithdrawClickListener(AppointWithdrawRecordAdapter object,
			AppointWithdrawRecordModel modle) {
		owner = object;
		model = modle;
	}

	@Override
	public void onClick(View v) {
		owner.listener.confirmCancel(model);
	}

}
