/*
 * Handles taps on the interest coupon list of SelectInterestCouponActivity. Tapping the selected
 * row deselects it and resets the expected interest profit text to 0.00. Tapping another row
 * selects that coupon through selectCoupon. Either way the adapter is redrawn.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.model.MyRateCouponInfoModel;

class SelectInterestCouponItemClickListener implements AdapterView.OnItemClickListener {
   final SelectInterestCouponActivity activity;
   
   SelectInterestCouponItemClickListener(SelectInterestCouponActivity selectInterestCouponActivity) {
      activity = selectInterestCouponActivity;
   }
   
   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      MyRateCouponInfoModel myRateCouponInfoModel;
      // With no coupons a tap is ignored, so coupons.get(position) is only reached when rows
      // exist.
      if (activity.coupons.isEmpty()) {
         return;
      }
      if (activity.couponAdapter.getSelectedPosition() == position) {
         // -1 marks that no row is selected; the id is cleared to empty and the profit shown
         // becomes 0.00.
         activity.couponAdapter.setSelectedPosition(-1);
         activity.selectedCouponId = "";
         activity.interestProfit = "0.00";
         activity.interestProfitText.setText("预期加息收益：" + activity.interestProfit + "元");
      } else {
         activity.couponAdapter.setSelectedPosition(position);
         myRateCouponInfoModel = activity.coupons.get(position);
         activity.selectCoupon(myRateCouponInfoModel);
      }
      activity.couponAdapter.notifyDataSetChanged();
   }
}
