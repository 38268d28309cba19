/*
 * Passes a top-corner selection to every registered RechargeTabCallback with the position and the
 * chosen model's id; null entries in refreshListeners are skipped, and an empty list makes the
 * pick do nothing.
 */
package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

class RechargeTopCornerListener implements TopCornerSelectListener {

        final RechargeListActivity activity;

        RechargeTopCornerListener(RechargeListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTopCornerSelected(int position, TopCornerModel model) {
            for (RechargeTabCallback refreshListener : activity.refreshListeners) {
                if (refreshListener != null) {
                    refreshListener.onTabChanged(position, model.getId());
                }
            }
        }
    }
