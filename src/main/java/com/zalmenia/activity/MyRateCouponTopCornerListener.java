/*
 * Applies a status filter chosen in the top-corner menu and reloads the coupon list.
 */
package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

class MyRateCouponTopCornerListener implements TopCornerSelectListener {
    final MyRateCouponActivity activity;

    MyRateCouponTopCornerListener(MyRateCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopCornerSelected(int i, TopCornerModel topcornerModel) {
        activity.status = topcornerModel.getId();
        // The page is reset to 1 before loading, so the filtered list starts from its first page
        // and replaces the old rows.
        activity.page = 1;
        activity.updateFilterText(0);
        activity.loadCoupons(1);
    }
}
