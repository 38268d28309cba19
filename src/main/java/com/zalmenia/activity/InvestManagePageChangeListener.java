package com.zalmenia.activity;

import android.support.v4.view.aq;

/**
 * Page change listener for invest manage viewpager.
 */
class InvestManagePageChangeListener implements aq {

    final InvestManageActivity activity;

    InvestManagePageChangeListener(InvestManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
    }

    @Override
    public void a(int position) {
        // Forwards the position to selectTab so the tab highlight follows the pager; the other two
        // callbacks do nothing.
        activity.selectTab(position);
    }

    @Override
    public void b(int arg0) {
    }
}
