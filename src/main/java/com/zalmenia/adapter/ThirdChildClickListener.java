/*
 * Click listener for the third child slot, bound only in three-slot discover rows; on click it
 * passes the stored title, url, skip address and login flag to DiscoverAdapter.openBillboard.
 */
package com.zalmenia.adapter;

import android.view.View;

class ThirdChildClickListener implements View.OnClickListener {
    final DiscoverAdapter adapter;
    private final String title;
    private final String url;
    private final String skipAddress;
    private final int loginRequired;

    ThirdChildClickListener(DiscoverAdapter discoverAdapter, String title, String url, String skipAddress, int isLogin) {
        this.adapter = discoverAdapter;
        this.title = title;
        this.url = url;
        this.skipAddress = skipAddress;
        this.loginRequired = isLogin;
    }

    @Override
    public void onClick(View v) {
        this.adapter.openBillboard(this.title, this.url, this.skipAddress, this.loginRequired);
    }
}
