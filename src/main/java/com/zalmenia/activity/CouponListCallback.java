/*
 * Handles the reply to one page request of the coupon list for CouponDetailsActivity. It works
 * only through that activity's fields. On success it merges the page into couponList, keeps the
 * activity's own coupon as the first row, refreshes the adapter and footer, and moves the page
 * forward. On failure it puts back the page number saved before the request. Both paths clear the
 * loading flag and end the pull-to-refresh with a result code.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class CouponListCallback implements HttpCallback {
    final CouponDetailsActivity activity;
    private final int pageIndex;
    /**
     * The page number to restore if the request fails.
     */
    private final int pageBefore;

    CouponListCallback(CouponDetailsActivity activity, int pageIndex, int pageBefore) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String content) {
        activity.loading = false;
        activity.showLoading(activity.loading);
        activity.dismissLoading();
        activity.refreshLayout.showResult(0);

        // 再次判断返回response是否正确
        if (DecodeJsonManage.isSuccess(content)) {
            // Page 1 is a refresh, so the old rows are dropped and the adapter is collapsed before
            // the new rows go in.
            if (pageIndex==1) {
                activity.couponList.clear();
                activity.adapter.setExpanded(false);
            }

            activity.couponList = DecodeJsonManage.getCouponCodeList(content, activity.couponList);
            // Removes every server row whose id matches the current coupon. The i-- makes the loop
            // check again the index that the next row moved into. Example: ids [A, B, A] with
            // coupon A leave [B].
            for (int i = 0; i < activity.couponList.size(); i++) {
                // 判断该条是否与当前券重复
                if ((activity.coupon.getId()).equals((activity.couponList.get(i)).getId())) {
                    // 如已存在则移除该条
                    activity.couponList.remove(i--);
                }
            }

            // The current coupon always goes back at index 0. A size above 1 therefore means the
            // server sent at least one other row.
            activity.couponList.add(0, activity.coupon);

            activity.adapter.setCoupons(activity.couponList);
            activity.adapter.notifyDataSetChanged();
            if (activity.couponList.size() > 1) {
                activity.showFooter(true);
            }
            activity.endReached = !DecodeJsonManage.isHasNextPage(content);
            if (DecodeJsonManage.isHasNextPage(content)) {
                activity.showFooter(true);
            } else {
                // The footer is hidden only when there is no next page and hasMore is false.
                // hasMore is then cleared for the next reply.
                if (!activity.hasMore) {
                    activity.showFooter(false);
                }
            }

            activity.hasMore = false;
            // The page advances only on success. After a failure, the next request goes on from
            // the page of the rows still shown.
            activity.page++;
        } else {
            // 取返回报文错误信息
            activity.showToast(DecodeJsonManage.getErrorMsg(content));
        }
    }

    @Override
    public void onFailure(String content, int errorCode) {
        activity.dismissLoading();
        // On failure the refresh ends with code 1 instead of 0.
        activity.loading = false;
        activity.showLoading(activity.loading);
        activity.refreshLayout.showResult(1);
        activity.showToast(R.string.tip_msg_base_error);
        activity.page = pageBefore;
    }
}
