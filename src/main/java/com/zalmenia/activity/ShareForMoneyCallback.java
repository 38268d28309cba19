/*
 * Handles the reply for the share-for-reward screen, dismissing the shared loading dialog in every
 * path. A success reply's map object supplies three JSON objects stored on the activity: awards,
 * promotion users and share messages. Each is logged, then the users and awards are parsed into
 * models and shown when present. A non-success reply or a network failure shows the empty state
 * instead.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.MyRewardModel;
import com.zalmenia.model.MyShareUserModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

class ShareForMoneyCallback implements HttpCallback {

    final ShareForMoneyActivity activity;

    ShareForMoneyCallback(ShareForMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        LoadingDialogHelper.dismissLoading();
        if (DecodeJsonManage.isSuccess(jsonData)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONObject obj = jsonObject.optJSONObject("map");
                activity.awardsJson = obj.optJSONObject("awardsMap");
                activity.userJson = obj.optJSONObject("myPromotionUserMap");
                activity.messagesJson = obj.optJSONObject("shareMessageMap");

                // 奖励对象
                EventTracker.logEvent("hjb", "mapObject=" + activity.awardsJson.toString());
                // 我的奖励信息
                EventTracker.logEvent("hjb", "myPromotionUserMapObject=" + activity.userJson.toString());
                // 分享信息
                EventTracker.logEvent("hjb", "shareMessageMapObject=" + activity.messagesJson.toString());
                // Each model is parsed from its stored object turned back into a string. It is
                // shown only when its user map or awards list is present.
                MyShareUserModel myShareUserModel = DecodeJsonManage.getMyShareUserModel(activity.userJson.toString());
                if (myShareUserModel != null && myShareUserModel.getUserMap() != null) {
                    activity.showShareUserCount(myShareUserModel);
                }
                MyRewardModel myAwardsModel = DecodeJsonManage.getMyRewardModel(activity.awardsJson.toString());
                if (myAwardsModel != null && myAwardsModel.getAwards() != null) {
                    activity.showRewardSummary(myAwardsModel);
                }
            } catch (JSONException e) {
                // A JSON parse error is logged here, and nothing else on the screen changes.
                e.printStackTrace();
            }
        } else {
            activity.showEmptyState();
        }
    }

    @Override
    public void onFailure(String error, int responseCode) {
        LoadingDialogHelper.dismissLoading();
        activity.showEmptyState();
    }

}
