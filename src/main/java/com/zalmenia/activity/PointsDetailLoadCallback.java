/*
 * Handles one page of the points detail list, remembering which page it asked for. Page 1 replaces
 * the list and later pages append to it, and the activity's page counter moves on after every
 * success reply. It also fills the amount and month labels and sets the footer's load-more state
 * from the reply's next-page flag. On failure it shows the error view only when nothing is listed
 * yet.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.IntegralMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class PointsDetailLoadCallback implements HttpCallback {

    final PointsDetailListActivity activity;
    private final int requestPage;

    PointsDetailLoadCallback(PointsDetailListActivity activity, int requestPage) {
        this.activity = activity;
        this.requestPage = requestPage;
    }

    @Override
    public void onSuccess(String jsonData) {
        activity.dismissLoading();
        activity.showErrorView(false);
        activity.dismissLoading();
        activity.listView.resetFooter();
        activity.refreshLayout.showResult(0);
        if (DecodeJsonManage.isSuccess(jsonData)) {
            // Clearing only on page 1 means pull-to-refresh and filter changes, which both request
            // page 1, start the list over, while later pages add to it.
            if (requestPage == 1) {
                activity.dataList.clear();
            }
            if (DecodeJsonManage.isHasNextPage2(jsonData)) {
                activity.listView.setIscloseload(false);
            } else {
                activity.listView.setIscloseload(true);
            }
            // The counter increments after any success reply, even when rows is null and nothing
            // is added.
            activity.page = activity.page + 1;
            IntegralMapModel integralMapModel = (IntegralMapModel) JsonUtil.fromJson(
                    jsonData, IntegralMapModel.class);
            if (integralMapModel != null && integralMapModel.getMap() != null) {
                activity.tvAmountLabel.setText("" + integralMapModel.getMap().getAmonut());
                // The month text is cut by position: characters 0 to 3 give the year and 5 to 6
                // the month, which assumes a value of the form yyyy-MM.
                activity.tvAmountValue.setText(""
                        + integralMapModel.getMap().getMonth().substring(0, 4) + "年"
                        + integralMapModel.getMap().getMonth().substring(5, 7) + "月");
                // cachedList holds the previous page's rows and is replaced just below by this
                // page's rows.
                if (activity.cachedList != null) {
                    activity.cachedList.clear();
                }
                if (integralMapModel.getMap().getPage().getRows() != null) {
                    activity.cachedList = integralMapModel.getMap().getPage()
                            .getRows();
                    activity.dataList.addAll(activity.cachedList);
                    activity.adapter.notifyDataSetChanged();
                    activity.showEmptyView(activity.dataList.size() == 0);
                }
            }
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(jsonData));
        }
    }

    @Override
    public void onFailure(String jsonData, int resultCode) {
        activity.dismissLoading();
        activity.listView.resetFooter();
        activity.dismissLoading();
        activity.refreshLayout.showResult(1);
        // The error view appears only when dataList exists and is empty. A null list, or one that
        // has items, keeps the current content.
        if (activity.dataList == null || activity.dataList.size() != 0) {
            activity.showErrorView(false);
        } else {
            activity.showErrorView(true);
        }
    }
}
