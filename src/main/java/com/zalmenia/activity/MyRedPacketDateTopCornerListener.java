package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

/**
 * The date filter sets redType before reset and reload, so the request uses the new value.
 */
class MyRedPacketDateTopCornerListener implements TopCornerSelectListener {
    final MyRedPacketActivity activity;

    MyRedPacketDateTopCornerListener(MyRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopCornerSelected(int i, TopCornerModel topcornerModel) {
        // The choice is set first, so the labels show it. The refresh layout is finished right after loading starts,
        // not when the data arrives.
        activity.redType = topcornerModel.getId();
        activity.refreshFilterLabels(0);
        activity.refreshLayout.showRefreshing();
        activity.loadData(false);
        activity.refreshLayout.showResult(0);
    }
}
