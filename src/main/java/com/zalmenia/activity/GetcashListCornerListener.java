/*
 * Passes a top corner selection to every non-null GetcashListFlagCallback in the list activity's
 * listeners, with the selected position as the flag and the item's id.
 */
package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

/**
 * Top corner selection listener for withdrawal list.
 */
class GetcashListCornerListener implements TopCornerSelectListener {

    final GetcashListActivity activity;

    GetcashListCornerListener(GetcashListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopCornerSelected(int position, TopCornerModel selectedItem) {
        for (GetcashListFlagCallback callback : activity.listeners) {
            // Null slots in listeners are skipped.
            if (callback != null) {
                callback.onFlagChanged(position, selectedItem.getId());
            }
        }
    }
}
