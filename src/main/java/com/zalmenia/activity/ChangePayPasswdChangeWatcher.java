/*
 * Re-evaluates the submit state of SettingChangePayPasswdActivity on every text change. It passes
 * the current contents of the old password, new password, confirm and verification code fields.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ChangePayPasswdChangeWatcher implements TextWatcher {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayPasswdChangeWatcher(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void afterTextChanged(Editable editable) {
   
   }
   
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   
   }
   
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The new password is passed untrimmed while the other three are trimmed, so leading or
      // trailing spaces still count in what updateSubmitState receives for it.
      activity.updateSubmitState(activity.oldPasswordEdit.getText().toString().trim(), activity.newPasswordEdit.getText().toString(), activity.confirmPasswordEdit.getText().toString().trim(), activity.verifyCodeEdit.getText().toString().trim());
   }
}
