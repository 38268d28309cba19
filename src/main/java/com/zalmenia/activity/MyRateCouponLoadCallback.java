/*
 * Handles one page reply of the rate coupon list. On success it resets the loading state, empties
 * the list first on a refresh (refresh == 1), merges the parsed coupons into activity.coupons,
 * shows the header when none remain, sets whether more pages can load, advances page and writes
 * the total into the title. On failure it puts back the page number the caller saved and resets
 * the footer and refresh layout.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

import org.json.JSONObject;

class MyRateCouponLoadCallback implements HttpCallback {
    final MyRateCouponActivity activity;
    private final int refresh;
    /**
     * Page number saved by the caller when the request was made, restored on failure.
     */
    private final int pageBefore;

    MyRateCouponLoadCallback(MyRateCouponActivity activity, int refresh, int pageBefore) {
        this.activity = activity;
        this.refresh = refresh;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String response) {
        // Loading, empty view, footer and refresh indicator are reset before the reply is checked,
        // so they end even when it is an error.
        activity.dismissLoading();
        activity.showEmptyView(false);
        activity.listView.resetFooter();
        activity.refreshLayout.showResult(0);
        if (DecodeJsonManage.isSuccess(response)) {
            if (refresh == 1) {
                activity.coupons.clear();
            }
            // The current list is passed in and the result assigned back; after a refresh the
            // cleared list is passed, so only the new page remains.
            activity.coupons = DecodeJsonManage.getRateCouponList(response, activity.coupons);
            activity.setHeaderVisible(activity.coupons.size() == 0);
            activity.couponAdapter.notifyDataSetChanged();
            if (DecodeJsonManage.isHasNextPage(response)) {
                // 设置加载状态
                activity.listView.setIscloseload(false);
            } else {
                // 设置加载状态
                activity.listView.setIscloseload(true);
            }
            // page counts successful loads: a first load at page 1 leaves it at 2 for the next
            // request.
            activity.page++;
            try {
                // The total is read as a string from map.pageInfo.total; a missing map or pageInfo
                // makes optJSONObject return null and the next call throw, which is caught, so
                // only the title is skipped.
                activity.titleText.setText(" ( 共 " + new JSONObject(response).optJSONObject("map").optJSONObject("pageInfo").optString("total") + " ");
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // An error reply only shows its message; the list, page and load state stay as they were.
        activity.showToast(DecodeJsonManage.getErrorMsg(response));


    }

    @Override
    public void onFailure(String response, int statusCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
        // The rows shown stay, so load-more goes on from the page they reached.
        activity.page = pageBefore;
        if (activity.coupons == null || activity.coupons.size() != 0) {
            activity.showEmptyView(false);
        } else {
            activity.showEmptyView(false);
            activity.setHeaderVisible(false);
        }
        try {
            activity.listView.resetFooter();
            activity.dismissLoading();
            activity.refreshLayout.showResult(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
