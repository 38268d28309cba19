/*
 * Handles the prize list reply for WinningCarolBrandActivity. On success it decodes the response
 * using the prizeNum extra of the launching intent, passing the current brand model in and keeping
 * the one returned, and then redraws the grid. A failed reply or a network error only shows a
 * toast.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * 弹出框奖品信息列表回调
 */
class CarolBrandCallback implements HttpCallback {
    final WinningCarolBrandActivity activity;

    CarolBrandCallback(WinningCarolBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.brandModel = DecodeJsonManage.getCarolBrandModelData(response, activity.getIntent().getStringExtra("prizeNum"), activity.brandModel);
            activity.renderGrid();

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
