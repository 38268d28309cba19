package com.zalmenia.activity;

import com.zalmenia.dialog.OnScreenSelectListener;
import com.zalmenia.model.ScreenItemModel;

class ScreenItemChangeListener implements OnScreenSelectListener {

    /**
     * This field holds the ScreenListCallback. The activity is reached through its own activity
     * field.
     */
    final ScreenListCallback activity;

    ScreenItemChangeListener(ScreenListCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(ScreenItemModel oldData, ScreenItemModel newData) {
        // Any selection reloads from page 1 with the chosen key. oldData is ignored.
        activity.activity.loadRecords(1, activity.activity.accountType,
                newData.getKey().toString());
    }
}
