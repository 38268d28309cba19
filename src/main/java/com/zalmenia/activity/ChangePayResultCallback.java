/*
 * Handles the final reply of the pay password change. Success is read from the decoded
 * ChangePayModel rather than from DecodeJsonManage.isSuccess. On success the screen finishes, the
 * message is toasted and a CHANGE_SUCCESS broadcast is sent through broadcastManager. Error codes
 * 1001, 1002 and 1003 toast the error message; other codes show nothing.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.ChangePayModel;

class ChangePayResultCallback implements HttpCallback {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayResultCallback(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void onFailure(String json, int errorCode) {
      // A transport failure only dismisses the indicator and leaves the form as it was.
      activity.dismissLoading();
   }
   
   @Override
   public void onSuccess(String json) {
      activity.dismissLoading();
      ChangePayModel responseData = DecodeJsonManage.getChangePayModel(json);
      if (responseData.isSuccess()) {
         activity.finish();
         activity.showToast(responseData.getMsg());
         // An Intent with action com.zalmenia.CHANGE_SUCCESS is sent through broadcastManager after
         // the screen finishes.
         activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.CHANGE_SUCCESS"));
      } else if ("1001".equals(responseData.getErrorCode())) {
         activity.showToast(responseData.getErrorMsg());
      } else if ("1002".equals(responseData.getErrorCode())) {
         activity.showToast(responseData.getErrorMsg());
      } else if ("1003".equals(responseData.getErrorCode())) {
         activity.showToast(responseData.getErrorMsg());
      }
   }
}
