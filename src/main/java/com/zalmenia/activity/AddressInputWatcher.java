/*
 * Re-evaluates the edit-address form on every keystroke: it reads all five fields of the shared
 * activity, trims them and hands them to updateSaveButton, which decides whether saving is
 * allowed.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 任一输入变化时重新判断"保存"按钮是否可用
 */
class AddressInputWatcher implements TextWatcher {
	final EditDeliveryAddressActivity activity;

	AddressInputWatcher(EditDeliveryAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The fields are read from the activity rather than from s, so one watcher can serve any
		// of the inputs.
		activity.updateSaveButton(activity.nameEdit.getText().toString().trim(), activity.mobileEdit.getText().toString().trim(),
				activity.regionText.getText().toString().trim(), activity.addressEdit.getText().toString().trim(),
				activity.zipCodeEdit.getText().toString().trim());
	}
}
