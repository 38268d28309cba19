/*
 * Turns a ruler's horizontal scroll offset into the RulerCombinationView's number, logs the offset
 * and mirrors the number into the text field.
 */
package com.zalmenia.view;

import android.util.Log;

import com.zalmenia.util.EventTracker;

class RulerScrollListener implements OnRulerScrollListener {
	final RulerCombinationView ruler;

	RulerScrollListener(RulerCombinationView ruler) {
		this.ruler = ruler;
	}

	@Override
	public void onScrolled(int x, int y, int oldx, int oldy) {
		EventTracker.logEvent("l", "" + x);
		Log.w("rulerItemWith", "" + ruler.ruler.getItemWidth());
		// This is integer math: with item width 50, x = 175 gives 175 / 50 = 3, times 100 = 300,
		// capped at maxNumber.
		ruler.number = x / ruler.ruler.getItemWidth() * 100;
		if (ruler.number > ruler.maxNumber) {
			ruler.number = ruler.maxNumber;
		}
		// The field is left alone while it has focus, so typing there is not overwritten.
		if (!ruler.numberEditText.isFocused()) {
			ruler.numberEditText.setText(ruler.number + "");
		}
	}
}
