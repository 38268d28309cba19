/*
 * Decides what a finished shake leads to, by reading EveryDaySwing's chances, prizeLevel and
 * useTicket fields.
 */
package com.zalmenia.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 摇一摇动画结束后的抽奖消息(what 10)：有机会就抽奖，没有机会时用中投券抽奖或显示获取机会的对话框
 */
class SwingLotteryHandler extends Handler {
	final EveryDaySwing activity;

	SwingLotteryHandler(EveryDaySwing activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (message.what != 10) {
			return;
		}
		if (activity.chances > 0) {
			activity.useTicket = false;
			activity.requestLottery();
		} else {
			activity.shakeImage.clearAnimation();
			// Example: with chances 0, prizeLevel 2 and useTicket true, it draws with a coupon.
			// With useTicket false, it shows result 1.
			if (activity.prizeLevel > 0 && activity.useTicket) {
				activity.requestLottery();
			} else {
				activity.showResult(1);
			}
		}
		// The counts refresh after every what-10 message, whichever branch ran.
		activity.updateCountView();
	}
}
