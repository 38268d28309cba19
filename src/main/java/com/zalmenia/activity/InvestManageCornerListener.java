/*
 * Passes a corner filter choice to every non-null InvestManageFlagCallback in
 * InvestManageActivity's listeners, with the item's own flag and id. The position argument is not
 * used.
 */
package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

/**
 * Selection listener for investment corner filter.
 */
class InvestManageCornerListener implements TopCornerSelectListener {

    final InvestManageActivity activity;

    InvestManageCornerListener(InvestManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopCornerSelected(int position, TopCornerModel selectedItem) {
        for (InvestManageFlagCallback callback : activity.listeners) {
            if (callback != null) {
                callback.onFlagChanged(selectedItem.getFlag(), selectedItem.getId());
            }
        }
    }
}
