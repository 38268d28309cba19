/*
 * When the watched animation ends, starts the animator given at construction; the other three
 * callbacks do nothing.
 */
package com.zalmenia.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;

class SwingPrizeAnimatorListener implements Animator.AnimatorListener {
    final SwingPrizeDialog dialog;

    private final ObjectAnimator animator;

    SwingPrizeAnimatorListener(SwingPrizeDialog dialog, ObjectAnimator animator) {
        this.dialog = dialog;

        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled set still starts the
        // next step.
        this.animator.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
