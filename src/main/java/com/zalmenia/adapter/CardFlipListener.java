/*
 * Runs a two-stage card flip for a coupon row. A click shrinks the target's scaleX from 1 to 0
 * over 500 ms. When that animation ends, the shared end callback hides one child view, shows the
 * other, and grows scaleX back to 1. When the second animation ends, it sets the back flag on the
 * coupon at the stored position to !reverse and asks the adapter to redraw.
 */
package com.zalmenia.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.zalmenia.util.AnimationUtil;

class CardFlipListener implements Animator.AnimatorListener, View.OnClickListener { 
	private ObjectAnimator hideAnimator;
	private ObjectAnimator showAnimator;
	private boolean reverse;
	private int position = 0;
	private boolean showingBack = false;
	private View hideView;
	private View showView;
	private View target;
	final CouponCodeAdapter owner;
	  
	CardFlipListener(CouponCodeAdapter adapter,int position, View target, View hideView, View showView, boolean reverse) { 
		this.position  = position; 
		this.target = target;
		this.reverse = reverse;
		this.hideView = hideView;
		this.showView = showView; 
		this.owner  =adapter;
	    
		hideAnimator = AnimationUtil.createObjectAnimator(target, 500L, null, AnimationUtil.createPropertyValuesHolder("scaleX", new float[]{1.0F, 0.0F})); 
		showAnimator = AnimationUtil.createObjectAnimator(target, 500L, null, AnimationUtil.createPropertyValuesHolder("scaleX", new float[]{0.0F, 1.0F})); 
		
		hideAnimator.setInterpolator(new AccelerateInterpolator());
		showAnimator.setInterpolator(new DecelerateInterpolator());
		
		// Both animators report to this one listener, so onAnimationEnd cannot tell them apart by
		// argument.
		hideAnimator.addListener(this);
		showAnimator.addListener(this);
	}
	
	@Override
	public void onAnimationCancel(Animator animation) {} 

	@Override
	public void onAnimationEnd(Animator animation) {  
		// The showingBack flag tells which stage just finished. It returns to false after stage
		// two, so the next click runs the whole cycle again.
		if(!showingBack) { 
			 showingBack = true;
			 hideView.setVisibility(View.INVISIBLE); 
			 showView.setVisibility(View.VISIBLE); 
			 showAnimator.start(); 
		} else if(showingBack){   
			 
			if(owner.coupons.size()>0){
				// reverse ? false : true is simply !reverse: a true reverse stores false.
				owner.coupons.get(position).setBack(reverse ? false:true);
			}
	        
			owner.notifyDataSetChanged();
			showingBack = false;
		}
		
	}

	@Override
	public void onAnimationRepeat(Animator animation) { 
		
	}

	@Override
	public void onAnimationStart(Animator animation) {
		
 
	}

	@Override
	public void onClick(View v) { 
		hideAnimator.start();   
	}
	
}
