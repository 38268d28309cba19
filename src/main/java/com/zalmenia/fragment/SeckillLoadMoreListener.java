/*
 * Answers a load-more pull by closing load-more again, since the seckill request has no page
 * parameter and each response replaces the whole list.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;

class SeckillLoadMoreListener implements PullableListViewListener {
	final SeckillListFragment owner;

	SeckillLoadMoreListener(SeckillListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onListPull(PullableListView listView) {
		owner.listView.setIscloseload(true);
	}
}
