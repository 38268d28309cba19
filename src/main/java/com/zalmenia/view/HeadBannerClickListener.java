/*
 * Handles a tap on the head banner using the banner data in IndexHomeModel, checked in a fixed
 * order. A positive isLogin value opens the login screen and stops. Otherwise skip address "17"
 * opens ShareForMoneyActivity, "0" with a non-empty picture URL opens a web screen with the
 * banner's link, share flag, share text and title, and any other address is handed to
 * NavigationHandler as a number. The list view's context must be an Activity.
 */
package com.zalmenia.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.ShareForMoneyActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.model.IndexHomeModel;
import com.zalmenia.util.NavigationHandler;

class HeadBannerClickListener implements View.OnClickListener {

	final private PinnedSectionListView listView;
	private final IndexHomeModel model;

	HeadBannerClickListener(PinnedSectionListView listView,
			IndexHomeModel model) {
		this.listView = listView;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		// The cast throws ClassCastException when the context is not an Activity, even in branches
		// that never use the handler.
		NavigationHandler navigationHandler = new NavigationHandler(
				(Activity) listView.context);
		// 用于广告活动跳转
		if (model.getBanner_head_app().getIsLogin() > 0) {
			listView.context.startActivity(new Intent(listView.context,
					LoginActivity.class));
			return;
		}
		// getSkipAdress must not be null, since equals is called on it.
		if (model.getBanner_head_app().getSkipAdress().equals("17")) {
			listView.context.startActivity(new Intent(listView.context,
					ShareForMoneyActivity.class));
		} else if (model.getBanner_head_app().getSkipAdress().equals("0")
				&& model.getBanner_head_app().getPicUrl() != null
				&& model.getBanner_head_app().getPicUrl().length() > 0) {
			listView.context.startActivity(new Intent(listView.context,
					ShowCommonWebActivity.class)
					.putExtra("url",
							model.getBanner_head_app().getHrefUrl())
					.putExtra("type", 2)
					.putExtra("ISACTIVE",
							model.getBanner_head_app().getIsShare())
					.putExtra("SHAREWORD",
							model.getBanner_head_app().getShareWord())
					.putExtra("title",
							model.getBanner_head_app().getTitle()));
		} else {
			navigationHandler.setCurrentItemId(model.getBanner_head_app()
					.getHrefUrl());
			// The address is parsed as an int, so a non-numeric value throws
			// NumberFormatException; for "5", onResult receives an empty string and 5.
			navigationHandler.onResult("", Integer.parseInt(model
					.getBanner_head_app().getSkipAdress()));
		}
	}
}
