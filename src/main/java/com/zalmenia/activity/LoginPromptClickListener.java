/*
 * Reacts to the buttons of the login prompt that SwingAnimationListener opens for a logged-out
 * user. Whatever is chosen, the shake image stops animating and the shake sensor, unregistered
 * while the prompt was up, is registered again. Confirm closes the dialog and opens LoginActivity,
 * and cancel only closes it.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.R;
import com.zalmenia.util.OnSelectListener;

class LoginPromptClickListener implements OnSelectListener {
	final SwingAnimationListener callback;

	LoginPromptClickListener(SwingAnimationListener callback){
		this.callback = callback;
	}

	@Override
	public void onSelect(int which) {
		callback.activity.shakeImage.clearAnimation();
		if (callback.activity.shakeSensor != null) {
			callback.activity.shakeSensor.register();
		}
		switch (which) {
        case R.id.confirm: {
            callback.activity.rewardDialog.dismiss();
            Intent intent = new Intent(callback.activity.context, LoginActivity.class);
            callback.activity.startActivity(intent);
        }
            break;
        case R.id.cancel: {
            callback.activity.rewardDialog.dismiss();
        }
            break;
        default:
            break;
		}
	}
}
