/*
 * On a successful reply, opens a BrandDialog over WinningCarolBrandActivity's current brand model.
 * The dialog's listener is a DialogSelectListener that holds this callback, so the listener can
 * reach the activity and close both the dialog and the screen. An error reply or a network failure
 * only shows a toast.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.dialog.BrandDialog;
import com.zalmenia.net.HttpCallback;

class CarolBrandDialogCallback implements HttpCallback {
    final WinningCarolBrandActivity activity;

    CarolBrandDialogCallback(WinningCarolBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.loader = new BrandDialog(activity.context,
                    activity.brandModel);
            activity.loader.setListener(new DialogSelectListener(this));
            activity.loader.show();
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
