/*
 * Handles one page of the platform repayment list. refreshType 1 empties the list before the new
 * rows are merged in; any other value appends. Load-more follows the reply's next-page flag, and
 * page advances by one on success. On failure page goes back to pageBefore. A non-empty
 * map.allMoney in the reply drives the counter view.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

import org.json.JSONObject;

class PlatformRepaymentLoadCallback implements HttpCallback
{
    final PlatformRepaymentActivity activity;
    /**
     * 1 means the first page is being reloaded; any other value is a load-more.
     */
    private final int refreshType;
    /**
     * Page number the activity held when the request was made; it is restored on failure.
     */
    private final int pageBefore;

    PlatformRepaymentLoadCallback(PlatformRepaymentActivity activity, int refreshType, int pageBefore)
    {
        this.activity = activity;
        this.refreshType = refreshType;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String response)
    {
        activity.dismissLoading();
        // The footer and refresh state are reset before the result is checked, so an error reply
        // also ends the loading indicators.
        activity.listView.resetFooter();
        activity.refreshLayout.showResult(0);

        if (DecodeJsonManage.isSuccess(response))
        {
            // 1 表示重新加载第一页
            if (refreshType == 1)
            {
                activity.repaymentList.clear();
            }

            // The parser receives the current list, and its return value replaces
            // activity.repaymentList.
            activity.repaymentList = DecodeJsonManage.getPlatformPepaymetModelsList(response,
                    activity.repaymentList);
            activity.adapter.notifyDataSetChanged();

            if (DecodeJsonManage.isHasNextPage(response))
            {
                activity.listView.setIscloseload(false);
            }
            else
            {
                activity.listView.setIscloseload(true);
            }

            activity.page++;

            try
            {
                // The reply is parsed a second time only for allMoney. A missing map makes
                // optJSONObject return null; the exception that follows is printed and does not
                // affect the rows already shown.
                JSONObject root = new JSONObject(response);
                JSONObject map = root.optJSONObject("map");
                String allMoney = map.optString("allMoney");
                // optString returns an empty string for a missing key, so without allMoney the
                // counter keeps its previous value.
                if (!allMoney.isEmpty())
                {
                    activity.setupCounter(activity.counterView, allMoney);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String response, int statusCode)
    {
        activity.dismissLoading();
        activity.listView.resetFooter();
        // showResult(1) marks the pull-to-refresh as failed; success uses 0.
        activity.refreshLayout.showResult(1);
        activity.showToast(2131427459);
        // The rows shown stay, so load-more goes on from the page they reached.
        activity.page = pageBefore;
    }
}
