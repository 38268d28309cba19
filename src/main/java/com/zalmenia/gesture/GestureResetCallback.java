/*
 * Handles the server reply after a new gesture password is submitted. A success reply dismisses
 * the loading dialog and shows a toast. It then marks the session as having an enabled, unlocked,
 * not-skipped gesture and clears the home screen's autoRefresh flag. Finally it either closes this
 * screen or opens the main screen. Other replies and network failures only dismiss the dialog and
 * show an error toast.
 */
package com.zalmenia.gesture;

import android.content.Intent;
import android.widget.Toast;

import com.zalmenia.activity.MainActivity;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;

/**
 * 设置手势密码回调
 */
class GestureResetCallback implements HttpCallback {
    final GestureEditActivity activity;

    GestureResetCallback(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        LoadingDialogHelper.dismissLoading();
        if (DecodeJsonManage.isSuccess(content)) {
            Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
            UserSession.getInstance(activity).setGestureEnabled(true);
            UserSession.getInstance(activity).setGestureSkipped(false);
            UserSession.getInstance(activity).setHasGesturePassword(true);
            UserSession.getInstance(activity).setGestureLocked(false);

            HomeFragment.autoRefresh = false;

            // When isModify is set the screen simply closes. Otherwise the main screen is started
            // and this activity is not finished.
            if (activity.isModify) {
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        } else {
            CommonUtils.showToast("哎呀，出错了~");
        }
    }

    @Override
    public void onFailure(String content, int code) {
        LoadingDialogHelper.dismissLoading();
        CommonUtils.showToast("亲，网络开小差了~");
    }

}
