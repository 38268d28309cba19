/*
 * Fills the invest screen from the product-detail reply. It copies the limits, minimum, rate, item
 * id and agreement link into activity fields. It then makes the invest button clickable and calls
 * bindProductInfo to draw the product. Error replies and failures show toasts. Parse errors are
 * swallowed, so fields set after the error keep their old values.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;

import org.json.JSONObject;

class RongGoInvestDetailCallback implements HttpCallback
{
    final RongGoInvestActivity activity;

    RongGoInvestDetailCallback(RongGoInvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response)
    {
        activity.refreshLayout.showResult(0);
        // The error message is read before success is checked; only the else branch uses it.
        String msg = DecodeJsonManage.getErrorMsg(response);
        if (DecodeJsonManage.isSuccess(response))
        {
            try
            {
                JSONObject root = new JSONObject(response);
                JSONObject map = root.optJSONObject("map");

                String currentPriceTotal = map.optString("currentPriceTotal");
                String amount = map.optString("amount");
                String minPrice = map.optString("minPrice");
                String yearRate = map.optString("yearRate");
                String agreementUrl = map.optString("agreementUrl");
                // optString returns an empty string for a missing key. An absent URL keeps the
                // previous agreementUrl, but an absent title still sets hintText to an empty
                // string.
                if (agreementUrl != null && agreementUrl.length() > 0)
                {
                    activity.agreementUrl = agreementUrl;
                }
                String agreementTitle = map.optString("agreementTittle");
                if (agreementTitle != null)
                {
                    activity.hintText = agreementTitle;
                }

                // Drops the last character of the rate, so a value such as 6.5% becomes 6.5. An
                // empty rate throws here, which skips the rest through the empty catch.
                yearRate = yearRate.substring(0, yearRate.length() - 1);
                activity.itemId = map.optString("itemId");

                if (currentPriceTotal == null || amount == null || minPrice == null
                        || yearRate == null)
                {
                    return;
                }

                activity.maxAmountText = currentPriceTotal;
                activity.minAmountText = amount;
                activity.minInvest = minPrice;
                activity.investButton.setClickable(true);
                activity.bindProductInfo("零活投", yearRate, amount, minPrice, currentPriceTotal);

            }
            catch (Exception e)
            {
            }
        }
        else
        {
            if (msg != null && msg.length() > 0)
            {
                CommonUtils.showToast(msg);
            }
        }
    }

    @Override
    public void onFailure(String response, int statusCode)
    {
        // Transport failures mark the refresh as failed and ask the user to retry.
        activity.refreshLayout.showResult(1);
        CommonUtils.showToast("没有获取到内容，请重试");
    }
}
