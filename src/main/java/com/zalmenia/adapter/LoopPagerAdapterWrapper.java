/*
 * Wraps a PagerAdapter so its pages can be paged in a loop: getCount adds one virtual position
 * before and after the real pages, and positions given to instantiateItem and destroyItem are
 * folded with toRealPosition before delegating, except for fragment pager adapters. With caching
 * enabled, the first and last real pages are kept on destroyItem and handed back once by the next
 * instantiateItem at that position; notifyDataSetChanged drops that cache. State saving, updates
 * and view matching go straight to the inner adapter.
 */
package com.zalmenia.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 循环翻页的适配器包装，首尾各多出一个虚拟位置
 */
public class LoopPagerAdapterWrapper extends android.support.v4.view.PagerAdapter {

    private android.support.v4.view.PagerAdapter innerAdapter;

    /**
     * 缓存view
     */
    private SparseArray<CachedItem> cachedViews = new SparseArray<CachedItem>();

    /**
     * 是否缓存
     */
    private boolean cachingEnabled;

    /**
     * @param adapter 被包装的适配器
     */
    public LoopPagerAdapterWrapper(android.support.v4.view.PagerAdapter adapter) {
        this.innerAdapter = adapter;
    }

    /**
     * 第一项开始位置
     *
     * @return int
     */
    private int getFirstItemPosition() {
        // Virtual index of real page 0, matching toVirtualPosition's shift of one.
        return 1;
    }

    /**
     * 最后一项开始位置
     *
     * @return int
     */
    private int getLastItemPosition() {
        // Virtual index of the last real page; with realCount 3 it is 3.
        return getFirstItemPosition() + getRealCount() - 1;
    }

    /**
     * Folds a virtual position into 0..realCount-1. With realCount 3: 0 -> 2, 1 -> 0, 3 -> 2, 4 ->
     * 0. A realCount of 0 gives 0.
     */
    int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        int realPosition = (position - 1) % realCount;
        // Java's % keeps the sign of the dividend, so position 0 gives (0 - 1) % 3 = -1, lifted to
        // 2.
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    @Override
    public Parcelable saveState() {
        return innerAdapter.saveState();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = position;
        // Fragment pager adapters (FragmentPagerAdapter, FragmentStatePagerAdapter) get the virtual position unchanged; all others get the
        // folded one.
        if ((!(innerAdapter instanceof android.support.v4.app.FragmentPagerAdapter) && !(innerAdapter instanceof android.support.v4.app.FragmentStatePagerAdapter))) {
            realPosition = toRealPosition(position);
        }
        // The cache is keyed by virtual position and an entry is removed when returned, so a kept
        // page is reused at most once.
        if (cachingEnabled) {
            CachedItem item = cachedViews.get(position);
            if (item != null) {
                cachedViews.remove(position);
                return item.object;
            }
        }
        return innerAdapter.instantiateItem(container, realPosition);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        innerAdapter.restoreState(state, loader);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        innerAdapter.startUpdate(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int virtualFirst = getFirstItemPosition();
        int virtualLast = getLastItemPosition();
        int realPosition = position;
        if ((!(innerAdapter instanceof android.support.v4.app.FragmentPagerAdapter) && !(innerAdapter instanceof android.support.v4.app.FragmentStatePagerAdapter))) {
            realPosition = toRealPosition(position);
        }
        // Only virtual positions 1 and realCount, the first and last real pages, are kept; with
        // realCount 3 that is 1 and 3. The entry stores the folded position, but it is looked up
        // by the virtual one.
        if (cachingEnabled && (position == virtualFirst || position == virtualLast)) {
            cachedViews.put(position, new CachedItem(container, realPosition, object));
        } else {
            innerAdapter.destroyItem(container, realPosition, object);
        }
    }

    /**
     * Caching is off until this is called with true.
     */
    void setCachingEnabled(boolean enabled) {
        cachingEnabled = enabled;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return innerAdapter.isViewFromObject(view, object);
    }

    @Override
    public int getCount() {
        // Adds the two edge positions to a non-empty inner getCount(); toVirtualPosition shifts by the
        // one in front.
        return innerAdapter.getCount() == 0 ? 0 : innerAdapter.getCount() + 2;
    }


    public int toVirtualPosition(int realPosition) {
        // Inverse of toRealPosition inside the real range: real 0 is virtual 1.
        return realPosition + 1;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        innerAdapter.finishUpdate(container);
    }

    @Override
    public void notifyDataSetChanged() {
        // Cached objects are dropped before super.notifyDataSetChanged() runs.
        cachedViews = new SparseArray<CachedItem>();
        super.notifyDataSetChanged();
    }

    public int getRealCount() {
        // Count without the two edge positions.
        return innerAdapter.getCount();
    }

    public android.support.v4.view.PagerAdapter getInnerAdapter() {
        return innerAdapter;
    }
}
