/*
 * A click shows pager page 1 and records index 1 in currentPage.
 */
package com.zalmenia.activity;

import android.view.View;

class ServiceCenterSecondTabClickListener implements View.OnClickListener {
   final ServiceCenterActivity activity;
   
   ServiceCenterSecondTabClickListener(ServiceCenterActivity serviceCenterActivity) {
   activity = serviceCenterActivity;
   }
   
   @Override
   public void onClick(View view) {
      activity.viewPager.setCurrentItem(1);
      activity.currentPage = 1;
   }
}
