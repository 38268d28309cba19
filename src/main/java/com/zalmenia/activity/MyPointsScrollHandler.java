/*
 * Polls the scroll view while it keeps moving after a touch. Each matching message compares the
 * current scroll offset with the last one seen and, if it changed, reschedules itself 5 ms later
 * and shows or hides the back-to-top button. The chain stops on its own once a check sees the same
 * offset. It shares lastScrollY, messageWhat and the handler with MyPointsScrollListener, which
 * posts the first message.
 */
package com.zalmenia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MyPointsScrollHandler extends Handler {
    final MyPointsScrollListener listener;

    MyPointsScrollHandler(MyPointsScrollListener myPointsPageListener) {
        listener = myPointsPageListener;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == listener.messageWhat && listener.lastScrollY != listener.activity.scrollView.getScrollY()) {
            // The next check is queued before the offset is recorded; it compares against the
            // value stored on the following line.
            listener.handler.sendMessageDelayed(listener.handler.obtainMessage(listener.messageWhat, listener.activity.scrollView), 5);
            listener.lastScrollY = listener.activity.scrollView.getScrollY();
            listener.activity.bottomLayout.getLocationOnScreen(listener.activity.scrollLocation);
            listener.activity.backToTopLayout.getLocationOnScreen(listener.activity.tabLocation);
            // Index 1 is the on-screen y: once the bottom layout's top is at or above the
            // button's, the button shows, e.g. bottom at y 400 and button at y 600 gives VISIBLE.
            if (listener.activity.scrollLocation[1] <= listener.activity.tabLocation[1]) {
                listener.activity.backToTopLayout.setVisibility(View.VISIBLE);
            } else {
                listener.activity.backToTopLayout.setVisibility(View.GONE);
            }
        }
    }
}
