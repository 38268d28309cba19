package com.zalmenia.activity;

import android.widget.ScrollView;

/**
 * Runnable for scrolling instant kill detail to bottom.
 */
class InstantKillScrollRunnable implements Runnable {

    final InstantKillActivity activity;

    InstantKillScrollRunnable(InstantKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Scrolls detailScroll all the way to its bottom.
        activity.detailScroll.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
