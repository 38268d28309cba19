/*
 * Callback interface that receives the AppointWithdrawDateModel produced by a date selection.
 */
package com.zalmenia.view;

import com.zalmenia.model.AppointWithdrawDateModel;

public interface AppointWithdrawDateCallback {
	public void onDateSelected(AppointWithdrawDateModel model);
}
