/*
 * Chains the prize dialog's animations: when the animation it listens to ends, it starts four
 * other ObjectAnimators, and it ignores start, cancel and repeat events. Because Android also
 * calls onAnimationEnd after a cancel, a cancelled source animation still starts the four.
 */
package com.zalmenia.dialog;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ObjectAnimator;

class AnimatorSetEndListener implements AnimatorListener {

	private final ObjectAnimator animatorOne;

	private final ObjectAnimator animatorTwo;

	private final ObjectAnimator animatorThree;

	final SwingPrizeDialog owner;

	private final ObjectAnimator animatorFour;

	AnimatorSetEndListener(
			SwingPrizeDialog swingPrizeDialog, ObjectAnimator animator, 
			ObjectAnimator animatorTwo, 
			ObjectAnimator animatorThree,
			ObjectAnimator animatorFour) {

		
		owner = swingPrizeDialog;
		animatorOne = animator;
		this.animatorTwo = animatorTwo;
		this.animatorThree = animatorThree;
		this.animatorFour = animatorFour;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// All four are started back to back, so they run in parallel rather than in sequence.
		animatorOne.start();
		animatorTwo.start();
		animatorThree.start();
		animatorFour.start();
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

}
