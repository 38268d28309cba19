/*
 * Re-evaluates the submit state of SettingChangeLoginPasswdActivity on every text change. It
 * passes the old, new and confirm password fields.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswdChangeWatcher implements TextWatcher {
   final SettingChangeLoginPasswdActivity activity;
   
   LoginPasswdChangeWatcher(SettingChangeLoginPasswdActivity settingChangeLoginPasswdActivity) {
      activity = settingChangeLoginPasswdActivity;
   }
   
   @Override
   public void afterTextChanged(Editable editable) {
   
   }
   
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   
   }
   
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Only the new password is passed untrimmed, so surrounding spaces in it reach
      // updateSubmitState as typed.
      activity.updateSubmitState(activity.oldPasswordEdit.getText().toString().trim(), activity.newPasswordEdit.getText().toString(), activity.confirmPasswordEdit.getText().toString().trim());
   }
}
