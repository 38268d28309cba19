/*
 * Reacts to MainInvestPageOneFragment's broadcasts: login, logout and page-count changes recompute
 * whether the first tab is hidden and rebuild the strip, and a tab-check action moves the pager.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PageOneReceiver extends BroadcastReceiver {

	final MainInvestPageOneFragment fragment;

	PageOneReceiver(MainInvestPageOneFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onReceive(Context context,Intent intent) {
		String action = intent.getAction();
		if (action.equals("com.zalmenia.RECEIVER_LOGIN_SUCCESS")||action.equals("com.zalmenia.RECEIVER_LOGOUT")||action.equals("com.zalmenia.RECEIVER_CHANGEPAGENUM")) {
			// The first tab shows only for a logged-in user with a non-empty invest list; the call
			// with no arguments clears the hidden set.
			if(fragment.userSession.isLogin() && !fragment.userSession.isInvestListEmpty()){
				fragment.hideTabs = false;
				fragment.setHiddenTabs();
			}
			else{
				fragment.hideTabs = true;
			}

			if(fragment.hideTabs){
				fragment.setHiddenTabs(new int[]{0});
			}
			fragment.refreshTabs();
		}
		if (action.equals("com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST_ONE")) {
			int mType = intent.getIntExtra("type", 1);
			// Bounded by the visible tab count: with both tabs shown, type 1 selects page 1 and
			// type 2 is ignored; with one tab hidden, only type 0 passes and selects page 0.
			if(mType < fragment.tabTitleList.size()){
				if(fragment.hideTabs){
					fragment.viewPager.setCurrentItem((mType-1 >0 ? mType-1 : 0));
				}
				else{
					fragment.viewPager.setCurrentItem(mType);
				}
			}
		}
	}

}
