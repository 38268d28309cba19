package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Handles a second send-code reply.
 */
class ChangePayNoticeSecondCallback implements HttpCallback {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayNoticeSecondCallback(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void onFailure(String json, int errorCode) {
      activity.dismissLoadingDialog();
   }
   
   @Override
   public void onSuccess(String json) {
      activity.dismissLoadingDialog();
      // Both branches show header_text_msg, so success and error look the same to the user.
      if (DecodeJsonManage.isSuccess(json)) {
         activity.showToast(activity.getResources().getString(R.string.header_text_msg));
      } else {
         activity.showToast(activity.getResources().getString(R.string.header_text_msg));
      }
   }
}
