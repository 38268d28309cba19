/*
 * Maps clicks on TicketListActivity's four tab views to ViewPager pages 0 to 3, so tapping a tab
 * switches to its page. Clicks from any other view id are ignored.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.R;

/**
 * 顶部选项卡点击监听
 */
class TicketTabClickListener implements View.OnClickListener {
    final TicketListActivity activity;

    TicketTabClickListener(TicketListActivity ticketListActivity) {
        this.activity = ticketListActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ticket_tab_first:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.ticket_tab_second:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.coupon_two_layout_tv:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.coupon_three_layout_tv:
                activity.viewPager.setCurrentItem(3);
                break;

        }
    }
}
