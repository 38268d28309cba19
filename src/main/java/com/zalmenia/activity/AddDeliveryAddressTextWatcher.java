/*
 * Recomputes the save button's state on every text change by reading five fields of the address
 * form, trimming them and passing them to the activity's updateSaveButton.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AddDeliveryAddressTextWatcher implements TextWatcher {
    final AddDeliveryAddressActivity activity;

    AddDeliveryAddressTextWatcher(AddDeliveryAddressActivity addDeliveryAddressActivity) {
        activity = addDeliveryAddressActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // All five fields are read, not just the edited one, because the watcher is not told which
        // view changed; trimming means whitespace-only entries reach updateSaveButton as empty
        // strings.
        activity.updateSaveButton(activity.receiverNameInput.getText().toString().trim(), activity.mobileInput.getText().toString().trim(), activity.regionView.getText().toString().trim(), activity.addressInput.getText().toString().trim(), activity.zipCodeInput.getText().toString().trim());
    }
}
