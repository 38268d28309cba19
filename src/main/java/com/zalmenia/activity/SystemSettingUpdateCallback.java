package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Handles the update check reply. Only a success passes data to showUpdateResult, and failures are
 * silent.
 */
class SystemSettingUpdateCallback implements HttpCallback {
   final SystemSettingActivity activity;
   
   SystemSettingUpdateCallback(SystemSettingActivity systemSettingActivity) {
      activity = systemSettingActivity;
   }
   
   @Override
   public void onSuccess(String result) {
      if (DecodeJsonManage.isSuccess(result)) {
         activity.showUpdateResult(DecodeJsonManage.getUpdateData(result));
      }
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
   
   }
}
