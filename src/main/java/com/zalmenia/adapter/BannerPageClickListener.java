/*
 * Click handler attached to a banner image. It captures the banner's title, link, action and login
 * flag at bind time and forwards them unchanged to the owning adapter's openBanner.
 */
package com.zalmenia.adapter;

import android.view.View;

class BannerPageClickListener implements View.OnClickListener {

	final BannerPagerAdapter owner;
	private final String title;
	private final String url;
	private final String skipAddress;
	private final int needLogin;

	BannerPageClickListener(BannerPagerAdapter object,
			String title, String url, String skipAddress,
			int needLogin) {
		owner = object;
		this.title = title;
		this.url = url;
		this.skipAddress = skipAddress;
		this.needLogin = needLogin;
	}

	@Override
	public void onClick(View v) {
		
		owner.openBanner(title, url, skipAddress, needLogin);

	}

}
