/*
 * Handles a reply for SettingChangePayPasswdActivity in the same way as ChangePayNoticeCallback.
 * It always dismisses the loading indicator and toasts header_text_msg on success or the decoded
 * error message otherwise. A transport failure shows nothing else.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class ChangePayNoticeSecondCallback implements HttpCallback {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayNoticeSecondCallback(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void onFailure(String json, int errorCode) {
      activity.dismissLoading();
   }
   
   @Override
   public void onSuccess(String json) {
      activity.dismissLoading();
      if (DecodeJsonManage.isSuccess(json)) {
         activity.showToast(activity.getResources().getString(R.string.header_text_msg));
      } else {
         // An unsuccessful reply leaves the screen open so the user can try again.
         activity.showToast(DecodeJsonManage.getErrorMsg(json));
      }
   }
}
