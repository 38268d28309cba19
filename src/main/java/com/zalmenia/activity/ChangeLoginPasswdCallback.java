/*
 * Handles the reply to a login password change sent from SettingChangeLoginPasswdActivity. Both
 * callbacks first dismiss the loading indicator. A successful reply closes the screen and toasts
 * the returned message. A failed reply toasts the error message only for codes 1001 and 1002; any
 * other code shows nothing.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.ChangeLoginModel;

class ChangeLoginPasswdCallback implements HttpCallback {
   final SettingChangeLoginPasswdActivity activity;
   
   ChangeLoginPasswdCallback(SettingChangeLoginPasswdActivity settingChangeLoginPasswdActivity) {
      activity = settingChangeLoginPasswdActivity;
   }
   
   // 修改登录密码后操作失败
   @Override
   public void onFailure(String json, int errorCode) {
      activity.dismissLoading();
   }
   
   // 修改登录密码后操作成功
   @Override
   public void onSuccess(String json) {
      activity.dismissLoading();
      // The model is decoded before the success check because both branches read their text from
      // it.
      ChangeLoginModel responseData = DecodeJsonManage.getChangeLoginModel(json);
      if (DecodeJsonManage.isSuccess(json)) {
         activity.finish();
         activity.showToast(responseData.getMsg());
      } else {
         if ("1001".equals(responseData.getErrorCode())) {
            activity.showToast(responseData.getErrorMsg());
         } else {
            if ("1002".equals(responseData.getErrorCode())) {
               activity.showToast(responseData.getErrorMsg());
            }
         }
      }
   }
}
