/*
 * Animates PullToZoomListView's stretched header back to headerHeight. start records the current
 * stretch as the ratio of the header's bottom to headerHeight and posts this runnable. Each frame
 * shrinks the ratio toward 1 along zoomInterpolator and reposts itself. When the ratio reaches 1,
 * it sets the rest height and sends a message with arg1 = 1 on PullToZoomListView.handler.
 */
package com.zalmenia.view;

import android.os.Message;
import android.os.SystemClock;
import android.view.ViewGroup;

class ZoomBounceRunnable implements Runnable {
    long duration;
    boolean finished;
    final PullToZoomListView listView;
    float startRatio;
    long startTime;

    ZoomBounceRunnable(PullToZoomListView listView) {
        this.listView = listView;
        // Starts as finished, so a run before start does nothing.
        finished = true;
    }

    public void cancel() {
        // Stops at the next frame and leaves the header at whatever height it had reached.
        finished = true;
    }

    public void start(long duration) {
        startTime = SystemClock.uptimeMillis();
        this.duration = duration;
        // For example, a bottom of 300 over a headerHeight of 200 gives a startRatio of 1.5.
        startRatio = (float) listView.headerContainer.getBottom()
                / listView.headerHeight;
        finished = false;
        this.listView.post(this);
    }

    public void run() {
        // A header not stretched past its rest height is left alone, and no end message is sent.
        if ((!finished) && (startRatio > 1.0D)) {
            float ratio = ((float) SystemClock.uptimeMillis() - startTime)
                    / duration;
            // For example, a startRatio of 1.5 with an interpolation of 0.5 gives 1.25, so a 200
            // px header is set to 250.
            float newRatio = startRatio - (startRatio - 1.0F)
                    * PullToZoomListView.zoomInterpolator.getInterpolation(ratio);
            ViewGroup.LayoutParams params = listView.headerContainer
                    .getLayoutParams();
            if (newRatio > 1.0F) {
                params.height = listView.headerHeight;
                params.height = ((int) (newRatio * listView.headerHeight));
                listView.headerContainer.setLayoutParams(params);
                listView.post(this);
            } else {
                finished = true;
                // Snapping to headerHeight removes any overshoot from the last frame before the
                // end message is sent.
                params.height = listView.headerHeight;
                listView.headerContainer.setLayoutParams(params);
                Message localMessage = PullToZoomListView.handler.obtainMessage();
                localMessage.arg1 = 1;
                PullToZoomListView.handler.sendMessage(localMessage);
            }
        }
    }
}
