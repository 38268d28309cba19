/*
 * Handles the reply to one page request of the points goods list, either a pull-to-refresh
 * (refresh == 1) or a load-more. A success ends the matching scroll indicator, copies the user's
 * point balance into every goods row, appends the rows to the activity's goodsList, redraws and
 * sets the balance labels. A page count at or below the current page, a missing list or a failed
 * parse turns load-more off. An error reply shows its message, and a network failure ends the
 * indicator and shows the empty header instead of the grid.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.GoodsListMapModel;
import com.zalmenia.util.JsonUtil;

class MyPointsLoadCallback implements HttpCallback {
    final MyPointsActivity activity;
    /**
     * 1 marks a pull-to-refresh; any other value is treated as load-more.
     */
    private final int refresh;

    MyPointsLoadCallback(MyPointsActivity activity, int refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String response) {
        if (DecodeJsonManage.isSuccess(response)) {
            // On refresh: end the pull indicator, allow load-more again, jump to the top and empty
            // the shown goods and the previous page list, so a reply replaces an earlier one.
            if (refresh == 1) {
                activity.goodsList.clear();
                activity.scrollView.onRefreshComplete();
                activity.scrollView.enableLoadMore();
                activity.scrollToTop();
                if (activity.billboardGoods != null) {
                    activity.billboardGoods.clear();
                }
            } else {
                activity.scrollView.onLoadMoreComplete();
            }
            GoodsListMapModel goodsPage = (GoodsListMapModel) JsonUtil.fromJson(response, GoodsListMapModel.class);
            if (goodsPage != null) {
                // The page counter is only compared here, not incremented: with totalPages 3,
                // load-more is turned off once page is 3 or more.
                activity.totalPages = goodsPage.getMap().getTotalPage();
                if (activity.totalPages <= activity.page) {
                    activity.scrollView.disableLoadMore();
                }
                if (goodsPage.getMap().getList() != null) {
                    activity.headerLayout.setVisibility(View.GONE);
                    activity.goodsGrid.setVisibility(View.VISIBLE);
                    // billboardGoods now holds only this reply's rows; each row gets the user's
                    // balance so the grid can show it per item, then goodsList gains the rows in
                    // reply order.
                    activity.billboardGoods = goodsPage.getMap().getList();
                    for (int i = 0; i < goodsPage.getMap().getList().size(); i++) {
                        activity.billboardGoods.get(i).setUserIntegral(goodsPage.getMap().getUserIntegral());
                    }
                    activity.goodsList.addAll(activity.billboardGoods);
                    activity.goodsAdapter.notifyDataSetChanged();
                } else {
                    activity.scrollView.disableLoadMore();
                    activity.headerLayout.setVisibility(View.VISIBLE);
                    activity.goodsGrid.setVisibility(View.GONE);
                }
                // Logged-out users see the log-in prompt instead of a balance, in both the main
                // and the top label.
                if (activity.isLogin) {
                    activity.loginText.setText(goodsPage.getMap().getUserIntegral() + "");
                    activity.topLoginText.setText(goodsPage.getMap().getUserIntegral() + "");
                } else {
                    activity.loginText.setText("登录查看");
                    activity.topLoginText.setText("登录查看");
                }
                return;
            }
            // Reached when parsing yields null; the indicator was already ended above.
            activity.scrollView.disableLoadMore();
            return;
        }
        // An error reply leaves the shown list as it was and only stops load-more.
        activity.showToast(DecodeJsonManage.getErrorMsg(response));
        activity.scrollView.disableLoadMore();
    }

    @Override
    public void onFailure(String response, int statusCode) {
        // Ends whichever indicator the request started, then hides the grid and the back-to-top
        // button, whatever rows were shown.
        if (refresh == 1) {
            activity.scrollView.onRefreshComplete();
        } else {
            activity.scrollView.onLoadMoreComplete();
        }
        activity.headerLayout.setVisibility(View.VISIBLE);
        activity.goodsGrid.setVisibility(View.GONE);
        activity.scrollView.disableLoadMore();
        activity.backToTopLayout.setVisibility(View.GONE);
    }
}
