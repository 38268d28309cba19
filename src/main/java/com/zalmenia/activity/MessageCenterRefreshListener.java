/*
 * On a pull-to-refresh gesture, reloads the message list from page 1 through the activity's static
 * requestMessages, the same entry point the date-range selector uses.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class MessageCenterRefreshListener implements PullToRefreshListener {

    final MessageCenterActivity activity;

    MessageCenterRefreshListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
        MessageCenterActivity.requestMessages(activity, 1);
    }

}
