/*
 * Confirm callback for the save prompt. It takes the bitmap currently shown by the tapped image
 * view, saves it through CommonUtils and shows a toast; cancel does nothing.
 */
package com.zalmenia.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.PromptCallback;
import com.zalmenia.util.ToastUtil;

class SaveImageCallback implements PromptCallback {

	final CouponCodeSaveClickListener owner;
	private final View imageView;

	SaveImageCallback(CouponCodeSaveClickListener couponcodesaveclicklistener, View view) {
		owner = couponcodesaveclicklistener;
		imageView = view;
	}

	@Override
	public void onConfirm() {
		try {
			// The view must be an ImageView holding a BitmapDrawable. Any other drawable, a
			// missing drawable, or a save error is caught and only printed, with no toast.
			Bitmap bitmap = ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
			if(bitmap != null) {
				CommonUtils.saveBitmap(this.owner.owner.context, bitmap);
				ToastUtil.showToast(this.owner.owner.context, "图片已保存在Brightmart/", Toast.LENGTH_SHORT);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onCancel() {
		
	}

}
