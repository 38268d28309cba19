/*
 * Forwards clicks on ConfirmDialog's cancel button to its listener as the button's view id, and
 * skips this when no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final ConfirmDialog dialog;

	CancelClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {

		if (dialog.listener != null) {
			dialog.listener.onSelect(view.getId());
		}

	}

}
