/*
 * Item click listener for the coupon details list that keeps the activity it was built with; taps
 * on list rows lead to no action.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.AdapterView;

class CouponDetailsItemClickListener implements AdapterView.OnItemClickListener {
    final CouponDetailsActivity activity;

    CouponDetailsItemClickListener(CouponDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
