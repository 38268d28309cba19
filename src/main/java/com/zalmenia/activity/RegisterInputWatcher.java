/*
 * Rechecks whether the register form is complete after each edit of a watched field. The phone and
 * verification code are trimmed, the password is not, and submit is enabled only when all three
 * are non-empty. The same check runs whichever field changed, and the position given at
 * construction does not affect it.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class RegisterInputWatcher implements TextWatcher {

        final RegisterActivity activity;

        private int position;

        public RegisterInputWatcher(RegisterActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int position = this.position;
            String phone = activity.phoneInput.getText().toString()
                    .trim();
            // Because the password is not trimmed, a password of only spaces counts as entered,
            // while a phone of only spaces does not.
            String password = activity.passwordInput.getText().toString();
            String code = activity.codeInput.getText().toString().trim();
            boolean allEntered = (!TextUtils.isEmpty(phone)) && (!TextUtils.isEmpty(password))
                    && (!TextUtils.isEmpty(code));
            if (allEntered) {
                activity.updateSubmitButton(true);
            } else {
                activity.updateSubmitButton(false);
            }
        }

    }
