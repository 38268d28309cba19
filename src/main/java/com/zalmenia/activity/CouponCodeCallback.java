/*
 * Applies one reply of the coupon-code request to CouponCodeActivity. Both paths first close the
 * loading dialog, reset the list footer and end pull-to-refresh with a result code (0 on success,
 * 1 on failure). A successful reply fills the list, filters, prize numbers and expiry tip, then
 * advances page. A failed request restores page to pageBefore.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

import org.json.JSONObject;

/**
 * 券码列表回调：callbackFlag 为1时替换列表，否则追加；同时刷新筛选菜单、奖品编号和7天内到期的张数
 */
class CouponCodeCallback implements HttpCallback {
	final CouponCodeActivity activity;
	private final int callbackFlag;
	/**
	 * This is the page counter's value when the request was sent, and it is put back on network
	 * failure.
	 */
	private final int pageBefore;

	CouponCodeCallback(CouponCodeActivity activity, int callbackFlag, int pageBefore) {
		this.activity = activity;
		this.callbackFlag = callbackFlag;
		this.pageBefore = pageBefore;
	}

	@Override
	public void onSuccess(String content) {
		activity.dismissLoading();
		activity.listView.resetFooter();
		activity.refreshLayout.showResult(0);
		if (DecodeJsonManage.isSuccess(content)) {
			if (callbackFlag == 1) {
				activity.couponList.clear();
			}
			activity.couponList = DecodeJsonManage.getCouponCodeList(content, activity.couponList);
			activity.adapter.setCoupons(activity.couponList);
			activity.adapter.notifyDataSetChanged();
			activity.updateFilters(content);
			activity.prizeNumModel = DecodeJsonManage.getCouponPrizeNumList(content);
			try {
				// A missing map object throws here, and the catch skips only the tip, so the
				// header, load-more and page steps below still run.
				activity.showExpiringTip(new JSONObject(content).optJSONObject("map").optInt("nextSevenCount"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			activity.setHeaderVisible(activity.couponList.size() == 0);
			activity.listView.setIscloseload(!DecodeJsonManage.isHasNextPage(content));
			activity.page++;
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(content));
		}
	}

	@Override
	public void onFailure(String content, int errorCode) {
		activity.dismissLoading();
		activity.listView.resetFooter();
		activity.refreshLayout.showResult(1);
		activity.showToast(R.string.network_error);
		// The rows shown stay, so load-more goes on from the page they reached.
		activity.page = pageBefore;
	}
}
