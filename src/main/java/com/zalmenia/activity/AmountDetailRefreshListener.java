package com.zalmenia.activity;

import android.widget.GridView;

import com.zalmenia.util.EventTracker;
import com.zalmenia.view.pulltorefreshlib.OnRefreshListener2;
import com.zalmenia.view.pulltorefreshlib.PullToRefreshBase;

/**
 * Grid pull listener. A pull down loads with 0, a pull up with 1.
 */
class AmountDetailRefreshListener implements OnRefreshListener2<GridView> {
   final AmountDetailActivity activity;
   
   AmountDetailRefreshListener(AmountDetailActivity amountDetailActivity) {
      activity = amountDetailActivity;
   }
   
   @Override
   public void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
      AmountDetailActivity.callLoadIncomes(activity, 0);
   }
   
   @Override
   public void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
      // When the grid has no children, a pull up logs an event before loading.
      if (pullToRefreshBase.getChildCount() == 0) {
         EventTracker.logEvent("PullToRefreshBase", "onPullUpToRefresh");
      }
      AmountDetailActivity.callLoadIncomes(activity, 1);
   }
}
