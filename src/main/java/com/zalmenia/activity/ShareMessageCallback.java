/*
 * Opens the app share popup from system settings. A success reply records an analytics event,
 * stores the share message object from the map on the activity, and shows the popup at the bottom
 * of the anchor view passed at construction. An error reply toasts the server's message or a
 * fallback text, and a network failure toasts a network message.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.SharePopupWindow;

class ShareMessageCallback implements HttpCallback {

    final SystemSettingActivity activity;
    private final View anchorView;

    ShareMessageCallback(SystemSettingActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onSuccess(String jsonData) {
        LoadingDialogHelper.dismissLoading();
        // Read before the success check so the else branch can use it. A null or empty message
        // falls back to a fixed text.
        String msg = DecodeJsonManage.getErrorMsg(jsonData);
        if (DecodeJsonManage.isSuccess(jsonData)) {
            com.umeng.analytics.MobclickAgent.onEvent(activity, "system_setting_app_share");
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(jsonData);
                org.json.JSONObject obj = jsonObject.optJSONObject("map");
                activity.settingsJson = obj.optJSONObject("shareMessageMap");
                EventTracker.logEvent("hjb", "shareMessageMapObject=" + activity.settingsJson.toString());
                // The popup is built only once, from the first share data, and reused on later
                // taps. Later replies replace settingsJson but do not rebuild the popup.
                if (activity.popupDialog == null) {
                    activity.popupDialog = new SharePopupWindow(activity, activity.settingsJson);
                }
                activity.popupDialog.showAtBottom(anchorView);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (msg != null && msg.length() > 0) {
                CommonUtils.showToast(msg);
            } else {
                CommonUtils.showToast("哎呀，出错了~");
            }
        }
    }

    @Override
    public void onFailure(String error, int errorNo) {
        LoadingDialogHelper.dismissLoading();
        CommonUtils.showToast("亲，网络开小差了~");
    }
}
