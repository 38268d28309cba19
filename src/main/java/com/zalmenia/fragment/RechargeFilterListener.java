/*
 * Filter callback that RechargeListFragment registers with RechargeListActivity: a tab change
 * stores the new status and reloads from page 1.
 */
package com.zalmenia.fragment;

import com.zalmenia.activity.RechargeTabCallback;

class RechargeFilterListener implements RechargeTabCallback {
    RechargeFilterListener(RechargeListFragment fragment) {
        this.fragment = fragment;
    }

    final RechargeListFragment fragment;

    @Override
    public void onTabChanged(int tabId, String status) {
        fragment.status = status;
        fragment.loadPage(1);
    }
}
