/*
 * ViewPager that wraps any adapter in LoopPagerAdapterWrapper. Callers work in real positions and
 * the base class works in wrapped positions: setCurrentItem converts with toVirtualPosition and
 * getCurrentItem converts back with toRealPosition. getAdapter returns the inner adapter. The base
 * pager's page listener is the internal LoopPageChangeListener, and setOnPageChangeListener only
 * stores the caller's listener in a package-visible field instead of registering it.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class LoopViewPager extends ViewPager {

    OnPageChangeListener pageChangeListener;
    /**
     * Applied to each new wrapper in setAdapter and to the current one here, so it can be set
     * before or after the adapter.
     */
    private boolean boundaryCaching = false;
    private OnPageChangeListener internalPageListener = new LoopPageChangeListener(this);

    public LoopViewPager(Context context) {
        super(context);
        this.initListener();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initListener();
    }

    // Gives the internal page listener the raw (wrapped) position of the pager.
    static int getSuperCurrentItem(LoopViewPager pager) {
        return pager.superGetCurrentItem();
    }

    private void initListener() {
        super.setOnPageChangeListener(this.internalPageListener);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Needs an adapter: adapterWrapper is null until setAdapter runs.
        super.setCurrentItem(this.adapterWrapper.toVirtualPosition(item), smoothScroll);
    }

    @Override
    public PagerAdapter getAdapter() {
        // With no adapter set, this returns the null wrapper field, so callers get null.
        return adapterWrapper != null ? adapterWrapper.getInnerAdapter() : this.adapterWrapper;
    }

    @Override
    public int getCurrentItem() {
        // Returns 0 when no adapter is set.
        return this.adapterWrapper != null ? this.adapterWrapper.toRealPosition(super.getCurrentItem()) : 0;
    }

    LoopPagerAdapterWrapper adapterWrapper;

    @Override
    public void setAdapter(PagerAdapter adapter) {
        this.adapterWrapper = new LoopPagerAdapterWrapper(adapter);
        this.adapterWrapper.setCachingEnabled(boundaryCaching);

        super.setAdapter(this.adapterWrapper);
        // Goes through the overridden two-argument setCurrentItem, so real page 0 is turned into
        // its wrapped position; there is no smooth scroll.
        this.setCurrentItem(0, false);
    }

    public void setBoundaryCaching(boolean flag) {
        this.boundaryCaching = flag;
        if (this.adapterWrapper != null) {
            this.adapterWrapper.setCachingEnabled(flag);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Compares real positions and does nothing when that page is already shown; otherwise it
        // scrolls smoothly.
        if (getCurrentItem() != item) {
            this.setCurrentItem(item, true);
        }
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Reads the base class position without the real-position conversion done by the override.
     */
    private int superGetCurrentItem() {
        return super.getCurrentItem();
    }
}
