/*
 * Handles a tap on a coupon's code image. Only the QR and barcode types ("1002", "1003") open a
 * confirm prompt, whose confirmation runs SaveImageCallback on the tapped view; other types do
 * nothing.
 */
package com.zalmenia.adapter;

import android.app.Activity;
import android.view.View;

import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.util.PromptDialog;

class CouponCodeSaveClickListener implements View.OnClickListener {

	/**
	 * Package-visible so SaveImageCallback can reach the adapter's context.
	 */
	final CouponCodeAdapter owner;
	private final CouponCodeModel model;

	CouponCodeSaveClickListener(CouponCodeAdapter object, CouponCodeModel model) {
		this.owner = object;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		if (model.getGeneratingCodeType().equals("1002")||model.getGeneratingCodeType().equals("1003")) {
			PromptDialog.showPrompt((Activity)owner.context, "是否保存到相册", 
					"取消", "保存", -1, 
					new SaveImageCallback(this, v));
		} 
		
	}
}
