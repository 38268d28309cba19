/*
 * Closes the MessageDialog when its close view is tapped, and does nothing else.
 */
package com.zalmenia.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final MessageDialog dialog;

	DismissClickListener(MessageDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}

}
