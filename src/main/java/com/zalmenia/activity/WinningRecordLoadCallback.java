/*
 * Handles one page of the winning record list for WinningRecordActivity. Every reply resets the
 * list footer. On success, page 1 clears the list before the new rows are decoded into it, and
 * either the empty layout or the list is shown depending on the row count. The adapter is then
 * notified, further loading is closed when there is no next page, and the activity's page counter
 * advances. A network failure shows the empty layout with a failure result and a toast.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class WinningRecordLoadCallback implements HttpCallback {
    final WinningRecordActivity activity;
    private final int pageNum;

    WinningRecordLoadCallback(WinningRecordActivity winningRecordActivity, int i) {
        this.activity = winningRecordActivity;
        this.pageNum = i;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        activity.recordListView.resetFooter();
        activity.refreshLayout.showResult(0);
        if (DecodeJsonManage.isSuccess(response)) {
            if (pageNum == 1) {
                activity.recordList.clear();
            }
            activity.recordList = DecodeJsonManage.getCouponCodeList(response, activity.recordList);

            if (activity.recordList.size() == 0 || activity.recordList == null) {
                activity.refreshLayout.setVisibility(View.GONE);
                activity.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                activity.emptyLayout.setVisibility(View.GONE);
                activity.refreshLayout.setVisibility(View.VISIBLE);

            }
            activity.recordAdapter.notifyDataSetChanged();
            if (DecodeJsonManage.isHasNextPage(response)) {
                activity.recordListView.setIscloseload(false);
            } else {
                activity.recordListView.setIscloseload(true);
            }
            // The page counter moves only after a successful reply, so a failed or error reply
            // leaves it unchanged.
            activity.page++;
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        activity.refreshLayout.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
        activity.recordListView.resetFooter();
        activity.refreshLayout.showResult(1);
        activity.showToast(2131427459);

    }
}
