/*
 * Aligns the use-rule text by its line count after layout, once that count is known.
 */
package com.zalmenia.activity;

import android.view.Gravity;
import android.view.ViewTreeObserver;

class MyRateCouponDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MyRateCouponDetailActivity activity;

    MyRateCouponDetailLayoutListener(MyRateCouponDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every global layout of the tree, so the alignment follows later text changes.
     */
    @Override
    public void onGlobalLayout() {
        // One line or fewer is right-aligned. Wrapped text is left-aligned.
        if (activity.useRuleText.getLineCount() <= 1) {
            activity.useRuleText.setGravity(Gravity.RIGHT);
        } else {
            activity.useRuleText.setGravity(Gravity.LEFT);
        }
    }
}
