/*
 * Attached to WheelFilterPopup's root view so that a tap above its panel closes the popup.
 */
package com.zalmenia.dialog;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zalmenia.R;

// Dismisses the popup when a touch ends above the wheel panel.
class OutsideTouchListener implements View.OnTouchListener {

	final WheelFilterPopup popup;

	OutsideTouchListener(WheelFilterPopup popup) {
		this.popup = popup;
	}

	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {

		View panel = this.popup.contentView.findViewById(R.id.ll);
		int top = panel.getTop();
		int y = (int) event.getY();
		// Compares the touch y, in root-view coordinates, with the panel's top. For example, with
		// the panel top at 600, a release at y 450 dismisses and a release at 650 does not.
		if (event.getAction() == MotionEvent.ACTION_UP && y < top) {

			this.popup.dismiss();

		}
		// Returns true for every event, so each touch reaching the root view is consumed here.
		return true;

	}

}
