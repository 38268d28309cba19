/*
 * Handler that, for a message whose arg1 is 1, calls PullToZoomListView's static header listener
 * if one is set. ZoomBounceRunnable sends that message once the header is back at its rest height.
 * Other arg1 values are ignored.
 */
package com.zalmenia.view;

import android.os.Handler;
import android.os.Message;

class ScrollEndHandler extends Handler {
    ScrollEndHandler() {
    }

    public void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                if (PullToZoomListView.headerRefreshListener != null) {
                    PullToZoomListView.headerRefreshListener.onScrollFinished();
                }
                break;
        }
    }
}
