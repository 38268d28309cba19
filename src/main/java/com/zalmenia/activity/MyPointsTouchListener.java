/*
 * Pauses banner auto-scroll while a finger is down or moving by clearing the activity's hasMore
 * flag, and resumes it on release; returning false leaves the event unconsumed for the view's
 * other handlers.
 */
package com.zalmenia.activity;

import android.view.MotionEvent;
import android.view.View;

class MyPointsTouchListener implements View.OnTouchListener {

    final MyPointsActivity activity;

    MyPointsTouchListener(MyPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下停止轮播
                activity.hasMore = false;
                break;
            case MotionEvent.ACTION_UP:
                // 抬起开始轮播
                activity.hasMore = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动停止轮播
                activity.hasMore = false;
                break;
        }
        // Actions other than down, up and move, such as cancel, leave hasMore as it was.
        return false;
    }
}
