/*
 * Click listener that dismisses the dialog it was built with; it also keeps a reference to the
 * owning NavigationHandler.
 */
package com.zalmenia.util;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements android.view.View.OnClickListener {
	final NavigationHandler owner;
	private final Dialog dialog;

	DialogDismissListener(NavigationHandler navigationhandler, Dialog dialog) {
		super();
		owner = navigationhandler;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
