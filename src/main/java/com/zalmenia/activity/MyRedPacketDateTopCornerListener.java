package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

/**
 * The date filter sets redType before reset and reload, so the request uses the new value.
 */
class MyRedPacketDateTopCornerListener implements TopCornerSelectListener {
    final MyRedPacketActivity activity;

    MyRedPacketDateTopCornerListener(MyRedPacketActivity MyRedPacketActivity) {
        activity = MyRedPacketActivity;
    }

    @Override
    public void onTopCornerSelected(int i, TopCornerModel topcornerModel) {
        // Labels are refreshed first. The refresh layout is finished right after loading starts,
        // not when the data arrives.
        activity.refreshFilterLabels(0);
        activity.redType = topcornerModel.getId();
        activity.refreshLayout.showRefreshing();
        activity.loadData(false);
        activity.refreshLayout.showResult(0);
    }
}
