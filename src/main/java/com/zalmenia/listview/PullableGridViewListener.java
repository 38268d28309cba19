/*
 * One-method callback interface that receives the PullableGridView as its argument.
 */
package com.zalmenia.listview;

public interface PullableGridViewListener {
	
	public abstract void onGridPull(PullableGridView gridView);
	
}
