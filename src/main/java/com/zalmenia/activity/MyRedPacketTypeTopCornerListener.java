package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

/**
 * The type filter sets status before reset and reload, so the request uses the new value.
 */
class MyRedPacketTypeTopCornerListener implements TopCornerSelectListener {
    final MyRedPacketActivity activity;

    MyRedPacketTypeTopCornerListener(MyRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopCornerSelected(int i, TopCornerModel topcornerModel) {
        // The choice is set first, so the labels show it. The refresh layout is finished right after loading starts,
        // not when the data arrives.
        activity.status = topcornerModel.getId();
        activity.refreshFilterLabels(0);
        activity.refreshLayout.showRefreshing();
        activity.loadData(false);
        activity.refreshLayout.showResult(0);
    }
}
