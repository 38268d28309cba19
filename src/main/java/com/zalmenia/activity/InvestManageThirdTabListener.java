/*
 * Clicking the third tab shows page 2 of InvestManageActivity's ViewPager; the clicked view itself
 * is not inspected.
 */
package com.zalmenia.activity;

import android.view.View;

/**
 * Click handler for third tab.
 */
class InvestManageThirdTabListener implements View.OnClickListener {

    final InvestManageActivity activity;

    InvestManageThirdTabListener(InvestManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(2);
    }
}
