/*
 * Content-customize callback for OnekeyShare. It attaches a new ShareActionListener to the
 * platform and leaves the share parameters unchanged.
 */
package com.zalmenia.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ShareCustomizer implements ShareContentCustomizeCallback {
	final ShareHelper helper;

	ShareCustomizer(ShareHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		platform.setPlatformActionListener(new ShareActionListener(helper));
	}
}
