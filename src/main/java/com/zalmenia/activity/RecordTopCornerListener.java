/*
 * Passes a top-corner menu choice on to every item listener registered on the record screen,
 * giving each the position and the model's id.
 */
package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

class RecordTopCornerListener implements TopCornerSelectListener {

    final AppointWithdrawRecordActivity activity;

    RecordTopCornerListener(AppointWithdrawRecordActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onTopCornerSelected(int position, TopCornerModel model) {
        for (ItemSelectListener listener : activity.listeners) {
            // Null entries in the listener collection are skipped rather than called.
            if (null != listener) {
                listener.onItemSelected(position, model.getId());
            }
        }
    }

}
