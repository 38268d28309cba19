/*
 * Updates the password strength bar of SettingChangeLoginPasswdActivity on every text change,
 * using the PasswordStrength level of the new password field. Unlike the pay password strength
 * watcher, it does not touch the submit state.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.PasswordStrength;

class LoginPasswdStrengthWatcher implements TextWatcher {
   final SettingChangeLoginPasswdActivity activity;
   
   LoginPasswdStrengthWatcher(SettingChangeLoginPasswdActivity settingChangeLoginPasswdActivity) {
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
      // Levels 0 to 3 become progress 0, 40, 80 and 120, so each level adds 40; a level of 3 sets
      // 120. Any other value leaves the bar unchanged.
      switch (PasswordStrength.checkStrength(activity.newPasswordEdit.getText().toString())) {
         case 0:
            activity.progressBar.setProgress(0);
            break;
         case 1:
            activity.progressBar.setProgress(40);
            break;
         case 2:
            activity.progressBar.setProgress(80);
            break;
         case 3:
            activity.progressBar.setProgress(120);
            break;
      }
   }
}
