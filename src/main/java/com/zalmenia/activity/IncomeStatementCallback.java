/*
 * Applies one page of the income statement list to AmountDetailActivity. Each reply ends the
 * pull-to-refresh animation. On success it records the total page count, advances the next-page
 * number and its string copy while pages remain, and allows pull-up loading only when there is
 * more than one page. loadMode decides how rows are applied. On failure the page number captured
 * before the request is restored.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.IncomeStatementJsonModel;
import com.zalmenia.util.JsonUtil;
import com.zalmenia.view.pulltorefreshlib.Mode;

class IncomeStatementCallback implements HttpCallback {
    final AmountDetailActivity activity;
    /**
     * A loadMode of 0 or 2 replaces the list, a loadMode of 1 appends a page, and any other value
     * leaves the rows untouched.
     */
    private final int loadMode;
    private final int pageBefore;

    IncomeStatementCallback(AmountDetailActivity amountDetailActivity, int i, int pageBefore) {
        this.activity = amountDetailActivity;
        this.loadMode = i;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        activity.refreshView.onRefreshComplete();
        if (DecodeJsonManage.isSuccess(response)) {
            IncomeStatementJsonModel incomeJsonModel = (IncomeStatementJsonModel) JsonUtil.fromJson(response, IncomeStatementJsonModel.class);
            if (incomeJsonModel != null) {
                // pageIndex receives the total page count, not the current page.
                activity.pageIndex = incomeJsonModel.getMap().getPageInfo().getTotalPage();
                // page mirrors pageNumber as a string for the next request; a load-more advances
                // it below.
                if (loadMode != 1 && activity.pageNumber < activity.pageIndex) {
                    activity.pageNumber++;
                    activity.page = String.valueOf(activity.pageNumber);
                }
                // For example, a total of 1 page allows only pull-down refresh, while 3 pages also
                // enable pull-up loading.
                if (activity.pageIndex == 1) {
                    activity.refreshView.setMode(Mode.PULL_FROM_START);
                } else {
                    activity.refreshView.setMode(Mode.BOTH);
                }
            }
            if (incomeJsonModel == null) {
                return;
            }
            if ((loadMode != 0) && loadMode != 2) {
                if (loadMode == 1) {// 底部刷新
                    // The old incomeItems list is emptied and then replaced by this page's rows,
                    // which are appended to incomes, the list that the adapter shows.
                    if (activity.incomeItems != null) {
                        activity.incomeItems.clear();
                    }
                    activity.incomeItems = incomeJsonModel.getMap().getPageInfo().getRows();
                    activity.incomes.addAll(activity.incomeItems);
                    activity.adapter.notifyDataSetChanged();
                    activity.refreshView.onRefreshComplete();
                    // For a load-more this is the only advance, because the earlier check skips
                    // loadMode 1. For example, pageNumber 2 of 3 becomes 3, while at 3 of 3 the
                    // mode drops to pull-from-start.
                    if (activity.pageNumber < activity.pageIndex) {
                        activity.pageNumber++;
                        activity.page = String.valueOf(activity.pageNumber);
                    } else {
                        activity.refreshView.setMode(Mode.PULL_FROM_START);
                    }
                }

            } else {// 头部刷新

                // A head refresh empties incomes and refills it with just this page's rows.
                if (activity.incomes != null) {
                    activity.incomes.clear();

                }
                activity.incomes.addAll(incomeJsonModel.getMap().getPageInfo().getRows());
                activity.adapter.notifyDataSetChanged();
                activity.refreshView.onRefreshComplete();
            }
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        // The rows shown stay, so load-more goes on from the page they reached.
        activity.pageNumber = pageBefore;
        // The empty view is shown only when incomeItems exists and is empty; otherwise only the
        // refresh animation is ended.
        if (activity.incomeItems != null && activity.incomeItems.size() == 0) {
            activity.showEmptyView(false);
        } else {
            activity.refreshView.onRefreshComplete();
        }
    }
}
