/*
 * Reloads the account summary when a pull on the account menu header finishes, through
 * MainAccountFragment.loadAccountInfo, which sends nothing when no user is logged in.
 */
package com.zalmenia.fragment;

import com.zalmenia.view.ScrollEndCallback;

class AccountRefreshListener implements ScrollEndCallback {

    final MainAccountFragment fragment;

    AccountRefreshListener(MainAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollFinished() {
        fragment.loadAccountInfo();
    }
}
