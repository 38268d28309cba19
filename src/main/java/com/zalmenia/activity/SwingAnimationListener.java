/*
 * When the shake image's animation ends, a logged-in user triggers the shake-result request by
 * sending message 10 to the activity's handler. A logged-out user instead gets the animation
 * stopped and the shake sensor unregistered, so no shake fires while the prompt is up. They then
 * see a new ConfirmDialog asking them to log in, whose buttons LoginPromptClickListener handles.
 */
package com.zalmenia.activity;

import android.os.Message;
import android.view.animation.Animation;

import com.zalmenia.dialog.ConfirmDialog;
import com.zalmenia.util.UserSession;

class SwingAnimationListener implements Animation.AnimationListener {
	final EveryDaySwing activity;

	SwingAnimationListener(EveryDaySwing activity){
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (UserSession.getInstance(activity.context).isLogin()) {
			// 请求摇奖结果
			final Message message = new Message();
			message.what = 10;
			activity.handler.sendMessage(message);
		} else {
			activity.shakeImage.clearAnimation();
			// Any earlier prompt is cancelled before it is replaced.
			if (activity.rewardDialog != null) {
				activity.rewardDialog.cancel();
			}
			if (activity.shakeSensor != null) {
				activity.shakeSensor.unregister();
			}
			activity.rewardDialog = new ConfirmDialog(activity.context);
			activity.rewardDialog.setMessage("登录才能摇大奖!");
            activity.rewardDialog.setListener(new LoginPromptClickListener(this));
			activity.rewardDialog.show();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
}
