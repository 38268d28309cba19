/*
 * Clicking the second tab shows page 1 of InvestManageActivity's ViewPager; the clicked view
 * itself is not inspected.
 */
package com.zalmenia.activity;

import android.view.View;

/**
 * Click handler for second tab.
 */
class InvestManageSecondTabListener implements View.OnClickListener {

    final InvestManageActivity activity;

    InvestManageSecondTabListener(InvestManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(1);
    }
}
