/*
 * Handles the settings reply that MainAccountFragment requests. If the user is logged in, the
 * reply's map says no identity card is set, and the session reports a safety check is due, it
 * shows AuthPromptDialog. It then stores the current time as the prompt time. Unsuccessful replies
 * and failed requests do nothing.
 */
package com.zalmenia.fragment;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.dialog.AuthPromptDialog;
import com.zalmenia.model.SettingMainModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.UserSession;

class SettingCheckCallback implements HttpCallback {
    SettingCheckCallback(MainAccountFragment fragment) {
        this.fragment = fragment;
    }

    final MainAccountFragment fragment;

    @Override
    public void onSuccess(String str) {
        if (DecodeJsonManage.isSuccess(str)) {
            SettingMainModel settingMainModel = DecodeJsonManage.getSettingMainModel(str);
            if (settingMainModel != null && settingMainModel.getMap() != null && fragment.userSession.isLogin()
                    && !settingMainModel.getMap().isIdentityCard() && fragment.userSession.needsSafetyCheck()) {
                new AuthPromptDialog(fragment.getActivity()).show();
                UserSession.getInstance(fragment.getActivity()).saveAuthPromptTime(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onFailure(String exception, int statusCode) {
    }
}
