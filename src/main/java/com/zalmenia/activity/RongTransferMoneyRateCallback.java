/*
 * Handles the reply that loads transfer details for RongTransferMoneyActivity. A reply marks the
 * refresh layout with result 0; a transport failure marks it with 1 and shows a retry toast. On
 * success it reads reminderMsg and lhtTotalAmount from the map object, stores the amount as
 * maxTransferAmount and passes both strings to showTransferInfo.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;

import org.json.JSONObject;

class RongTransferMoneyRateCallback implements HttpCallback {
   final RongTransferMoneyActivity activity;
   
   RongTransferMoneyRateCallback(RongTransferMoneyActivity rongTransferMoneyActivity) {
      activity = rongTransferMoneyActivity;
   }
   
   @Override
   public void onSuccess(String result) {
      activity.refreshLayout.showResult(0);
      String errorMsg = DecodeJsonManage.getErrorMsg(result);
      
      if (DecodeJsonManage.isSuccess(result)) {
         try {
            JSONObject map = new JSONObject(result).optJSONObject("map");
            String msg = map.optString("reminderMsg");
            String money = map.optString("lhtTotalAmount");
            // The amount is parsed before showTransferInfo runs. A value that is not a number
            // throws into the catch, so neither the details nor a toast are shown.
            activity.maxTransferAmount = Double.parseDouble(money);
            if (msg == null || money == null) {
               return;
            }
            
            activity.showTransferInfo(money, msg);
            return;
         } catch (Exception e) {
            return;
         }
      }
      // Only an unsuccessful reply reaches this check; a null or empty error message produces no
      // toast.
      if (errorMsg != null && errorMsg.length() > 0) {
         CommonUtils.showToast(errorMsg);
      }
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
      activity.refreshLayout.showResult(1);
      CommonUtils.showToast("没有获取到内容，请重试");
   }
}
