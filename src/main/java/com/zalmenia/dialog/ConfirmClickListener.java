/*
 * Forwards clicks on ConfirmDialog's confirm button to its listener, passing the view id. Nothing
 * happens while no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

	final ConfirmDialog dialog;

	ConfirmClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (this.dialog.listener != null)
			this.dialog.listener.onSelect(view.getId());
	}
}
