/*
 * Keeps FeedbackFragment's counter and submit button in step with the feedback field, and cuts the
 * text back to maxLength characters when it grows past that. It writes the shared currentLength
 * field.
 */
package com.zalmenia.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.R;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackFragment owner;

    FeedbackTextWatcher(FeedbackFragment feedbackfragment) {
        owner = feedbackfragment;
    }

    public void afterTextChanged(Editable editable) {
        owner.currentLength = owner.contentEdit.getText().toString().length();
        // Runs after every edit, so emptying the field disables the submit button.
        owner.updateSubmitState();
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        owner.currentLength = owner.contentEdit.getText().toString().length();
        if (owner.currentLength <= owner.maxLength) {
            owner.countText.setTextColor(owner.getResources().getColor(
                    R.color.gray));
            owner.countText.setText((new StringBuilder()).append("字数:")
                    .append(String.valueOf(owner.currentLength)).append("/")
                    .append(owner.maxLength).toString());
        } else {
            // Over the limit, currentLength holds the excess: 503 characters with maxLength 500
            // gives 3, shown in red as -3/500.
            owner.currentLength = owner.currentLength - owner.maxLength;
            owner.countText.setTextColor(0xffff0000);
            owner.countText.setText((new StringBuilder()).append("字数:-")
                    .append(String.valueOf(owner.currentLength)).append("/")
                    .append(owner.maxLength).toString());
            // Setting the first maxLength characters runs this watcher again; with a length of 500
            // that call takes the first branch, and then the caret moves to the end.
            owner.contentEdit.setText(owner.contentEdit.getText().toString()
                    .subSequence(0, owner.maxLength));
            owner.contentEdit.setSelection(owner.maxLength);
        }
    }
}
