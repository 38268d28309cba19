/*
 * Handles the buttons of the PrizeDialog that SwingResponseCallback opens. Every choice stops the
 * shake animation and registers the sensor again, since it was unregistered when the dialog
 * opened. confirm_btn closes the dialog and, when a shake result exists, opens
 * WinningCarolBrandActivity with the prize number of its swing commodity. Close only closes the
 * dialog.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.R;
import com.zalmenia.util.OnSelectListener;

class SwingResultDialogListener implements OnSelectListener {
	final SwingResponseCallback callback;

	SwingResultDialogListener(SwingResponseCallback callback){
		this.callback = callback;
	}

	@Override
	public void onSelect(int which) {
		callback.activity.shakeImage.clearAnimation();
		if (callback.activity.shakeSensor != null) {
			callback.activity.shakeSensor.register();
		}
		switch (which) {
        case R.id.confirm_btn: {
            callback.activity.animDialog.dismiss();
            if (callback.activity.shakeResult != null) {
                callback.activity.startActivity(
                        new Intent(callback.activity.context, WinningCarolBrandActivity.class)
                                .putExtra("prizeNum", callback.activity.shakeResult.getSwingDOModel().getSwingCommodityDOModel().getPrizeNum()));
            }
        }
            break;
        case R.id.close: {
            callback.activity.animDialog.dismiss();
        }
            break;
        default:
            break;
		}
	}
}
