package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

/**
 * The type filter sets status before reset and reload, so the request uses the new value.
 */
class MyRedPacketTypeTopCornerListener implements TopCornerSelectListener {
    final MyRedPacketActivity activity;

    MyRedPacketTypeTopCornerListener(MyRedPacketActivity MyRedPacketActivity) {
        activity = MyRedPacketActivity;
    }

    @Override
    public void onTopCornerSelected(int i, TopCornerModel topcornerModel) {
        // Labels are refreshed first. The refresh layout is finished right after loading starts,
        // not when the data arrives.
        activity.refreshFilterLabels(0);
        activity.status = topcornerModel.getId();
        activity.refreshLayout.showRefreshing();
        activity.loadData(false);
        activity.refreshLayout.showResult(0);
    }
}
