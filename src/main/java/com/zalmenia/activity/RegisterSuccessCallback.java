/*
 * Completes registration from the server reply. It shows any message, tags the device for JPush
 * with the new user name and resumes push, then fills the user session from the reply's account,
 * invite and company fields plus the phone and password typed in the activity. Finally it
 * broadcasts login success and leaves the screen. Errors show the server message, and a network
 * failure shows a fixed string resource.
 */
package com.zalmenia.activity;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.net.HttpCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

class RegisterSuccessCallback implements HttpCallback {

    final RegisterActivity activity;

    RegisterSuccessCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(result)) {
            String msg = DecodeJsonManage.getMsg(result);
            if (!"".equals(msg)) {// 显示提示信息
                activity.showToast(msg);
            }

            // The map must hold isGroupCompany, since equals is called on it; the other keys are
            // passed to the session as returned.
            HashMap<String, String> registerData = DecodeJsonManage.getRegisterData(result);
            final String userName = registerData.get("userName");

            Set<String> tags = new HashSet<String>();
            tags.add(userName);
            // The device is tagged with the user name alone, and no result callback is registered.
            JPushInterface.setTags(activity, tags, null);

            JPushInterface.resumePush(activity);

            activity.userSession.setAccount(userName);
            // The session phone and the need-verify key come from the activity's userName field,
            // not from the reply.
            activity.userSession.setTel(activity.userName);
            activity.userSession.setUserName(registerData.get("userName"));
            activity.userSession.setLogin(true);
            activity.userSession.setRegCode(registerData.get("invitationCode"));
            activity.userSession.setGroupCompany(registerData.get("isGroupCompany").equals("1"));
            activity.userSession.setGroupCompanyId(registerData.get("groupCompanyId"));
            activity.userSession.setUserId(registerData.get("userId"));
            activity.userSession.setPassword(activity.password);
            activity.userSession.setMainPageImgUrl(registerData.get("mainPageImgUrl"));
            activity.userSession.setRememberUser(true);
            activity.userSession.setNeedVerify(activity.userName, false);
            activity.userSession.setNeedRefresh(true);
            activity.userSession.setUserChanged(true);
            // autoRefresh is cleared and the session flags are set before the broadcast, so
            // receivers see the finished session.
            HomeFragment.autoRefresh = false;
            activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_LOGIN_SUCCESS"));
            // When the screen was opened with isForCheckTab true, a second broadcast carrying type
            // 4 follows the login one.
            if (activity.getIntent().getBooleanExtra("isForCheckTab", false))
                activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 4));
            // goBack runs after both broadcasts, so the session is complete before the screen
            // closes.
            activity.goBack();
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }

}
