/*
 * Holds one carousel banner's link, skip address, title, login flag, share flag and share word,
 * copied when its row was bound. On a tap it hands them unchanged to
 * BannerCarouselAdapter.handleItemClick, so later changes to the model are not seen.
 */
package com.zalmenia.adapter;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener {
	final BannerCarouselAdapter owner;
	private final String hrefUrl;
	private final String skipAddress;
	private final String title;
	private final int isLogin;
	private final int isShare;
	private final String shareWord;

	BannerItemClickListener(BannerCarouselAdapter bannerCarouselAdapter,
			String hrefUrl, String skipAddress, String title, int isLogin,
			int isShare, String shareWord) {
		this.owner = bannerCarouselAdapter;
		this.hrefUrl = hrefUrl;
		this.skipAddress = skipAddress;
		this.title = title;
		this.isLogin = isLogin;
		this.isShare = isShare;
		this.shareWord = shareWord;
	}

	@Override
	public void onClick(View v) {
		owner.handleItemClick(this.hrefUrl, this.skipAddress, this.title,
				this.isLogin, this.isShare, shareWord);
	}
}
