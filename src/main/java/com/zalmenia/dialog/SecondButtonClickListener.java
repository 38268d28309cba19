/*
 * Forwards clicks on PhoneInputDialog's confirm button to its listener as the view id. The click
 * is ignored while no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class SecondButtonClickListener implements View.OnClickListener {

	final PhoneInputDialog dialog;

	SecondButtonClickListener(PhoneInputDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {

		if (dialog.listener != null)

			this.dialog.listener.onSelect(view.getId());

	}

}
