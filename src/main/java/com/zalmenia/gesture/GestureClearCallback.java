/*
 * Handles the server reply to clearing the gesture password. A success reply makes the session
 * forget the stored gesture, disables the lock and closes the screen.
 */
package com.zalmenia.gesture;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.UserSession;

/**
 * 清除手势密码回调
 */
class GestureClearCallback implements HttpCallback {
    final GestureVerifyActivity activity;

    GestureClearCallback(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        // A reply that arrives but is not a success leaves the screen open and the flags
        // unchanged.
        if (DecodeJsonManage.isSuccess(content)) {
            UserSession.getInstance(activity).setHasGesturePassword(false);
            UserSession.getInstance(activity).setGestureEnabled(false);
            activity.finish();
        }
    }

    @Override
    public void onFailure(String content, int code) {
        // A network failure closes the screen but leaves the session flags as they were.
        activity.finish();
    }

}
