/*
 * Callback that ScrollEndHandler fires after the pull-to-zoom header has bounced back to full
 * height.
 */
package com.zalmenia.view;

public interface ScrollEndCallback {
    void onScrollFinished();
}
