/*
 * Dismisses the owning AmountTypePopup on every touch it receives, returning false so the touch is
 * not consumed.
 */
package com.zalmenia.view;

import android.view.MotionEvent;
import android.view.View;

class PopupDismissTouchListener implements View.OnTouchListener {

	final private AmountTypePopup popup;

	PopupDismissTouchListener(AmountTypePopup popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		popup.dismiss();
		return false;
	}

}
