/*
 * Callback given a view and its new checked state.
 */
package com.zalmenia.view;

import android.view.View;

public interface OnViewCheckedListener {
	public void onCheckChanged(View view, boolean isChecked);
}
