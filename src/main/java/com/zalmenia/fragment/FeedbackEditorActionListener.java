package com.zalmenia.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

final class FeedbackEditorActionListener
        implements android.widget.TextView.OnEditorActionListener {
    final FeedbackFragment owner;

    FeedbackEditorActionListener(FeedbackFragment feedbackfragment) {
        owner = feedbackfragment;
    }

    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        // 2 is the GO action set in initViews and 66 is the Enter key code: they press the submit
        // button, with its text and login checks. Returning true consumes the event.
        if (keyevent != null && keyevent.getKeyCode() == 66 && keyevent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (i == 2 || keyevent != null && keyevent.getKeyCode() == 66) {
            owner.submitButton.performClick();
            return true;
        } else {
            return false;
        }
    }
}
