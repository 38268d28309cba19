/*
 * Forwards clicks on BrandDialog's close image to its OnSelectListener as the clicked view's id,
 * and does nothing while no listener is set.
 */
package com.zalmenia.dialog;

import android.view.View;

class BrandClickListener implements View.OnClickListener {

	final BrandDialog dialog;

	BrandClickListener(BrandDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		if (dialog.listener != null)

			dialog.listener.onSelect(v.getId());

	}

}
