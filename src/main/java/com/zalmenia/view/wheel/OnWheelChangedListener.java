package com.zalmenia.view.wheel;

/**
 * Told when a wheel's current item changes from oldValue to newValue.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
