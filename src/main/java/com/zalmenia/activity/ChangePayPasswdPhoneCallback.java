/*
 * Handles the reply that supplies the bound phone number to SettingChangePayPasswdActivity. On
 * success it stores the number in telephone and shows a masked form in hintText. On an
 * unsuccessful reply it closes the screen and shows a confirm_chance_error toast.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.IdPhoneModel;

class ChangePayPasswdPhoneCallback implements HttpCallback {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayPasswdPhoneCallback(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void onSuccess(String result) {
      activity.dismissLoading();
      IdPhoneModel responseData = DecodeJsonManage.getIdPhoneModel(result);
      if (DecodeJsonManage.isSuccess(result)) {
         activity.telephone = responseData.getMap().getTel();
         String tel = responseData.getMap().getTel();
         // Masking keeps the first three characters and everything from index 7 on; for example,
         // 13800001234 becomes 138****1234. Numbers shorter than 7 characters are still stored in
         // telephone but leave the hint text unchanged.
         if (tel.length() >= 7) {
            String first3 = tel.substring(0, 3);
            String last4 = tel.substring(7);
            activity.hintText.setText(first3 + "****" + last4);
         }
      } else {
         activity.finish();
         activity.showToast(activity.getResources().getString(R.string.confirm_chance_error));
      }
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
      activity.dismissLoading();
   }
}
