package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Handles the feedback response. The loading indicator is always hidden first.
 */
class FeedbackSubmitCallback implements HttpCallback {
    final FeedbackFragment owner;

    FeedbackSubmitCallback(FeedbackFragment feedbackfragment) {
        owner = feedbackfragment;
    }

    public void onFailure(String s, int i) {
        owner.dismissLoading();
        owner.showToast(R.string.error_network);
    }

    public void onSuccess(String s) {
        owner.dismissLoading();
        if (DecodeJsonManage.isSuccess(s)) {
            // Clearing the box runs the text watcher, which disables the button.
            owner.contentEdit.setText("");
            String s1 = DecodeJsonManage.getMsg(s);
            // Shows the server message when it is non-empty, otherwise a local string.
            if (s1 != null && s1.length() > 0)
                owner.showToast(DecodeJsonManage.getMsg(s));
            else
                owner.showToast(R.string.submit_sucess);
        } else {
            String s2 = DecodeJsonManage.getErrorMsg(s);
            if (s2 != null && s2.length() > 0)
                owner.showToast(DecodeJsonManage.getErrorMsg(s));
            else
                owner.showToast(R.string.error_submit);
        }
        // On failure the text is kept, so the button stays enabled for a retry.
        owner.updateSubmitState();
    }
}
