/*
 * Handles taps on the rate coupon list of SelectCouponAndRedbagActivity. Tapping the already
 * selected row clears the coupon selection. Tapping another row is refused with a toast while the
 * invest data says a red packet is in use. Otherwise it clears the red packet selection and
 * selects the tapped coupon.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.model.MyRateCouponInfoModel;

class SelectCouponItemClickListener implements AdapterView.OnItemClickListener {
   final SelectCouponAndRedbagActivity activity;
   
   SelectCouponItemClickListener(SelectCouponAndRedbagActivity selectCouponAndRedbagActivity) {
      activity = selectCouponAndRedbagActivity;
   }
   
   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      MyRateCouponInfoModel myRateCouponInfoModel;
      if (activity.couponAdapter.getSelectedPosition() == position) {
         activity.resetCouponSelection();
         return;
      }
      
      if (activity.investData.isUseInvestRedbag()) {
         activity.showToast("加息券和红包不能同时使用");
      } else {
         // The red packet selection is reset before the new coupon is marked and passed to
         // selectCoupon, and the list is redrawn last.
         activity.resetRedbagSelection();
         activity.couponAdapter.setSelectedPosition(position);
         myRateCouponInfoModel = activity.coupons.get(position);
         activity.selectCoupon(myRateCouponInfoModel);
         activity.couponAdapter.notifyDataSetChanged();
      }
   }
}
