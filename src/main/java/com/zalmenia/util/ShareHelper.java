/*
 * Starts shares through ShareSDK for a ShareSDKModel. share maps codes 11–17 to platform names,
 * and code 18 opens QRCodeShareActivity. With an image URL, shareToPlatform downloads the image
 * through ImageDownloadTask. Without one, it encodes the share URL as a QR code. Either way the
 * bitmap is written to one fixed file that showOneKeyShare hands to OnekeyShare.
 */
package com.zalmenia.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalmenia.R;
import com.zalmenia.activity.QRCodeShareActivity;
import com.zalmenia.model.ShareSDKModel;
import com.zalmenia.zxing.QrCodeEncoder;

import java.io.File;
import java.io.IOException;

public class ShareHelper {

	private final int codeFirst = 100;
	private final int codeSecond = 101;
	private final int codeThird = 102;
	private final int codeFourth = 103;
	/**
	 * Static and overwritten by both the constructor and getInstance, so the singleton always uses
	 * the most recently passed context.
	 */
	private static Context context;
	private static ShareHelper instance;
	private boolean imageReady = false, loading = false;
	private String imagePath = null, lastPlatform = null;
	private ShareSDKModel shareModel;

	/**
	 * Bound to this helper and reused for every share it opens.
	 */
	private ShareContentCustomizeCallback customizeCallback = new ShareCustomizer(this); // 分享回调

	public ShareHelper(Context ctx) {
		context = ctx;
	}

	public static ShareHelper getInstance(Context ctx) {
		context = ctx;
		if (instance == null) {
			instance = new ShareHelper(context);
		}
		// initSDK runs on every getInstance call, not just the first.
		ShareSDK.initSDK(context);

		return instance;
	}

	/**
	 * 显示二维码分享界面
	 */
	private void startQrActivity() {
		Intent qrIntent = new Intent(context, QRCodeShareActivity.class);
		qrIntent.putExtra("qrurl", shareModel.getShareUrl());
		qrIntent.putExtra("imgurl", shareModel.getImageUrl());
		qrIntent.putExtra("title", shareModel.getTitle());
		qrIntent.putExtra("content", shareModel.getContent());
		context.startActivity(qrIntent);
	}

	void saveBitmap(Bitmap qrCodeBitmap) {
		// Must match the path in showOneKeyShare, which reads the saved file.
		String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zalmenia/data/share.png";
		try {
			File file = new File(filePath);
			// The old file is deleted first, so a null bitmap leaves no image rather than a stale
			// one.
			file.delete();

			if (qrCodeBitmap != null) {
				ImageUtils.saveBitmap(context, filePath, qrCodeBitmap, 75);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * share action
	 * 
	 * @param type
	 *            type
	 * @param shareModel
	 *            share data
	 */
	public void share(int type, ShareSDKModel shareModel) {

		// A null model is ignored, and the previously stored model stays.
		if (shareModel != null) {
			this.shareModel = shareModel;
			String platform = null;

			switch (type) {

			case 11:
				platform = ShortMessage.NAME;
				break;
			case 12:
				platform = SinaWeibo.NAME;
				break;
			case 13:
				platform = Wechat.NAME;
				break;
			case 14:
				platform = WechatMoments.NAME;
				break;
			case 15:
				platform = Email.NAME;
				break;
			case 16:
				platform = QZone.NAME;
				break;
			case 17:
				platform = QQ.NAME;
				break;
			case 18:
				startQrActivity();
				break;
			}

			// A code outside 11–18 reaches shareToPlatform with a null platform. With an image URL
			// it does nothing; otherwise the share panel opens with no platform set.
			if (type != 18) {
				shareToPlatform(platform);
			}
		}
	}

	/**
	 * 分享到指定的平台
	 * 
	 * @param platformName
	 *            平台名称
	 */
	public void shareToPlatform(String platformName) {

		// Requires a model stored earlier by share; otherwise this line throws. If neither URL is
		// set, nothing happens.
		if (shareModel.getImageUrl() != null && shareModel.getImageUrl().length() != 0) {
			if (platformName != null && platformName.length() > 0) {
				ImageDownloadTask task = new ImageDownloadTask(ShareHelper.this);
				// The task reads only the first two arguments.
				task.execute(shareModel.getImageUrl(), platformName, null);
			}
		} else {
			if (shareModel.getShareUrl() != null && shareModel.getShareUrl().length() > 0){
				// Runs on the calling thread, unlike the image download path.
				Bitmap qrCodeBitmap = QrCodeEncoder.getInstance().createQrCode(shareModel.getShareUrl(), 0);
				saveBitmap(qrCodeBitmap);
				showOneKeyShare(true, platformName);
			}
		}
	}

	/**
	 * 一键分享显示分享面板
	 * 
	 * @param silent
	 *            是否直接分享
	 * @param platformName
	 *            平台名称
	 */
	public void showOneKeyShare(boolean silent, String platformName) {
		final OnekeyShare oks = new OnekeyShare();
		String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zalmenia/data/share.png";
		oks.setSite(context.getString(R.string.app_name));
		oks.setTitle(shareModel.getTitle());
		oks.setText(shareModel.getContent());
		oks.setImagePath(filePath);
		oks.setUrl(shareModel.getShareUrl());

		oks.setSiteUrl(shareModel.getShareUrl());
		oks.setTitleUrl(shareModel.getShareUrl());

		oks.setDialogMode();

		oks.disableSSOWhenAuthorize();
		/** 设置是否直接分享 */
		oks.setSilent(silent);
		// With no platform name, OnekeyShare is not told which platform to use.
		if (platformName != null) {
			oks.setPlatform(platformName);
		}

		oks.setShareContentCustomizeCallback(customizeCallback);// 设置分享监听

		oks.show(context);
	}

}
