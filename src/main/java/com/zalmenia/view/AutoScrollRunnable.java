/*
 * Scrolls an AutoScrollView down one pixel per step and reposts itself on the view's handler while
 * view.running is true. When a step leaves getScrollY unchanged, the bottom has been reached. It
 * then holds for one pauseDelay, jumps back to the top, and waits another pauseDelay before
 * scrolling again.
 */
package com.zalmenia.view;

// 自动向下滚动
class AutoScrollRunnable implements Runnable {
    final AutoScrollView view;
    /**
     * Set on the first step that sees no movement, so the view holds at the end once before the
     * reset.
     */
    private boolean waitingAtEnd;

    AutoScrollRunnable(AutoScrollView view) {
        this.view = view;
    }

    public void run() {
        if (view.running) {
            if (view.lastScrollY == view.getScrollY()) {
                if (!waitingAtEnd) {
                    waitingAtEnd = true;
                    view.handler.postDelayed(this, view.pauseDelay);
                    return;
                }
                waitingAtEnd = false;
                view.scrollOffset = 0;
                view.scrollTo(0, 0);
                view.handler.postDelayed(this, view.pauseDelay);
            } else {
                waitingAtEnd = false;
                // The position is recorded before scrolling, so the next run can tell whether this
                // scrollTo moved.
                view.lastScrollY = view.getScrollY();
                view.handler.postDelayed(this, view.scrollInterval);
                view.scrollOffset++;
                view.scrollTo(0, view.scrollOffset * 1);
            }
        }
    }
}
