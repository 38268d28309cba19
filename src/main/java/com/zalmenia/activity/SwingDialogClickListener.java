/*
 * Handles the buttons of EveryDaySwing's lotteryDialog, and every choice stops the shake animation
 * and registers the sensor again. Close only dismisses. use_help dismisses and calls
 * requestMessages. buy_help dismisses and sets useTicket when prizeLevel is above zero; otherwise
 * it passes code 104 to NavigationHandler.
 */
package com.zalmenia.activity;

import android.app.Activity;

import com.zalmenia.R;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.OnSelectListener;

class SwingDialogClickListener implements OnSelectListener {
	final EveryDaySwing activity;

	SwingDialogClickListener(EveryDaySwing activity){
		this.activity = activity;
	}

	@Override
	public void onSelect(int which) {
		activity.shakeImage.clearAnimation();
		if (activity.shakeSensor != null) {
			activity.shakeSensor.register();
		}
		switch (which) {
		case R.id.close:
			activity.lotteryDialog.dismiss();
			break;
		case R.id.use_help: {
			activity.lotteryDialog.dismiss();
			activity.requestMessages();
		}
			break;
		case R.id.buy_help: {
			activity.lotteryDialog.dismiss();
			if (activity.prizeLevel > 0) { 
				activity.useTicket = true;
			} else {
				NavigationHandler handler = new NavigationHandler(
						(Activity) activity.context);
				handler.onResult("", 104);
			}
		}
			break;
		default:
			break;
		}
	}
}
