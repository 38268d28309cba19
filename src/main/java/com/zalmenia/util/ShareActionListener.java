/*
 * Reports share results: success logs the result map, an error prints the stack trace and shows a
 * toast, and a cancel shows a toast.
 */
package com.zalmenia.util;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * 分享结果回调
 * 
 */
public class ShareActionListener implements PlatformActionListener {
	final ShareHelper helper;

	public ShareActionListener(ShareHelper helper) {
		this.helper = helper;
	}

	/**
	 * 分享成功回调
	 */
	@Override
	public void onComplete(Platform platfrom, int code, HashMap<String, Object> map) {
		Log.d(getClass().getSimpleName(), map.toString());
	}

	/**
	 * 分享错误回调
	 */
	@Override
	public void onError(Platform platform, int code, Throwable th) {
		// The error reaches the user only as a generic toast message.
		th.printStackTrace();
		CommonUtils.showToast("啊哦，出了点小问题。。。");
	}

	/**
	 * 分享取消回调
	 */
	@Override
	public void onCancel(Platform platform, int code) {
		CommonUtils.showToast("分享取消！");
	}
}
