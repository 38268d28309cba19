/*
 * Applies the user lookup reply to PhoneInputDialog. On success it fills the name and user id
 * views; otherwise it shows the server's error in the title and leaves the id empty.
 */
package com.zalmenia.dialog;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class UserInfoCallback implements HttpCallback {

	final PhoneInputDialog dialog;

	UserInfoCallback(PhoneInputDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(String response) {

		// Clears the id first, so an id from an earlier phone does not survive a reply that finds
		// no user.
		dialog.userIdView.setText("");

		if (DecodeJsonManage.isSuccess(response)) {

			dialog.userInfo = DecodeJsonManage.getUserNameModel(response,
					dialog.userInfo);

			if (dialog.userInfo != null) {

				dialog.nameView.setText(dialog.userInfo.getRealName());

				dialog.userIdView.setText(new StringBuilder().append(
						dialog.userInfo.getUserId()).toString());

			}

		} else {

			dialog.setMessage(DecodeJsonManage.getErrorMsg(response));
			dialog.userIdView.setText("");

		}

	}

	@Override
	public void onFailure(String response, int errorCode) {
		// A failed request also leaves the id empty, which the watcher treats as no user found.
		dialog.userIdView.setText("");
	}

}
