/*
 * Builds the filter popup for the points detail list. A success reply is parsed into filter
 * options, which the activity turns into wheel items. These are stored as a new WheelFilterPopup
 * in screenPopup, with ScreenItemChangeListener reloading the list on each selection.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.dialog.WheelFilterPopup;
import com.zalmenia.model.IntegralScreenMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class ScreenListCallback implements HttpCallback {

    final PointsDetailListActivity activity;

    ScreenListCallback(PointsDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        if (DecodeJsonManage.isSuccess(jsonData)) {
            IntegralScreenMapModel integralScreenMapModel = (IntegralScreenMapModel) JsonUtil
                    .fromJson(jsonData, IntegralScreenMapModel.class);
            // If parsing fails, screenPopup keeps its earlier value, which may be null. A
            // non-success reply is ignored without any message, while a network failure shows a
            // toast.
            if (integralScreenMapModel != null) {
                activity.screenPopup = new WheelFilterPopup(activity,
                        activity.buildScreenItems(integralScreenMapModel));
                activity.screenPopup.setOnSelectListener(
                        new ScreenItemChangeListener(this));
            }
        }
    }

    @Override
    public void onFailure(String jsonData, int resultCode) {
        activity.showToast(R.string.request_failed);
    }
}
