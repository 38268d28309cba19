/*
 * Handles the order-confirm reply. On success the parsed model replaces activity.confirmModel and
 * the points views are redrawn from it. OrderCommitRedPacketCheckListener reads confirmModel, so
 * it sees the value stored here. Error replies show the server message, and transport failures
 * show a fixed string.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class OrderConfirmCallback implements HttpCallback
{
    final OrderCommitActivity activity;

    OrderConfirmCallback(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response)
    {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response))
        {
            activity.confirmModel = DecodeJsonManage.getOrderConfirmModel(response);
            activity.refreshIntegralViews();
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
        activity.showToast(2131427459);
    }
}
