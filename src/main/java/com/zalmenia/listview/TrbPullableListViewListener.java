/*
 * One-method callback interface that receives the TrbPullableListView as its argument.
 */
package com.zalmenia.listview;

public interface TrbPullableListViewListener {
	
	public abstract void onTrbListPull(TrbPullableListView listView);
	
}
