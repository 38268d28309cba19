/*
 * Runs on each pull-back tick and moves pullDistance toward where it rests. While a refresh is in
 * state 2 and not being dragged, it stops at refreshThreshold and cancels the timer. Otherwise the
 * distance drops to 0 and the header returns to state 0. The step is 8 + 5·tan(π/2 · pullDistance
 * / height), so it is 8 at rest and 13 at half height.
 */
package com.zalmenia.listview;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
	final PullToRefreshLayout layout;

	RefreshHandler(PullToRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		this.layout.pullBackSpeed = ((float) (8.0D + 5.0D * Math.tan(Math.PI
				/ 2.0D / this.layout.getMeasuredHeight()
				* this.layout.pullDistance)));
		if ((!this.layout.refreshing) && (this.layout.state == 2)
				&& (this.layout.pullDistance <= this.layout.refreshThreshold)) {
			this.layout.pullDistance = this.layout.refreshThreshold;
			this.layout.pullController.cancelTask();
		}
		else if (this.layout.pullDistance > 0)
			this.layout.pullDistance -= this.layout.pullBackSpeed;
		// Clamps a step that overshoots below 0 and stops the timer. State 2 is kept rather than
		// reset to 0.
		if (this.layout.pullDistance <= 0) {
			this.layout.pullDistance = 0;
			this.layout.arrowView.clearAnimation();
			if (this.layout.state != 2)
				this.layout.setState(0);
			this.layout.pullController.cancelTask();
		}
		this.layout.requestLayout();
	}
}
