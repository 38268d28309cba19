/*
 * Handles the two answers to a prompt about a forgotten gesture password. Confirming logs an
 * analytics event, switches the gesture lock off, marks the session as logged out and replaces the
 * verify screen with the login screen. Cancelling changes nothing.
 */
package com.zalmenia.gesture;

import android.content.Intent;

import com.zalmenia.activity.LoginActivity;
import com.zalmenia.util.PromptCallback;
import com.zalmenia.util.UserSession;

/**
 * 手势密码忘记密码监听
 */
class ForgetGestureListener implements PromptCallback {
    final GestureVerifyActivity activity;

    ForgetGestureListener(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        com.umeng.analytics.MobclickAgent.onEvent(activity, "forget_gesture_confirm");
        UserSession.getInstance(activity).setGestureEnabled(false);

        UserSession.getInstance(activity).setLogin(false);

        Intent intent = new Intent(activity, LoginActivity.class);
        // Flags the login screen it starts as opened from the forgotten-gesture prompt.
        intent.putExtra("forgetGesture", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCancel() {
        // do nothing
    }

}
