package com.zalmenia.fragment;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    HomeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    final HomeFragment fragment;

    /** A pull on the home list: the header and the index data are loaded again. */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (fragment.isAdded()) {
            fragment.refreshUserInfo();
        }
    }
}
