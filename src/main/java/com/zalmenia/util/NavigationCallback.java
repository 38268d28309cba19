package com.zalmenia.util;

/** The two ways out of a result dialog. */
public interface NavigationCallback {

	/** The left button: back to the main screen. */
	void onMainNavigate();

	/** The right button: on to the records. */
	void onRecordNavigate();
}
