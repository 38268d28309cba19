/*
 * Handles an HTTP reply for NavigationHandler, and both outcomes dismiss the loading dialog first.
 * On success, the data under map.shareMessageMap opens a SharePopupWindow at the bottom of the
 * handler's activity window. Otherwise, the server's message or a fixed fallback is shown as a
 * toast.
 */
package com.zalmenia.util;

import android.app.Activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.SharePopupWindow;

import org.json.JSONException;
import org.json.JSONObject;

class ShareMessageCallback implements HttpCallback {
	final NavigationHandler handler;

	ShareMessageCallback(NavigationHandler navigationHandler) {
		handler = navigationHandler;
	}

	@Override
	public void onSuccess(String response) {
		LoadingDialogHelper.dismissLoading();
		// The error text is read before the success check so it is ready for the toast branch.
		String rtnMsg = DecodeJsonManage.getErrorMsg(response);
		boolean issuccess = DecodeJsonManage.isSuccess(response);
		if (issuccess) {
			JSONObject jsonobject;
			try {
				jsonobject = (new JSONObject(response)).optJSONObject("map");
				JSONObject shareMessageMapObject = jsonobject
						.optJSONObject("shareMessageMap");
				EventTracker.logEvent("hjb", "shareMessageMapObject=" + shareMessageMapObject.toString());
					SharePopupWindow sharePopupWindow = new SharePopupWindow(
							handler.context, shareMessageMapObject);
					// The handler's context is cast to Activity, and the popup is anchored to its
					// window.
					sharePopupWindow.showAtBottom(((Activity)handler.context).getWindow().getDecorView());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// A missing or empty server message falls back to a fixed generic toast.
			if (rtnMsg != null && rtnMsg.length() > 0) {
				CommonUtils.showToast(rtnMsg);
			} else {
				CommonUtils.showToast("哎呀，出错了~");
			}
		}
	}

	@Override
	public void onFailure(String response, int statusCode) {
		LoadingDialogHelper.dismissLoading();
		// Network failures ignore the response body and status code and show a fixed toast.
		CommonUtils.showToast("亲，网络开小差了~~");
	}
}
