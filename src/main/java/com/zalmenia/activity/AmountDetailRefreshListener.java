package com.zalmenia.activity;

import android.widget.GridView;

import com.zalmenia.util.EventTracker;
import com.zalmenia.view.pulltorefreshlib.i;
import com.zalmenia.view.pulltorefreshlib.q;

/**
 * Grid pull listener. a calls access$1400 with 0, and b calls it with 1.
 */
class AmountDetailRefreshListener implements q<GridView> {
   final AmountDetailActivity activity;
   
   AmountDetailRefreshListener(AmountDetailActivity amountDetailActivity) {
      activity = amountDetailActivity;
   }
   
   @Override
   public void a(i<GridView> pullToRefreshBase) {
      AmountDetailActivity.access$1400(activity, 0);
   }
   
   @Override
   public void b(i<GridView> pullToRefreshBase) {
      // When the grid has no children, b logs an event before loading.
      if (pullToRefreshBase.getChildCount() == 0) {
         EventTracker.logEvent("PullToRefreshBase", "onPullUpToRefresh");
      }
      AmountDetailActivity.access$1400(activity, 1);
   }
}
