/*
 * Click listener for the first child billboard of a discover row. It keeps that billboard's title,
 * url, skip address and login flag from bind time and forwards them to
 * DiscoverAdapter.openBillboard when tapped.
 */
package com.zalmenia.adapter;

import android.view.View;

class FirstChildClickListener implements View.OnClickListener {
    final DiscoverAdapter adapter;
    private final String title;
    private final String url;
    private final String skipAddress;
    private final int loginRequired;

    FirstChildClickListener(DiscoverAdapter discoverAdapter, String title, String url, String skipAddress, int isLogin) {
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
