package com.zalmenia.activity;

import android.support.v4.view.aq;

class ServiceCenterPageChangeListener implements aq {
   final ServiceCenterActivity activity;
   
   ServiceCenterPageChangeListener(ServiceCenterActivity serviceCenterActivity) {
      activity = serviceCenterActivity;
   }
   
   @Override
   public void a(int position, float positionOffset, int positionOffsetPixels) {
   
   }

   @Override
   public void a(int currentPos) {
      activity.currentPage = currentPos;
      ServiceCenterActivity.access$1700(activity, currentPos);
   }
   
   @Override
   public void b(int i) {
   
   }
}
