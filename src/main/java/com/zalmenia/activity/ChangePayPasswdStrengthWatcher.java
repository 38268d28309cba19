/*
 * Runs on each text change of a watched field in SettingChangePayPasswdActivity. It first
 * refreshes the submit state from all four fields. It then maps the new password's strength level
 * from PasswordStrength onto the progress bar.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.PasswordStrength;

class ChangePayPasswdStrengthWatcher implements TextWatcher {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayPasswdStrengthWatcher(SettingChangePayPasswdActivity settingChangePayPasswdActivity) {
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
      // The new password is passed untrimmed, unlike the other fields.
      activity.updateSubmitState(activity.oldPasswordEdit.getText().toString().trim(), activity.newPasswordEdit.getText().toString(), activity.confirmPasswordEdit.getText().toString().trim(), activity.verifyCodeEdit.getText().toString().trim());
      // Levels 0 to 3 map to progress 0, 40, 80 and 120, a step of 40 per level; for example,
      // level 2 sets 80. Any other return value leaves the bar where it was.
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
