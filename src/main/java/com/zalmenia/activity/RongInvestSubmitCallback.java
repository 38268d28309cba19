/*
 * Handles the reply to an investment submission. On success it passes the buy date, rate, amount
 * and interest dates from map as extras to RongInvestSuccessActivity. It starts that activity and
 * finishes the invest screen. On an error reply a non-empty errorMsg is shown as a toast. The
 * loading dialog is dismissed first in every path.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.LoadingDialogHelper;

import org.json.JSONObject;

/**
 * 投资成功或者失败的回调
 */
class RongInvestSubmitCallback implements HttpCallback
{

    final RongGoInvestActivity activity;

    RongInvestSubmitCallback(RongGoInvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response)
    {
        LoadingDialogHelper.dismissLoading();
        if (DecodeJsonManage.isSuccess(response))
        {
            DecodeJsonManage.getMsg(response);
            // A missing map or any parse error ends in the empty catch, so the user stays on the
            // invest screen with no message.
            try
            {
                JSONObject root = new JSONObject(response);
                JSONObject map = root.optJSONObject("map");

                String buyDate = map.optString("buyDate");
                String yearRate = map.optString("yearRate");
                String prceAmountStr = map.optString("prceAmountStr");

                String interestDate = map.optString("interestDate");
                String interestArrivalDate = map.optString("interestArrivalDate");

                Intent intent = new Intent(activity, RongInvestSuccessActivity.class);
                intent.putExtra("BUY_TIME", buyDate);
                // A percent sign is appended for display, so 6.5 becomes 6.5%.
                intent.putExtra("SHOU_YI", yearRate + "%");
                intent.putExtra("TOU_ZI", prceAmountStr);

                intent.putExtra("START_TIME", interestDate);
                intent.putExtra("RECEIVE_TIME",
                        interestArrivalDate);

                activity.startActivity(intent);
                activity.finish();
            }
            catch (Exception e)
            {
            }

        }
        else
        {
            // The error branch reads errorMsg straight from the JSON; text that does not parse
            // shows nothing.
            try
            {
                JSONObject root = new JSONObject(response);
                String msg = root.optString("errorMsg");
                if (msg != null && msg.length() > 0)
                {
                    CommonUtils.showToast(msg);
                }
            }
            catch (Exception e1)
            {
            }

        }
    }

    @Override
    public void onFailure(String response, int status)
    {
        // A transport failure only hides the loading dialog; no message is shown.
        LoadingDialogHelper.dismissLoading();
    }
}
