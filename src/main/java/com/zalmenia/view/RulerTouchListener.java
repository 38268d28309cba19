/*
 * On touch-down, makes the ruler's scroll view focusable and gives it focus, so the number field
 * can lose focus and RulerScrollListener resumes updating it.
 */
package com.zalmenia.view;

import android.view.MotionEvent;
import android.view.View;

class RulerTouchListener implements View.OnTouchListener {
	final RulerCombinationView ruler;

	RulerTouchListener(RulerCombinationView ruler) {
		this.ruler = ruler;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			ruler.rulerScroll.setFocusable(true);
			ruler.rulerScroll.setFocusableInTouchMode(true);
			ruler.rulerScroll.requestFocus();
			break;
		}

		default: {
			break;
		}
		}

		// Returns false so the scroll view still handles the touch itself.
		return false;
	}
}
