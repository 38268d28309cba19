/*
 * Handles a choice in the prize dialog. Every choice stops the shake animation and turns shake
 * detection back on. Id -1 shows the banner if present and resets the shake image. The close image
 * dismisses the dialog. The close container dismisses it and, when a model is held, opens the
 * winning screen with the prize number.
 */
package com.zalmenia.activity;

import android.content.Intent;
import com.zalmenia.R;
import android.view.View;

import com.zalmenia.util.OnSelectListener;

class NewEveryDaySwingDialogListener implements OnSelectListener {
	final NewEveryDaySwingDataCallback outer;

	NewEveryDaySwingDialogListener(NewEveryDaySwingDataCallback outer) {
	 this.outer = outer;
	}

	@Override
	public void onSelect(int id) {
		  this.outer.swing.shakeImage.clearAnimation();
	 if(this.outer.swing.shakeDetector != null) {
		  this.outer.swing.shakeDetector.register();
		   }

			switch(id) {
		case -1:
		  if(this.outer.swing.bannerView != null) {
			   this.outer.swing.bannerView.setVisibility(View.VISIBLE);
		 }

		this.outer.swing.shakeImage.setBackgroundResource(2130838113);
		   break;
		case R.id.close_image:
			this.outer.swing.awardDialog.dismiss();
		 break;
		case R.id.close_containner:
			 this.outer.swing.awardDialog.dismiss();
		if(this.outer.swing.model != null) {
			this.outer.swing.startActivity(new Intent( this.outer.swing.context, WinningCarolBrandActivity.class).putExtra("prizeNum",  this.outer.swing.model.getSwingDOModel().getSwingCommodityDOModel().getPrizeNum()));
			}
	   }

	}
}
