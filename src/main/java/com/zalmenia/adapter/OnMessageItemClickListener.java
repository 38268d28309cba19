/*
 * Notified by MessageItemClickListener after a message row is toggled.
 */
package com.zalmenia.adapter;

import android.view.View;

public interface OnMessageItemClickListener {
	public void onItemClick(View view, int position, long id);
}
