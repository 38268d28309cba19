/*
 * Callback run with the Date that was selected.
 */
package com.zalmenia.view;

import java.util.Date;

public interface OnDateSelectedListener {
	public void onDateSelected(Date date);
}
