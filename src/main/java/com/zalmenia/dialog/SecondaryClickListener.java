/*
 * Forwards clicks on SwingDialog's right button to its listener as the view id. The click is
 * ignored while no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class SecondaryClickListener implements View.OnClickListener {

	final SwingDialog dialog;

	SecondaryClickListener(SwingDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {

		if (dialog.listener != null)

			this.dialog.listener.onSelect(view.getId());

	}

}
