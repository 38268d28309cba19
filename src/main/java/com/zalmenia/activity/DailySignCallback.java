/*
 * Handles the server reply to a sign request from DailySignActivity and shows the awarded integral
 * in one of two popups. The signType given at construction picks the path. "normal_sign" fills
 * sharePopup, whose action goes through SignResultClickListener. Any other type fills signDialog,
 * styled by the integral's sign. An error reply shows the server message as a toast, and a network
 * failure only dismisses loading.
 */
package com.zalmenia.activity;

import android.view.Gravity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.DailySignMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class DailySignCallback implements HttpCallback {
	private final String signType;
	final DailySignActivity activity;

	DailySignCallback(DailySignActivity activity, String signType) {
		this.activity = activity;
		this.signType = signType;
	}

	@Override
	public void onSuccess(String resultString) {
		// Dismissed first on every reply, so the loading indicator never outlives the request.
		this.activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(resultString)) {
			DailySignMapModel model = (DailySignMapModel) JsonUtil.fromJson(resultString, DailySignMapModel.class);
			// A successful reply without a map shows nothing.
			if (model.getMap() != null) {
				if (signType.equals("normal_sign")) {
					activity.sharePopup.setMessage(String.valueOf(model.getMap().getIntegral()));
					activity.sharePopup.setActionListener(new SignResultClickListener(this));
					activity.sharePopup.showAtLocation(activity.signLayout, Gravity.CENTER, 0, 0);
				} else {
					// For example, integral 0 or -3 gets the gray icon and gray colors, while
					// integral 5 gets the score icon and hint colors.
					if (model.getMap().getIntegral() <= 0) {
						activity.signDialog.setIconResource(R.drawable.sign_gray_icon);
						activity.signDialog.setTitleColor(activity.getResources().getColor(R.color.sign_item_text_gray));
						activity.signDialog.setSubtitleColor(activity.getResources().getColor(R.color.item_text_gray));
					} else {
						activity.signDialog.setIconResource(R.drawable.image_score);
						activity.signDialog.setTitleColor(activity.getResources().getColor(R.color.color_hint));
						activity.signDialog.setSubtitleColor(activity.getResources().getColor(R.color.color_hint));
					}
					// The title is the integral as plain text, for example "5".
					activity.signDialog.setTitle(model.getMap().getIntegral() + "");
					activity.signDialog.showAtLocation(activity.signLayout, Gravity.CENTER, 0, 0);
				}
			}
		} else {
			String errorMsg = DecodeJsonManage.getErrorMsg(resultString);
			activity.showToast(errorMsg);
		}
	}

	@Override
	public void onFailure(String paramString, int paramInt) {
		this.activity.dismissLoading();
	}

}
