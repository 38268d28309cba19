/*
 * Maps the four recharge tab buttons to pager pages 0 to 3 in order (all, pending, done, failed by
 * id). This listener only moves the pager; the tab highlight comes from whatever page-change
 * listener the pager has.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.R;

class RechargeTabClickListener implements View.OnClickListener {

    final RechargeListActivity activity;

    RechargeTabClickListener(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_all:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_pending:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_done:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.tab_failed:
                activity.viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }

    }

}
