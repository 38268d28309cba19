/*
 * Loads the seckill records into InstantRecordActivity: the user name, phone, rule and one
 * SeckillItem per tier. Whatever the outcome, the loading dialog is dismissed and initPages runs,
 * so the pages are built even from empty data.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.LoadingDialogHelper;

import org.json.JSONObject;

/**
 * 秒杀记录：当前用户、规则和三个等级的中奖名单(map.seckillMap 中以 等级+"00" 为键)，然后建立三个分页
 */
class InstantRecordLoadCallback implements HttpCallback {
	final InstantRecordActivity activity;

	InstantRecordLoadCallback(InstantRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		LoadingDialogHelper.dismissLoading();
		if (DecodeJsonManage.isSuccess(response)) {
			try {
				JSONObject map = new JSONObject(response).optJSONObject("map");
				activity.userName = map.optString("currentUserName");
				activity.userTel = map.optString("currentUserTel");
				activity.rule = map.optString("rule");
				JSONObject seckillMap = map.optJSONObject("seckillMap");
				// The list is cleared first so that a repeated load does not stack tiers.
				activity.levelItems.clear();
				// Tiers are read in order from key "100", then "200", and so on. The loop stops at
				// the first missing key, so with keys 100, 200 and 400 only two tiers are added.
				for (int tier = 1; seckillMap != null && seckillMap.has(tier + "00"); tier++) {
					activity.levelItems.add(new SeckillItem(tier, seckillMap.optJSONArray(tier + "00")));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			CommonUtils.showToast(DecodeJsonManage.getErrorMsg(response));
		}
		activity.initPages();
	}

	@Override
	public void onFailure(String response, int code) {
		LoadingDialogHelper.dismissLoading();
		CommonUtils.showToast("亲，网络开小差了~");
		activity.initPages();
	}
}
