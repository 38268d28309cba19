/*
 * A click shows pager page 3 and records index 3 in currentPage.
 */
package com.zalmenia.activity;

import android.view.View;

class ServiceCenterFourthTabClickListener implements View.OnClickListener {
   final ServiceCenterActivity activity;
   
   ServiceCenterFourthTabClickListener(ServiceCenterActivity serviceCenterActivity) {
      activity = serviceCenterActivity;
   }
   
   @Override
   public void onClick(View view) {
      activity.viewPager.setCurrentItem(3);
      activity.currentPage = 3;
   }
}
