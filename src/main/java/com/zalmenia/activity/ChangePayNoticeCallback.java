/*
 * Handles a reply for SettingChangePayPasswdActivity by dismissing the loading indicator. It then
 * toasts either the header_text_msg string on success or the decoded error message otherwise. A
 * transport failure only dismisses the indicator.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class ChangePayNoticeCallback implements HttpCallback {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayNoticeCallback(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void onSuccess(String result) {
      activity.dismissLoading();
      if (DecodeJsonManage.isSuccess(result)) {
         activity.showToast(activity.getResources().getString(R.string.header_text_msg));
      } else {
         // The error text comes straight from the reply, so the toast can be empty if the server
         // sends no message.
         activity.showToast(DecodeJsonManage.getErrorMsg(result));
      }
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
      activity.dismissLoading();
   }
}
