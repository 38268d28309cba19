/*
 * Runs a draw when message 10 arrives, and other messages do nothing. Tickets are used first, with
 * useTicket cleared. With none left, the prize count is drawn only while useTicket is still set,
 * and otherwise the result dialog opens with 1. Counts are clamped at zero and redrawn.
 */
package com.zalmenia.activity;

import android.os.Handler;
import android.os.Message;

class NewEveryDaySwingHandler extends Handler {
	final NewEveryDaySwing swing;

	NewEveryDaySwingHandler(NewEveryDaySwing swing) {
	  this.swing = swing;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
	  switch(message.what) {
		case 10:
		if(this.swing.ticketCount > 0) {
			this.swing.useTicket = false;
		  this.swing.drawLottery();
		if(this.swing.ticketCount <= 0) {
			 this.swing.ticketCount = 0;
		  }
		} else {
		  this.swing.shakeImage.clearAnimation();
		   if(this.swing.prizeCount > 0 && this.swing.useTicket) {
			   this.swing.drawLottery();
			     if(this.swing.prizeCount <= 0) {
				this.swing.prizeCount = 0;
			    }
			} else {
			this.swing.showResultDialog(1);
			  }
		}

	 this.swing.refreshCounts();
	}

	}
}
