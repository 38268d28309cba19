/*
 * Handles the server's reply to FeedbackFragment.submitFeedback. Both outcomes end the loading
 * indicator first. Each then shows a toast built from the server's message, or from a string
 * resource when that message is missing.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class FeedbackSubmitCallback implements HttpCallback {
    final FeedbackFragment owner;

    FeedbackSubmitCallback(FeedbackFragment feedbackfragment) {
        owner = feedbackfragment;
    }

    public void onFailure(String response, int statusCode) {
        owner.dismissLoading();
        owner.showToast(R.string.error_network);
    }

    public void onSuccess(String response) {
        owner.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            // Clearing the field fires FeedbackTextWatcher, which resets the length count and the
            // counter.
            owner.contentEdit.setText("");
            String msg = DecodeJsonManage.getMsg(response);
            if (msg != null && msg.length() > 0)
                owner.showToast(DecodeJsonManage.getMsg(response));
            else
                owner.showToast(R.string.submit_sucess);
        } else {
            String errorMsg = DecodeJsonManage.getErrorMsg(response);
            if (errorMsg != null && errorMsg.length() > 0)
                owner.showToast(DecodeJsonManage.getErrorMsg(response));
            else
                owner.showToast(R.string.error_submit);
        }
        // Runs after either branch; once the field has been cleared, this leaves the submit button
        // disabled.
        owner.updateSubmitState();
    }
}
