/*
 * Load-more handler for the discover list. It requests nothing and only closes load-more, as
 * DiscoverCallback does after each successful reply.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;

class DiscoverLoadMoreListener implements PullableListViewListener {

	final DiscoverFragment fragment;

	DiscoverLoadMoreListener(DiscoverFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onListPull(PullableListView view) {
		fragment.listView.setIscloseload(true);

	}
}
