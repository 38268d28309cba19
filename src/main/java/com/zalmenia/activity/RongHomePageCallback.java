/*
 * Appends one page of trade rows to the trade list on RongHomeActivity. A successful reply with
 * rows adds them to tradeList, advances pageNo and refreshes the adapter with the current
 * tradeType. Load-more stays open while pageOn is below totalPage. A reply without rows leaves the
 * list and pageNo unchanged.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.TrbTradeInMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

/**
 * 同步服务器上的lht主页数据
 */
class RongHomePageCallback implements HttpCallback
{
    final RongHomeActivity activity;

    RongHomePageCallback(RongHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String result)
    {
        // The footer and refresh state are reset before the result is checked, so error replies
        // also end the loading indicators.
        activity.listView.resetFooter();
        activity.refreshLayout.showResult(0);

        if (DecodeJsonManage.isSuccess(result))
        {
            TrbTradeInMapModel trbTradeInModel = (TrbTradeInMapModel) JsonUtil.fromJson(result,
                    TrbTradeInMapModel.class);
            if (trbTradeInModel != null && trbTradeInModel.getMap() != null
                    && trbTradeInModel.getMap().getPageInfo() != null
                    && trbTradeInModel.getMap().getPageInfo().getRows() != null)
            {
                // For example, pageOn 2 of totalPage 3 keeps load-more open, and pageOn 3 of 3
                // closes it.
                if (trbTradeInModel.getMap().getPageInfo().getPageOn() < trbTradeInModel.getMap()
                        .getPageInfo().getTotalPage())
                {
                    activity.listView.setIscloseload(false);
                }
                else
                {
                    activity.listView.setIscloseload(true);
                }
                // pageNo advances only when a page with rows arrives.
                activity.pageNo++;
                // cachedTradeList holds only the latest page. Clearing the old list does not
                // remove its rows from tradeList, which took them through addAll.
                if (activity.cachedTradeList != null)
                    activity.cachedTradeList.clear();
                activity.cachedTradeList = trbTradeInModel.getMap().getPageInfo().getRows();
                // Rows are only appended in this callback; tradeList is never cleared here.
                activity.tradeList.addAll(activity.cachedTradeList);
                activity.listAdapter.setType(activity.tradeType);
                activity.listAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }

    }

    @Override
    public void onFailure(final String response, final int statusCode)
    {
        // On failure only the refresh result is set: the footer is not reset and pageNo stays the
        // same.
        activity.refreshLayout.showResult(1);
    }
}
