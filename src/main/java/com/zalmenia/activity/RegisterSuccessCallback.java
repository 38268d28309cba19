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

            HashMap<String, String> registerData = DecodeJsonManage.getRegisterData(result);
            final String userName = registerData.get("userName");

            Set<String> tags = new HashSet<String>();
            tags.add(userName);
            JPushInterface.setTags(activity, tags, null);

            JPushInterface.resumePush(activity);

            activity.preferences.setAccount(userName);
            activity.preferences.setLoginName(activity.userName);
            activity.preferences.setUserName(registerData.get("userName"));
            activity.preferences.setLoggedIn(true);
            activity.preferences.setInvitationCode(registerData.get("invitationCode"));
            activity.preferences.setGroupCompany(registerData.get("isGroupCompany").equals("1"));
            activity.preferences.setGroupCompanyId(registerData.get("groupCompanyId"));
            activity.preferences.setUserId(registerData.get("userId"));
            activity.preferences.setPassword(activity.password);
            activity.preferences.setMainPageImgUrl(registerData.get("mainPageImgUrl"));
            activity.preferences.setAutoLogin(true);
            activity.preferences.setUserFlag(activity.userName, false);
            activity.preferences.setDataChanged(true);
            activity.preferences.setUserChanged(true);
            HomeFragment.autoRefresh = false;
            activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_LOGIN_SUCCESS"));
            if (activity.getIntent().getBooleanExtra("isForCheckTab", false))
                activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 4));
            activity.goBack();
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToastRes(2131427459);
    }

}
