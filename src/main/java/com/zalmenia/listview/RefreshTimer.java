/*
 * Drives periodic Handler messages through a java.util.Timer: schedule swaps any running
 * RefreshTask for a new one that fires at once and then every period ms, and cancelTask stops both
 * the task and the timer.
 */
package com.zalmenia.listview;

import android.os.Handler;

import java.util.Timer;

class RefreshTimer {
	final PullToRefreshLayout layout;
	private Timer timer;
	private RefreshTask refreshTask;
	private Handler handler;

	public void cancelTask() {
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
		if (timer != null) {
			timer.cancel();
			// Nulling matters: a cancelled Timer rejects new tasks, so the next schedule must
			// build a fresh Timer.
			timer = null;
		}
	}

	public void schedule(long period) {
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
		// A new task is built each time because a cancelled TimerTask cannot be scheduled again.
		refreshTask = new RefreshTask(this,handler);
		if (timer == null) {
			timer = new Timer();
		}
		// Delay 0 fires the first tick immediately; Timer throws IllegalArgumentException unless
		// period is positive.
		timer.schedule(refreshTask, 0, period);
	}

	public RefreshTimer(PullToRefreshLayout layout,Handler handler) {
		this.layout = layout;
		this.handler = handler;
	}

}
