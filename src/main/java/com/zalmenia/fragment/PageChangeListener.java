/*
 * Keeps MainInvestPageOneFragment's tab strip in step with its ViewPager: the selection, the
 * sliding indicator and the strip's scroll. The indicator moves by zero-length TranslateAnimations
 * held with fillAfter, from the fragment's currentX or startX to the new offset. The three
 * callbacks pass those offsets to each other through the fragment's fields.
 */
package com.zalmenia.fragment;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final MainInvestPageOneFragment fragment;
	
	public PageChangeListener(MainInvestPageOneFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onPageSelected(int position) {
		fragment.selectTab(position);

		// The target is tabWidth times position, e.g. 540 × 1 = 540 pixels.
		Animation anim = new TranslateAnimation(fragment.startX, fragment.tabWidth * position, 0, 0);

		fragment.currentX = fragment.tabWidth * position;
		fragment.currentIndex = position;

		if (anim != null) {
			anim.setFillAfter(true);
			anim.setDuration(0);
			fragment.indicator.startAnimation(anim);
			// Scrolls so the tab to the left of the current one stays in view; for index 0 the
			// negative offset is clamped to 0 by HorizontalScrollView.
			fragment.tabScroll.smoothScrollTo((fragment.currentIndex - 1) * fragment.tabWidth, 0);
		}

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (!fragment.scrolling)

		{

			// Dragging toward the next page: index 0, offset 0.25 and width 540 give 135.
			if (fragment.currentIndex == position)

			{
				fragment.startX = fragment.tabWidth * fragment.currentIndex + (int) (fragment.tabWidth * positionOffset);

			}

			// Dragging back: index 1, position 0, offset 0.75 give 540 - 135 = 405.
			if (fragment.currentIndex == position + 1) {

				fragment.startX = fragment.tabWidth * fragment.currentIndex - (int) (fragment.tabWidth * (1 - positionOffset));

			}

			Animation anim = new TranslateAnimation(fragment.currentX, fragment.startX, 0, 0);

			anim.setFillAfter(true);

			anim.setDuration(0);

			fragment.indicator.startAnimation(anim);

			fragment.tabScroll.invalidate();

			fragment.currentX = fragment.startX;
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {

		// 1 and 2 are ViewPager's dragging and settling states; the idle state leaves scrolling as
		// it is.
		if (state == 1) {

			fragment.scrolling = false;

		} else if (state == 2) {

			fragment.scrolling = true;

			fragment.currentX = fragment.currentIndex * fragment.tabWidth;

			// When the page changed, onPageSelected animates instead, so only a settle back onto
			// the same page snaps the indicator here.
			if (fragment.viewPager.getCurrentItem() != fragment.currentIndex) {

				return;

			}

			fragment.indicator.clearAnimation();

			Animation anim = new TranslateAnimation(fragment.startX, fragment.currentIndex * fragment.tabWidth, 0, 0);

			anim.setFillAfter(true);

			anim.setDuration(1);

			fragment.indicator.startAnimation(anim);

			fragment.tabScroll.invalidate();

			fragment.startX = fragment.currentIndex * fragment.tabWidth;

		}

	}

}
