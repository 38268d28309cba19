/*
 * Fills WinningDetailsActivity with prize details. On success the response is decoded into the
 * detail model, passing the current model in and keeping the one returned, and showPrizeDetails
 * renders it. Failures show a toast.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * 奖品信息列表回调
 */
class WinningDetailCallback implements HttpCallback {
    final WinningDetailsActivity activity;

    WinningDetailCallback(WinningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.detailModel = DecodeJsonManage.getWinngRecordDetailData(response, activity.detailModel);
            activity.showPrizeDetails();
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }
}
