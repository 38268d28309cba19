/*
 * Ease-out curve that maps 0 to 0 and 1 to 1.
 */
package com.zalmenia.view;

import android.view.animation.Interpolator;

// 减速曲线
class DecelerateQuartInterpolator implements Interpolator {
    public float getInterpolation(float input) {
        // Computes 1 + (t - 1)^5. For example, t = 0.5 gives 0.96875.
        return 1.0F + (input -= 1.0F) * (input * input * input * input);
    }
}
