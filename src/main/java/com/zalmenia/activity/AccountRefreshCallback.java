/*
 * Handles the reply to an account request from the settings screen. A success reply clears the
 * session's need-refresh flag, while a failure or an error reply leaves that flag as it was.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.UserSession;

class AccountRefreshCallback implements HttpCallback {

    final SettingMainActivity activity;

    AccountRefreshCallback(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        if (DecodeJsonManage.isSuccess(jsonData)) {
            UserSession.getInstance(activity).setNeedRefresh(false);
        }
    }

    @Override
    public void onFailure(String error, int responseCode) {
    }

}
