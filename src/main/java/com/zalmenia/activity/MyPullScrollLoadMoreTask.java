/*
 * Runs when a load-more finishes: ends the load-more indicator, appends one grid entry keyed
 * "image" with a fixed drawable id and redraws the grid.
 */
package com.zalmenia.activity;

import android.widget.BaseAdapter;

import java.util.HashMap;

class MyPullScrollLoadMoreTask implements Runnable {
    final MyPullScrollActivity activity;

    MyPullScrollLoadMoreTask(MyPullScrollActivity pullScrollActivity) {
        activity = pullScrollActivity;
    }

    @Override
    public void run() {
        activity.scrollView.onLoadMoreComplete();
        HashMap hashMap = new HashMap();
        // Each run adds one entry, so the grid grows by one per load-more; the grid's adapter must
        // be a BaseAdapter, or the cast below fails.
        hashMap.put("image", Integer.valueOf(2130837668));
        activity.gridItems.add(hashMap);
        ((BaseAdapter) activity.gridView.getAdapter()).notifyDataSetChanged();
    }
}
