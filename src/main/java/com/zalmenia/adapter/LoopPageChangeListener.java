/*
 * Forwards ViewPager events of a looping pager to that pager's own listener, converting virtual
 * positions to real ones through its adapterWrapper. When a scroll rests on virtual position 0 or
 * the last virtual position, it moves the pager without animation to the matching real page, both
 * from onPageScrolled and when the scroll state returns to 0.
 */
package com.zalmenia.adapter;

class LoopPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final LoopViewPager pager;
    /**
     * Starts at -1 so the first selected page is always reported.
     */
    private float lastPosition;
    private float lastOffset;

    LoopPageChangeListener(LoopViewPager loopViewPager) {
        this.pager = loopViewPager;
        lastOffset = -1;
        lastPosition = -1;
    }

    @Override
    public void onPageSelected(int position) {
        int realPosition = this.pager.adapterWrapper.toRealPosition(position);
        // Selections are forwarded only when the real page changes, so landing on an edge copy and
        // then jumping to its real page reports once.
        if(lastPosition != realPosition) {
            lastPosition = realPosition;
            if(this.pager.pageChangeListener != null) {
                this.pager.pageChangeListener.onPageSelected(realPosition);
            }

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(this.pager.adapterWrapper != null) {
            int realPosition = this.pager.adapterWrapper.toRealPosition(position);
            // && binds tighter than ||. The else branch runs only when both offsets are 0 at
            // virtual position 0 or getCount() - 1.
            if(positionOffset != 0.0F || lastOffset != 0.0F || position != 0 && position != this.pager.adapterWrapper.getCount() - 1) {
                position = realPosition;
            } else {
                // 停在首尾虚拟位置时无动画跳到对应的真实位置
                this.pager.setCurrentItem(realPosition, false);
                position = realPosition;
            }
        }

        // Saved after the check above, which reads the previous callback's offset.
        lastOffset = positionOffset;
        if(this.pager.pageChangeListener != null) {
            // On the last real page, a drag more than halfway toward the following copy of page 0
            // reports page 0 with zero offset; less reports the last page with zero offset. With
            // realCount 3, position 2 at offset 0.7 reports 0.
            if(position != this.pager.adapterWrapper.getRealCount() - 1) {
                this.pager.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            } else if((double)positionOffset > 0.5D) {
                this.pager.pageChangeListener.onPageScrolled(0, 0.0F, 0);
            } else {
                this.pager.pageChangeListener.onPageScrolled(position, 0.0F, 0);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if(this.pager.adapterWrapper != null) {
            int position = LoopViewPager.getSuperCurrentItem(this.pager);
            int realPosition = this.pager.adapterWrapper.toRealPosition(position);
            // Settling (state 0) on virtual 0 or getCount() - 1 makes the same jump as the scroll
            // callback; with realCount 3, position 0 goes to 2.
            if(state == 0 && (position == 0 || position == this.pager.adapterWrapper.getCount() - 1)) {
                this.pager.setCurrentItem(realPosition, false);
            }
        }

        if(this.pager.pageChangeListener != null) {
            this.pager.pageChangeListener.onPageScrollStateChanged(state);
        }

    }
}
