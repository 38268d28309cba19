/*
 * Keeps one shared loading dialog in static fields. showLoading creates the dialog on first use,
 * labels it, shows it, then starts a 30-second countdown whose finish calls dismissLoading.
 * dismissLoading closes the dialog and drops it, so the next show builds a fresh one.
 */
package com.zalmenia.view;

import android.app.Activity;
import android.content.Context;

public class LoadingDialogHelper {
    private static LoadingDialog loadingDialog = null;
    private static LoadingTimeoutTimer timer = null;
    private static Activity activity;

    public static void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            loadingDialog = null;
        }
    }


    public static void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createLoadingDialog(context);
        }

        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;


        String loading = "加载中";
        loadingDialog.setMessage(loading);

        // Showing is skipped for a finishing activity, but the timer below still starts.
        if(!activity.isFinishing()) {
            try {
                loadingDialog.show();
            } catch (Exception e) {

            }
        }

        if (timer == null) {
            // Created once, with a 30000 ms limit and a 1000 ms tick, and reused by every later
            // call.
            timer = new LoadingTimeoutTimer(30000, 1000);
        }

        timer.start();
    }
}
