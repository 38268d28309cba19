/*
 * Stores platform statistics for the repayment screen. On a success reply it copies the user
 * count, the successful item count and the invest amount strings from the map object into activity
 * fields, and refreshes no view.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

import org.json.JSONObject;

class PlatformRepaymentInfoCallback implements HttpCallback {

    final PlatformRepaymentActivity activity;

    PlatformRepaymentInfoCallback(PlatformRepaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        if (DecodeJsonManage.isSuccess(jsonData)) {
            try {
                // If the reply has no map object, obj is null, and the resulting exception is
                // caught before any of the three fields is set.
                JSONObject obj = new JSONObject(jsonData).optJSONObject("map");
                activity.userCount = obj.optString("totalUserCountStr");
                activity.successCount = obj.optString("itemSuccessCountStr");
                activity.investAmount = obj.optString("investAmountStr");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String jsonData, int resultCode) {
    }
}
