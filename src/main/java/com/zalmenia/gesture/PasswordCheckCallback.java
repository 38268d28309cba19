/*
 * Interprets the server's verdict on a drawn gesture for GestureCheckListener, reaching the verify
 * activity through that listener's field. The loading dialog is dismissed first. A success
 * finishes verification. A rejection with a message logs an event, shows the message and reports a
 * wrong pattern. A rejection without a message clears the path after a delay and reports a wrong
 * pattern.
 */
package com.zalmenia.gesture;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;

/**
 * 校验手势密码回调
 */
class PasswordCheckCallback implements HttpCallback {
    final GestureCheckListener outer;

    PasswordCheckCallback(GestureCheckListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String content) {
        LoadingDialogHelper.dismissLoading();
        String msg = DecodeJsonManage.getErrorMsg(content);
        if (DecodeJsonManage.isSuccess(content)) {
            outer.activity.finishVerify();
        } else if (msg != null && msg.length() > 0) {
            EventTracker.logEvent("dev", "fail");
            CommonUtils.showToast(msg);
            outer.activity.onWrongPattern();
        } else {
            outer.activity.patternView.clearPathAfter(1300);
            outer.activity.onWrongPattern();
        }
    }

    @Override
    public void onFailure(String content, int code) {
        // A network failure clears the path and shows a toast but does not call onWrongPattern.
        LoadingDialogHelper.dismissLoading();
        outer.activity.patternView.clearPathAfter(1300);
        CommonUtils.showToast("亲，网络开小差了~");
    }

}
