/*
 * Handles the server reply to saving a gesture. Success hands control to the activity's
 * enableGesture. A failure reply shows the server's error message, or a generic toast when that
 * message is null or empty.
 */
package com.zalmenia.gesture;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.LoadingDialogHelper;

/**
 * 保存手势密码回调
 */
class GestureSaveCallback implements HttpCallback {
    final GestureEditActivity activity;

    GestureSaveCallback(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        String msg = DecodeJsonManage.getErrorMsg(content);
        // The loading dialog is not dismissed on this path, unlike both failure branches and
        // onFailure.
        if (DecodeJsonManage.isSuccess(content)) {
            // 保存成功
            activity.enableGesture();
        } else if (msg != null && msg.length() > 0) {
            LoadingDialogHelper.dismissLoading();
            CommonUtils.showToast(msg);
        } else {
            LoadingDialogHelper.dismissLoading();
            CommonUtils.showToast("哎呀，出错了~");
        }

    }

    @Override
    public void onFailure(String content, int code) {
        LoadingDialogHelper.dismissLoading();
        CommonUtils.showToast("亲，网络开小差了~");
    }

}
