/*
 * Callback that receives a selected position together with its string value.
 */
package com.zalmenia.activity;

public interface ItemSelectListener {
	
	void onItemSelected(int position, String value);

}
