/*
 * Re-evaluates the confirm button of TelIdChangeActivity on every text change. It passes the old
 * code, pay password, new mobile number and verification code fields.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TelIdChangeWatcher implements TextWatcher {
   final TelIdChangeActivity activity;
   
   TelIdChangeWatcher(TelIdChangeActivity telIdChangeActivity) {
      activity = telIdChangeActivity;
   }
   
   @Override
   public void afterTextChanged(Editable editable) {
   
   }
   
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   
   }
   
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The pay password is passed untrimmed while the other three fields are trimmed.
      activity.updateConfirmButton(activity.oldCodeEdit.getText().toString().trim(), activity.payPwdEdit.getText().toString(), activity.newMobileEdit.getText().toString().trim(), activity.verifyCodeEdit.getText().toString().trim());
   }
}
