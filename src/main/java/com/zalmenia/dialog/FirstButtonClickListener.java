/*
 * Forwards clicks on PhoneInputDialog's cancel button to its listener as the button's view id, and
 * does nothing if no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class FirstButtonClickListener implements View.OnClickListener {

	final PhoneInputDialog dialog;

	FirstButtonClickListener(PhoneInputDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {

		if (this.dialog.listener != null) {

			this.dialog.listener.onSelect(view.getId());

		}

	}

}
