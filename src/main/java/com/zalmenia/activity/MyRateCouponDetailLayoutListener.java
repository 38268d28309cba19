package com.zalmenia.activity;

import android.view.ViewTreeObserver;

/**
 * Aligns the use-rule text once layout has run, because the line count is only known after layout.
 */
class MyRateCouponDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MyRateCouponDetailActivity activity;

    MyRateCouponDetailLayoutListener(MyRateCouponDetailActivity MyRateCouponDetailActivity) {
        activity = MyRateCouponDetailActivity;
    }

    @Override
    public void onGlobalLayout() {
        // One line or fewer is right-aligned (gravity 5). Wrapped text is left-aligned (gravity
        // 3).
        if (activity.useRuleText.getLineCount() <= 1) {
            activity.useRuleText.setGravity(5);
        } else {
            activity.useRuleText.setGravity(3);
        }
    }
}
