/*
 * A click shows pager page 0 and records index 0 in currentPage.
 */
package com.zalmenia.activity;

import android.view.View;

class ServiceCenterFirstTabClickListener implements View.OnClickListener {
   final ServiceCenterActivity activity;
   
   ServiceCenterFirstTabClickListener(ServiceCenterActivity serviceCenterActivity) {
      activity = serviceCenterActivity;
   }
   
   @Override
   public void onClick(View view) {
      activity.viewPager.setCurrentItem(0);
      activity.currentPage = 0;
   }
}
