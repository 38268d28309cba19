/*
 * Receives tab switches from MainInvestFragment's TabFragmentSwitcher and only prints the newly
 * checked id to standard output.
 */
package com.zalmenia.fragment;

import android.widget.RadioGroup;

import com.zalmenia.adapter.OnTabSwitchListener;

class InvestTabCheckListener extends OnTabSwitchListener {

	final MainInvestFragment fragment;
	
	InvestTabCheckListener(MainInvestFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onTabSelected(RadioGroup radioGroup, int oldCheckedId,
			int newCheckId) {
		System.out.println("Extra---- " + newCheckId + " checked!!! ");
	}

}
