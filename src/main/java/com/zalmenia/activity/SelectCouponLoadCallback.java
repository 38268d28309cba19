/*
 * Loads the rate coupon list for SelectCouponAndRedbagActivity. On success it decodes the coupons,
 * shrinks the list height when there are three or more, restores the previously chosen coupon as
 * the selected row and redraws. An unsuccessful reply toasts the server message, and a transport
 * failure toasts a network error.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class SelectCouponLoadCallback implements HttpCallback {
   final SelectCouponAndRedbagActivity activity;
   
   SelectCouponLoadCallback(SelectCouponAndRedbagActivity selectCouponAndRedbagActivity) {
      activity = selectCouponAndRedbagActivity;
   }
   
   @Override
   public void onSuccess(String result) {
      activity.dismissLoading();
      if (DecodeJsonManage.isSuccess(result)) {
         // The coupons are decoded into the existing list and the returned list replaces the
         // field.
         activity.coupons = DecodeJsonManage.getRateCouponList(result, activity.coupons);
         int couponCount = activity.coupons.size();
         // setCouponListHeight is called with false only when there are three or more coupons.
         if (couponCount > 2) {
            activity.setCouponListHeight(false);
         }
         // The position that selectCouponById returns for selectedCouponId becomes the highlighted
         // row, so an earlier choice survives the reload.
         activity.couponAdapter.setSelectedPosition(activity.selectCouponById(activity.selectedCouponId));
         activity.couponAdapter.notifyDataSetChanged();
         return;
      }
      
      activity.showToast(DecodeJsonManage.getErrorMsg(result));
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
      activity.dismissLoading();
      activity.showToast(R.string.rct_fundInfo_network_error);
   }
}
