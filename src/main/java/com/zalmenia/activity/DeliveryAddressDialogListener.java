/*
 * Callback for the delete prompt. Confirming passes the stored text to deleteAddress, and
 * cancelling does nothing.
 */
package com.zalmenia.activity;

import com.zalmenia.util.PromptCallback;

class DeliveryAddressDialogListener implements PromptCallback {
	final DeliveryAddressManageActivity activity;
	private final String text;

	DeliveryAddressDialogListener(DeliveryAddressManageActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onConfirm() {
		activity.deleteAddress(text);
	}

	@Override
	public void onCancel() {
	}
}
