/*
 * Clicking the first tab shows page 0 of InvestManageActivity's ViewPager; the clicked view itself
 * is not inspected.
 */
package com.zalmenia.activity;

import android.view.View;

/**
 * Click handler for first tab.
 */
class InvestManageFirstTabListener implements View.OnClickListener {

    final InvestManageActivity activity;

    InvestManageFirstTabListener(InvestManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(0);
    }
}
