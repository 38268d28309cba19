/*
 * A click shows pager page 2 and records index 2 in currentPage.
 */
package com.zalmenia.activity;

import android.view.View;

class ServiceCenterThirdTabClickListener implements View.OnClickListener {
   final ServiceCenterActivity activity;
   
   ServiceCenterThirdTabClickListener(ServiceCenterActivity serviceCenterActivity) {
      activity = serviceCenterActivity;
   }
   
   @Override
   public void onClick(View view) {
      activity.viewPager.setCurrentItem(2);
      activity.currentPage = 2;
   }
}
