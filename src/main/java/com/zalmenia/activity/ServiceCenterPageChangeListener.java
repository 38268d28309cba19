/*
 * Keeps the service center state in step with swipes. When a page is selected, its index is stored
 * in currentPage and the matching tab is highlighted through selectTab.
 */
package com.zalmenia.activity;

import android.support.v4.view.ViewPager;

class ServiceCenterPageChangeListener implements ViewPager.OnPageChangeListener {
   final ServiceCenterActivity activity;
   
   ServiceCenterPageChangeListener(ServiceCenterActivity serviceCenterActivity) {
      activity = serviceCenterActivity;
   }
   
   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   
   }

   @Override
   public void onPageSelected(int currentPos) {
      // currentPage is set before selectTab, so it already holds the new index when selectTab
      // runs.
      activity.currentPage = currentPos;
      activity.selectTab(currentPos);
   }
   
   @Override
   public void onPageScrollStateChanged(int i) {
   
   }
}
