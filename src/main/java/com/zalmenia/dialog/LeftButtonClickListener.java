/*
 * Forwards clicks on SwingDialog's left button to its listener as the view id. The click is
 * ignored while no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {

	final SwingDialog dialog;

	LeftButtonClickListener(SwingDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {

		if (dialog.listener != null)

			this.dialog.listener.onSelect(view.getId());

	}
}
