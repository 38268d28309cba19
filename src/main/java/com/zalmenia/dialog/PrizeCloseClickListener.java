/*
 * Forwards clicks on PrizeDialog's close image to its listener as the view id, and does nothing
 * when no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class PrizeCloseClickListener implements View.OnClickListener {

	final PrizeDialog dialog;

	PrizeCloseClickListener(PrizeDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		
		if (dialog.listener != null) {
			dialog.listener.onSelect(view.getId());
		}
		
	}
}
