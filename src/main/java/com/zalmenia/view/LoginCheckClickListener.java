/*
 * Sends a logged-in user to SettingMainActivity and anyone else to LoginActivity with
 * isForCheckTab set, using the login state UserSession gives for the list view's context.
 */
package com.zalmenia.view;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.util.UserSession;

class LoginCheckClickListener implements View.OnClickListener {

	final private PinnedSectionListView listView;

	LoginCheckClickListener(PinnedSectionListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		if (UserSession.getInstance(listView.context).isLogin()) {
			// The cast requires the list view to live in a MainActivity; any other context type
			// throws ClassCastException here.
			MainActivity activity = (MainActivity) listView.context;
			if (activity != null) {
				listView.context.startActivity(new Intent(listView.context,
						SettingMainActivity.class));
			}
		} else {
			listView.context.startActivity(new Intent(listView.context,
					LoginActivity.class).putExtra("isForCheckTab", true));
		}
	}

}
