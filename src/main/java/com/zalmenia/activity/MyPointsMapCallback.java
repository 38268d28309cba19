/*
 * Parses a successful points map reply into MyPointsMapModel and hands it to the activity through
 * access$1400 only when the model, its map and its rows are all non-null; a server error shows its
 * message, and a network failure is ignored.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.MyPointsMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class MyPointsMapCallback implements HttpCallback {

    final MyPointsActivity activity;

    MyPointsMapCallback(MyPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (DecodeJsonManage.isSuccess(result)) {
            MyPointsMapModel mapModel = (MyPointsMapModel) JsonUtil.fromJson(result, MyPointsMapModel.class);
            if (mapModel != null && mapModel.getMap() != null && mapModel.getMap().getRows() != null) {
                MyPointsActivity.access$1400(activity, mapModel);
            }
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
    }

}
