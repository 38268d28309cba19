/*
 * Receives the index request's reply for HomeFragment and hides the loading indicator on either
 * outcome. A reply the decoder marks successful goes to renderHome, and a business error shows the
 * server's message in a toast. A transport failure shows the generic server-error text.
 */
package com.zalmenia.fragment;

import android.widget.Toast;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class IndexLoadCallback implements HttpCallback {
    IndexLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    final HomeFragment fragment;

    @Override
    public void onSuccess(String response) {
        fragment.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            fragment.renderHome(response);
        } else {
            Toast.makeText(fragment.getActivity(), DecodeJsonManage.getErrorMsg(response), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String exception, int statusCode) {
        fragment.dismissLoading();
        Toast.makeText(fragment.getActivity(), R.string.tip_server_error, Toast.LENGTH_SHORT).show();
    }
}
