package com.zalmenia.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 循环翻页的适配器包装，首尾各多出一个虚拟位置
 */
public class LoopPagerAdapterWrapper extends android.support.v4.view.E {

    private android.support.v4.view.E innerAdapter;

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
    public LoopPagerAdapterWrapper(android.support.v4.view.E adapter) {
        this.innerAdapter = adapter;
    }

    /**
     * 第一项开始位置
     *
     * @return int
     */
    private int getFirstItemPosition() {
        return 1;
    }

    /**
     * 最后一项开始位置
     *
     * @return int
     */
    private int getLastItemPosition() {
        return getFirstItemPosition() + getRealCount() - 1;
    }

    /**
     * Folds a virtual position into 0..realCount-1. With realCount 3: 0 -> 2, 1 -> 0, 3 -> 2, 4 ->
     * 0. A realCount of 0 makes % throw ArithmeticException.
     */
    int toRealPosition(int position) {
        int realCount = getRealCount();
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    @Override
    public Parcelable a() {
        return innerAdapter.a();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        int realPosition = position;
        // Inner adapters of type s or u get the virtual position unchanged; all others get the
        // folded one.
        if ((!(innerAdapter instanceof android.support.v4.app.s) && !(innerAdapter instanceof android.support.v4.app.u))) {
            realPosition = toRealPosition(position);
        }
        // A cached object is returned once and removed, so a later call for the same position goes
        // to the inner adapter.
        if (cachingEnabled) {
            CachedItem item = cachedViews.get(position);
            if (item != null) {
                cachedViews.remove(position);
                return item.object;
            }
        }
        return innerAdapter.a(container, realPosition);
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
        innerAdapter.a(state, loader);
    }

    @Override
    public void a(ViewGroup container) {
        innerAdapter.a(container);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        int virtualFirst = getFirstItemPosition();
        int virtualLast = getLastItemPosition();
        int realPosition = position;
        if ((!(innerAdapter instanceof android.support.v4.app.s) && !(innerAdapter instanceof android.support.v4.app.u))) {
            realPosition = toRealPosition(position);
        }
        // With caching on, objects for virtual positions 1 and realCount are kept here instead of
        // being passed to the inner adapter.
        if (cachingEnabled && (position == virtualFirst || position == virtualLast)) {
            cachedViews.put(position, new CachedItem(container, realPosition, object));
        } else {
            innerAdapter.a(container, realPosition, object);
        }
    }

    void setCachingEnabled(boolean enabled) {
        cachingEnabled = enabled;
    }

    @Override
    public boolean a(View view, Object object) {
        return innerAdapter.a(view, object);
    }

    @Override
    public int b() {
        // Adds the two edge positions to the inner b(); toVirtualPosition shifts by the one in
        // front.
        return innerAdapter.b() + 2;
    }


    public int toVirtualPosition(int realPosition) {
        return realPosition + 1;
    }

    @Override
    public void b(ViewGroup container) {
        innerAdapter.b(container);
    }

    @Override
    public void c() {
        // Cached objects are dropped before super.c() runs.
        cachedViews = new SparseArray<CachedItem>();
        super.c();
    }

    public int getRealCount() {
        return innerAdapter.b();
    }

    public android.support.v4.view.E getInnerAdapter() {
        return innerAdapter;
    }
}
