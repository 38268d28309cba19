/*
 * Refreshes the expiry-date view on the investment detail screen on every tick and on finish,
 * using the text formatted from the detail model's expiry string. start() must only be called once
 * detailModel is set, since both callbacks read it.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;

import com.zalmenia.util.CommonUtils;

public class InvestManageCountDownTimer extends CountDownTimer {
	final InvestManageDetailActivity activity;

	public InvestManageCountDownTimer(InvestManageDetailActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	this.activity = activity;
	}

	@Override
	public void onFinish() {
 // Clearing and then appending replaces the content while keeping any spans in the CharSequence
 // returned by styleTimeUnits.
 this.activity.expDateRawView.setText("");
	this.activity.expDateRawView.append(this.activity.styleTimeUnits(CommonUtils.formatDate(CommonUtils.parseDate( this.activity.detailModel.getExpdateStr()), 0)));
	}

	@Override
	public void onTick(long millisUntilFinished) {
	this.activity.expDateRawView.setText("");
	 this.activity.expDateRawView.append( this.activity.styleTimeUnits(CommonUtils.formatDate(CommonUtils.parseDate(this.activity.detailModel.getExpdateStr()), 0)));
	}
}
