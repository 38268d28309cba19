/*
 * Opens the detail screen for a tapped rate coupon, passing the coupon as the "RateCouponMode"
 * extra.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyRateCouponItemClickListener implements AdapterView.OnItemClickListener {
    final MyRateCouponActivity activity;

    MyRateCouponItemClickListener(MyRateCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // List positions are offset by one from coupons: with 3 coupons, positions 1 to 3 open
        // coupons[0] to coupons[2], and any other position does nothing.
        if (i > 0 && i <= activity.coupons.size()) {
            Intent intent = new Intent(activity.context, MyRateCouponDetailActivity.class);
            intent.putExtra("RateCouponMode", activity.coupons.get(i - 1));
            activity.startActivity(intent);
        }
    }
}
