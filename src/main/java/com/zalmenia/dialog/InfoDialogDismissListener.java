/*
 * Handles the close icon by dismissing its InfoDialog through the package-visible dialog field.
 */
package com.zalmenia.dialog;

import android.view.View;
import android.view.View.OnClickListener;

class InfoDialogDismissListener implements OnClickListener {

	final InfoDialog owner;

	InfoDialogDismissListener(InfoDialog infoDialog) {
		owner = infoDialog;
	}

	@Override
	public void onClick(View v) {
		owner.dialog.dismiss();
	}

}
