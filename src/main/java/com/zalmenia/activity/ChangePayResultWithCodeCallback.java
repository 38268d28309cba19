/*
 * Handles the pay password change reply in the same way as ChangePayResultCallback, with one more
 * error code. Success finishes the screen, toasts the message and broadcasts CHANGE_SUCCESS. Codes
 * 1001 to 1004 toast the error message; any other code shows nothing.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.ChangePayModel;

class ChangePayResultWithCodeCallback implements HttpCallback {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayResultWithCodeCallback(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void onSuccess(String result) {
      activity.dismissLoading();
      ChangePayModel responseData = DecodeJsonManage.getChangePayModel(result);
      if (responseData.isSuccess()) {
         activity.finish();
         activity.showToast(responseData.getMsg());
         // The com.zalmenia.CHANGE_SUCCESS Intent is sent exactly as ChangePayResultCallback sends
         // it.
         activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.CHANGE_SUCCESS"));
      } else if ("1001".equals(responseData.getErrorCode())) {
         activity.showToast(responseData.getErrorMsg());
      } else if ("1002".equals(responseData.getErrorCode())) {
         activity.showToast(responseData.getErrorMsg());
      } else if ("1003".equals(responseData.getErrorCode())) {
         activity.showToast(responseData.getErrorMsg());
      } else if ("1004".equals(responseData.getErrorCode())) {
         activity.showToast(responseData.getErrorMsg());
      }
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
      // A transport failure only dismisses the loading indicator; no toast or broadcast is sent.
      activity.dismissLoading();
   }
}
