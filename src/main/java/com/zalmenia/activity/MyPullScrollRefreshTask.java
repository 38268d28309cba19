/*
 * Runs when a pull-to-refresh finishes: ends the refresh indicator, adds one image entry to the
 * grid data and redraws.
 */
package com.zalmenia.activity;

import android.widget.BaseAdapter;

import java.util.HashMap;

class MyPullScrollRefreshTask implements Runnable {
    final MyPullScrollActivity activity;

    MyPullScrollRefreshTask(MyPullScrollActivity pullScrollActivity) {
        activity = pullScrollActivity;
    }

    @Override
    public void run() {
        activity.scrollView.onRefreshComplete(); // 停止刷新
        HashMap hashMap = new HashMap();
        hashMap.put("image", Integer.valueOf(2130837668));
        // Existing entries are kept, so each refresh grows the grid by one rather than reloading
        // it.
        activity.gridItems.add(hashMap);
        ((BaseAdapter) activity.gridView.getAdapter()).notifyDataSetChanged();
    }
}
