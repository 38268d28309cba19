/*
 * Sends a banner tap to the activity, passing the link URL, skip address and login flag of the row
 * at the index bound when the listener was made.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.model.MyPointsMapModel;

class MyPointsBannerClickListener implements View.OnClickListener {
    final MyPointsActivity activity;
    private final MyPointsMapModel model;
    private final int index;

    MyPointsBannerClickListener(MyPointsActivity activity, MyPointsMapModel pointsbannerModel, int i) {
        this.activity = activity;
        model = pointsbannerModel;
        index = i;
    }

    @Override
    public void onClick(View view) {
        // The row is read at click time, so changes to the model show here, but an index past the
        // current row count throws.
        activity.onBannerClick(this.model.getMap().getRows().get(this.index).getHrefUrl(), this.model.getMap().getRows().get(this.index).getSkipAdress(), this.model.getMap().getRows().get(this.index).getIsLogin());
    }
}
