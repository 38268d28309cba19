/*
 * Starts the scroll polling of MyPointsScrollHandler from touch events on the watched view,
 * without consuming them.
 */
package com.zalmenia.activity;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class MyPointsScrollListener implements View.OnTouchListener {
    final MyPointsActivity activity;
    int lastScrollY;
    Handler handler;
    int messageWhat;

    MyPointsScrollListener(MyPointsActivity activity) {
        this.activity = activity;
        lastScrollY = 0;
        // Message code the handler checks; only messages sent with this code are acted on.
        messageWhat = -9983761;
        handler = new MyPointsScrollHandler(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Move and up both schedule a check 5 ms later, so scrolling that continues after release
        // is followed too.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            handler.sendMessageDelayed(handler.obtainMessage(messageWhat, view), 5);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            handler.sendMessageDelayed(handler.obtainMessage(messageWhat, view), 5);
        }
        // Returning false lets the scroll view handle the touch itself, so scrolling goes on as
        // normal.
        return false;
    }
}
