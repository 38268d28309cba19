/*
 * Forwards a successful calendar reply to EarningsCalendarActivity.handleResponse, together with
 * the mode captured for its request. Failures dismiss the loading dialog and show a toast.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Hands the calendar reply to the screen with the mode of its request.
 */
class EarningsCalendarLoadCallback implements HttpCallback {

	final EarningsCalendarActivity activity;
	/**
	 * This is captured at construction, so a reply is handled in the mode of its own request even
	 * if a date tap has changed the screen's requestMode meanwhile.
	 */
	private final int requestMode;

	EarningsCalendarLoadCallback(EarningsCalendarActivity activity, int requestMode) {
		this.activity = activity;
		this.requestMode = requestMode;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			activity.handleResponse(result, requestMode);
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(2131427459);
	}
}
