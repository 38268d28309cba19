/*
 * Reacts to a new choice in the points filter popup by reloading the list from page 1, passing the
 * chosen item's key as a string. The activity is reached through the owning ScreenListCallback,
 * and the previous selection is ignored.
 */
package com.zalmenia.activity;

import com.zalmenia.dialog.OnScreenSelectListener;
import com.zalmenia.model.ScreenItemModel;

class ScreenItemChangeListener implements OnScreenSelectListener {

    final ScreenListCallback callback;

    ScreenItemChangeListener(ScreenListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSelect(ScreenItemModel oldData, ScreenItemModel newData) {
        callback.activity.loadRecords(1, callback.activity.accountType,
                newData.getKey().toString());
    }
}
