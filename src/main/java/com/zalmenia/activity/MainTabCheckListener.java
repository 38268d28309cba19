/*
 * Reacts to a tab change on the main screen. A logged-out user who picks the last tab is sent to
 * login with isForCheckTab set, and the selection goes back to the previous tab. A logged-in user
 * whose session asks for an invest check while the list is marked empty triggers a reload.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.widget.RadioGroup;

import com.zalmenia.adapter.TabSwitchListener;

class MainTabCheckListener extends TabSwitchListener {
	final MainActivity activity;

	MainTabCheckListener(MainActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onTabChanged(RadioGroup group, int checkedId, int checkedIndex, int previousIndex) {
	 System.out.println("Extra---- " + checkedIndex + " checked!!! ");
	if(!this.activity.userSession.isLogin()) {
	    // Only the last child of tabGroup needs a login, so logged-out users may switch freely
	    // between the other tabs.
	    if(checkedId == this.activity.tabGroup.getChildAt(this.activity.tabGroup.getChildCount() - 1).getId()) {
	  this.activity.startActivity((new Intent(this.activity, LoginActivity.class)).putExtra("isForCheckTab", true));
	 this.activity.selectTab(this.activity.tabGroup.getChildAt(previousIndex).getId());
	    }
		} else if(this.activity.userSession.needCheckInvest() && this.activity.userSession.isInvestListEmpty()) {
		this.activity.loadInvestList();
		}

	}
}
