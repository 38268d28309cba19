/*
 * Handles taps on the red packet list of SelectCouponAndRedbagActivity. Tapping the selected row
 * clears the red packet selection. Tapping another row clears the coupon selection, selects the
 * red packet and redraws the list.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.model.XjRedbagModel;

class SelectRedbagItemClickListener implements AdapterView.OnItemClickListener {
   final SelectCouponAndRedbagActivity activity;
   
   SelectRedbagItemClickListener(SelectCouponAndRedbagActivity selectCouponAndRedbagActivity) {
      activity = selectCouponAndRedbagActivity;
   }
   
   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      XjRedbagModel xjRedbagModel;
      if (activity.redbagAdapter.getSelectedPosition() == position) {
         activity.resetRedbagSelection();
         return;
      }
      
      // Unlike a coupon tap, there is no check against the other choice here; the coupon selection
      // is simply cleared.
      activity.resetCouponSelection();
      activity.redbagAdapter.setSelectedPosition(position);
      xjRedbagModel = activity.redbags.get(position);
      activity.selectRedbag(xjRedbagModel);
      activity.redbagAdapter.notifyDataSetChanged();
   }
}
