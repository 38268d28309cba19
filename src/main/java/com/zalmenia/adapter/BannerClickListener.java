/*
 * Click listener for a discover row's banner image. It captures the banner's title, url, skip
 * address and login flag when the row is bound and passes them unchanged to
 * DiscoverAdapter.openBillboard on each click.
 */
package com.zalmenia.adapter;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
    final DiscoverAdapter adapter;
    private final String title;
    private final String url;
    private final String skipAddress;
    private final int loginRequired;

    BannerClickListener(DiscoverAdapter discoverAdapter, String title, String url, String skipAddress, int isLogin) {
        this.adapter = discoverAdapter;
        this.title = title;
        this.url = url;
        this.skipAddress = skipAddress;
        this.loginRequired = isLogin;
    }

    @Override
    public void onClick(View view) {
        adapter.openBillboard(this.title, this.url, this.skipAddress, this.loginRequired);
    }
}
