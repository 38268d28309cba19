/*
 * Applies one page of the message list reply to the activity. On success it hides the error view
 * and the loading indicator, ends the refresh with result 0, merges the rows, stores the counts
 * and advances pageNo. On failure it reports result 1, restores pageNo to the value captured
 * before the request, and shows the error view only when the list is empty.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class MessageListCallback implements HttpCallback {

    final MessageCenterActivity activity;

    /**
     * The page this request asked for; 1 means the rows held so far are dropped before the reply
     * is merged.
     */
    private final int requestPage;
    private final int pageBefore;

    MessageListCallback(MessageCenterActivity activity, int requestPage, int pageBefore) {
        this.activity = activity;
        this.requestPage = requestPage;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String result) {
        activity.showErrorView(false);
        activity.dismissLoading();
        activity.listView.resetFooter();
        // 0: refresh finished successfully
        activity.refreshLayout.showResult(0);
        if (DecodeJsonManage.isSuccess(result)) {
            if (requestPage == 1) {
                activity.messages.clear();
            }
            // getMessageList receives the current list and its return value replaces messages;
            // after a page-1 clear, it starts from an empty list.
            activity.messages = DecodeJsonManage.getMessageList(result, activity.messages);
            activity.markReadLocally();
            activity.messageAdapter.notifyDataSetChanged();
            activity.extraParams = DecodeJsonManage.getMessageNum(result);
            activity.updateSummary(activity.extraParams.get("unreadNumber"), activity.extraParams.get("totalNumber"));
            // Each successful reply adds one to pageNo, e.g. 2 becomes 3 after page 2 arrives,
            // whichever page was requested.
            activity.pageNo++;
            // Load-more is closed off when the reply reports no next page and reopened when it
            // reports one.
            if (DecodeJsonManage.isHasNextPage(result)) {
                activity.listView.setIscloseload(false);
            } else {
                activity.listView.setIscloseload(true);
            }
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.listView.resetFooter();
        // 1: refresh failed
        activity.refreshLayout.showResult(1);
        // The rows shown stay, so load-more goes on from the page they reached.
        activity.pageNo = pageBefore;
        // A null list shows no error view; only a non-null, empty list shows the error view.
        if (activity.messages != null && activity.messages.size() == 0) {
            activity.showErrorView(true);
        } else {
            activity.showErrorView(false);
        }
    }

}
