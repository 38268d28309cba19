/*
 * Record of a page the loop pager wrapper kept instead of destroying: its container, folded
 * position and page object.
 */
package com.zalmenia.adapter;

import android.view.ViewGroup;

class CachedItem {

    ViewGroup container;
    int position;
    Object object;

    public CachedItem(ViewGroup container, int position, Object object) {
        this.container = container;
        this.position = position;
        this.object = object;
    }
}
