/*
 * Handles one page of the interest coupon list for SelectInterestCouponActivity. Every outcome
 * dismisses the loading indicator and resets the list footer. A success shows refresh result 0,
 * replaces the rows when page is 1 or appends otherwise, restores the chosen coupon's row, sets
 * whether more pages can load and advances pageNum. A transport failure shows result 1 and a
 * network error toast.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class SelectInterestCouponLoadCallback implements HttpCallback {
   final SelectInterestCouponActivity activity;
   
   /**
    * The page this request asked for; 1 means the current rows are discarded before decoding.
    */
   private final int page;
   /**
    * The pageNum value to restore if the request fails.
    */
   private final int pageBefore;
   
   SelectInterestCouponLoadCallback(SelectInterestCouponActivity selectInterestCouponActivity, int i, int pageBefore) {
      activity = selectInterestCouponActivity;
      page = i;
      this.pageBefore = pageBefore;
   }
   
   @Override
   public void onSuccess(String result) {
      activity.dismissLoading();
      activity.listView.resetFooter();
      activity.refreshLayout.showResult(0);
      if (DecodeJsonManage.isSuccess(result)) {
         if (page == 1) {
            activity.coupons.clear();
         }
         activity.coupons = DecodeJsonManage.getRateCouponList(result, activity.coupons);
         activity.couponAdapter.setSelectedPosition(activity.selectCouponById(activity.selectedCouponId));
         activity.couponAdapter.notifyDataSetChanged();
         // When the reply reports no next page, setIscloseload(true) stops further load-more
         // requests.
         if (DecodeJsonManage.isHasNextPage(result)) {
            activity.listView.setIscloseload(false);
         } else {
            activity.listView.setIscloseload(true);
         }
         // pageNum advances only after a successful reply; a failure puts back the page of the
         // rows still shown, so the next pull goes on from there.
         activity.pageNum++;
         return;
      }
      // An unsuccessful reply keeps the shown rows and pageNum unchanged and only toasts the
      // server message.
      activity.showToast(DecodeJsonManage.getErrorMsg(result));
   }
   
   @Override
   public void onFailure(String errorInfo, int errCode) {
      activity.dismissLoading();
      activity.listView.resetFooter();
      activity.refreshLayout.showResult(1);
      activity.showToast(R.string.rct_fundInfo_network_error);
      activity.pageNum = pageBefore;
   }
}
