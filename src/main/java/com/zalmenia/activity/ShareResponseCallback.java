/*
 * Handles the reply to a share request from EveryDaySwing. On success it keeps map.shareMessageMap
 * on the activity, logs it, and shows a SharePopupWindow at the bottom of containerLayout. The
 * analytics event is counted for every reply that reaches onSuccess, whether or not it succeeded.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.SharePopupWindow;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResponseCallback implements HttpCallback {
	final EveryDaySwing activity;

	ShareResponseCallback(EveryDaySwing activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String resultString) {
		LoadingDialogHelper.dismissLoading();
		com.umeng.analytics.MobclickAgent.onEvent(activity, "everyday_swing_share");
		// Read before the success check but used only on the error branch, where a null or empty
		// message falls back to a generic toast.
		String errorMsg = DecodeJsonManage.getErrorMsg(resultString);
		if (DecodeJsonManage.isSuccess(resultString)) {
		    try {
                JSONObject rootObject = new JSONObject(resultString);
                JSONObject mapObject = rootObject.optJSONObject("map");
                activity.shareMessageObject = mapObject.optJSONObject("shareMessageMap");
				EventTracker.logEvent("swing", "shareMessageMapObject="+activity.shareMessageObject.toString());
                // The popup is built only once, with the share object from the first successful
                // reply; later replies replace shareMessageObject but do not rebuild it.
                if (activity.shakeDialog == null) {
                    activity.shakeDialog = new SharePopupWindow(activity, activity.shareMessageObject, "每邀请1位好友注册，获取1次摇奖机会");
                }
                activity.shakeDialog.showAtBottom(activity.containerLayout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
		} else {
			if (errorMsg != null && errorMsg.length() > 0) {
				CommonUtils.showToast(errorMsg);
			} else {
				CommonUtils.showToast("哎呀，出错了~");
			}
		}
	}
	
	@Override
	public void onFailure(String str, int code) {
		// A network failure ends the loading dialog and shows a fixed toast.
		LoadingDialogHelper.dismissLoading();
		CommonUtils.showToast("亲，网络开小差了~");
	}
}
