/*
 * Turns a tap on a strip tab into a pager page change, using the integer tag that buildTabs set on
 * the tab's layout.
 */
package com.zalmenia.fragment;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	
	final MainInvestPageOneFragment fragment;
	
	TabClickListener(MainInvestPageOneFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int i = ((Integer) v.getTag()).intValue();
		fragment.viewPager.setCurrentItem(i);
	}
}
