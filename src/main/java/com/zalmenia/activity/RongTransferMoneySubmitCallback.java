/*
 * Handles the reply to a transfer submission from RongTransferMoneyActivity. Both outcomes dismiss
 * the shared loading dialog. On success it opens RongTransferMoneySuccessActivity with the entered
 * amount and the server's operateDate, then finishes the current screen. An unsuccessful reply
 * toasts a non-empty error message.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.LoadingDialogHelper;

import org.json.JSONObject;

class RongTransferMoneySubmitCallback implements HttpCallback {
   final RongTransferMoneyActivity activity;
   
   RongTransferMoneySubmitCallback(RongTransferMoneyActivity rongTransferMoneyActivity) {
      activity = rongTransferMoneyActivity;
   }
   
   @Override
   public void onSuccess(String result) {
      LoadingDialogHelper.dismissLoading();
      String errorMsg = DecodeJsonManage.getErrorMsg(result);
      if (DecodeJsonManage.isSuccess(result)) {
         try {
            // If the reply has no map object, optJSONObject returns null and the chained call
            // throws. The catch then returns without leaving the screen.
            String time = new JSONObject(result).optJSONObject("map").optString("operateDate");
            Intent intent = new Intent(activity, RongTransferMoneySuccessActivity.class);
            // MONEY carries the amount from the input field and TIME carries operateDate. The
            // success screen is started before this one finishes.
            intent.putExtra("MONEY", activity.amountInput.getInputTextNature());
            intent.putExtra("TIME", time);
            activity.startActivity(intent);
            activity.finish();
            return;
         } catch (Exception e) {
            return;
         }
      }
      if (errorMsg != null && errorMsg.length() > 0) {
         CommonUtils.showToast(errorMsg);
      }
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
      LoadingDialogHelper.dismissLoading();
   }
}
