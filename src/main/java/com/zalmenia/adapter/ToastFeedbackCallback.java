/*
 * Reports the result of a request made for DebtTransferAdapter. A success reply calls the
 * adapter's listener if one is set. An error reply toasts the server's message, and a failed
 * request toasts the fixed loading failure text, both as long toasts on the adapter's context.
 */
package com.zalmenia.adapter;

import android.widget.Toast;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class ToastFeedbackCallback implements HttpCallback {

    final DebtTransferAdapter owner;

    ToastFeedbackCallback(DebtTransferAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onSuccess(String response) {
        if (DecodeJsonManage.isSuccess(response)) {
            if (null != owner.listener) {
                owner.listener.onSuccess();
            }
        } else {
            Toast.makeText(owner.context, DecodeJsonManage.getErrorMsg(response), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(String response, int statusCode) {
        Toast.makeText(owner.context, owner.context.getString(R.string.loading_failure), Toast.LENGTH_LONG).show();
    }

}
