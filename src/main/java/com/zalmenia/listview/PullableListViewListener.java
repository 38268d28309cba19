/*
 * One-method callback interface that receives the PullableListView as its argument.
 */
package com.zalmenia.listview;

public interface PullableListViewListener {
	
	public abstract void onListPull(PullableListView listView);
	
}
