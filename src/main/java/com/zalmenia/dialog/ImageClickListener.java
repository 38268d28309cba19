/*
 * Forwards clicks on SwingDialog's close image to its listener as the view id, but only when a
 * listener exists.
 */
package com.zalmenia.dialog;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

	final SwingDialog dialog;

	ImageClickListener(SwingDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {

		if (dialog.listener != null)

			this.dialog.listener.onSelect(view.getId());

	}

}
