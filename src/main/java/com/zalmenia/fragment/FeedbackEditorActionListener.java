package com.zalmenia.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class FeedbackEditorActionListener
        implements android.widget.TextView.OnEditorActionListener {
    final FeedbackFragment owner;

    FeedbackEditorActionListener(FeedbackFragment feedbackfragment) {
        owner = feedbackfragment;
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The GO action set in initViews and the Enter key press the submit button, with its text
        // and login checks. Returning true consumes the event.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_GO || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            owner.submitButton.performClick();
            return true;
        } else {
            return false;
        }
    }
}
