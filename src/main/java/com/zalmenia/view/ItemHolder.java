/*
 * Holds a list position together with its view and item id.
 */
package com.zalmenia.view;

import android.view.View;

class ItemHolder {
	public int position;
	public View view;
	public long itemId;
}
