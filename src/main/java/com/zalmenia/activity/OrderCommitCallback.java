/*
 * Handles the reply to an order submission from OrderCommitActivity. On success it opens
 * OrderCommitSuccessActivity with the returned model, the screen's detail model and its source
 * type, then finishes the order screen. When the screen was opened with fromDebt true, it also
 * broadcasts finish and refresh intents through the activity's broadcast manager. Error replies
 * and transport failures show toasts.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.CommitSuccessModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.EventTracker;

/**
 * 提交订单信息
 */
class OrderCommitCallback implements HttpCallback
{

    final OrderCommitActivity activity;

    OrderCommitCallback(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response)
    {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response))
        {
            // 订单提交成功
            CommitSuccessModel model = DecodeJsonManage.getCommitSuccessModel(response);
            // Logs the reply's red-packet flag under the dev tag.
            EventTracker.logEvent("dev"," isSendRed = "+model.getIsSendRed());
            Intent intent = new Intent(activity, OrderCommitSuccessActivity.class)
                    .putExtra("model", model).putExtra("detailModel", activity.detailModel)
                    .putExtra("type", activity.sourceType);
            activity.startActivity(intent);
            activity.finish();
            // finish() only requests the close, so the activity's intent and broadcast manager can
            // still be used after it.
            if (activity.getIntent().getBooleanExtra("fromDebt", false))
            {
                activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_FINISH"));
                activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_REFRESH"));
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
        // Transport failures show a fixed string resource, not a server message.
        activity.showToast(2131427459);
    }
}
