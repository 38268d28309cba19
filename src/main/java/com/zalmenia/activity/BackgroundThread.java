/*
 * Runs a thread that only sleeps in two-second steps until requestStop is called or the sleep is
 * interrupted, and toString reports which of the two states it is in.
 */
package com.zalmenia.activity;

class BackgroundThread extends Thread {
	private boolean running = true;

	public void requestStop() {
		running = false;
	}

	@Override
	public void run() {
		while (running) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException ie) {
				running = false;
			}
		}
	}

	// Override thread's toString() method to return a descriptive String
	@Override
	public String toString() {
		String state;
		if (running) {
			state = "(running...)";
		} else {
			state = "(closing...)";
		}
		return "Background Thread #" + this.getId() + " " + state;
	}
}
