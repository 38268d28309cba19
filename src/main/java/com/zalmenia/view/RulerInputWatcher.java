/*
 * Watches RulerCombinationView's number field. Each edit is parsed into ruler.number, capped at
 * maxNumber and reported to the change listener rounded down to a multiple of 100. When the value
 * is a multiple of 100 and the field has focus, the ruler's scroll view is moved to match.
 */
package com.zalmenia.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.EventTracker;

class RulerInputWatcher implements TextWatcher {
    final RulerCombinationView ruler;

    RulerInputWatcher(RulerCombinationView view) {
        ruler = view;
    }

    public void afterTextChanged(Editable s) {
        try {
            // Empty or non-numeric text throws NumberFormatException, which is caught below. The
            // earlier number is then kept and nothing else runs.
            ruler.number = Integer.parseInt(s.toString());

            if (ruler.number > ruler.maxNumber) {
                ruler.number = ruler.maxNumber;
            }

            if (ruler.numberChangedListener != null) {
                ruler.numberChangedListener
                        .onValueChanged((ruler.number - ruler.number % 100));
            }

            // The scroll position is the hundreds count times one ruler item width. For example,
            // 300 with 40 px items scrolls to 120.
            if (ruler.number % 100 == 0 && ruler.numberEditText.isFocused()) {
                EventTracker.logEvent("(number/100)*mRuler.getItemWidth()", (ruler.number / 100) * (ruler.ruler.getItemWidth()) + "");
                ruler.rulerScroll
                        .scrollTo((ruler.number / 100) * (ruler.ruler.getItemWidth()), 0);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
