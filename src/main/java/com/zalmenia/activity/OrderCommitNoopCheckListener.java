/*
 * Check-change listener for the order screen whose callback does nothing, so toggling a switch it
 * is attached to changes no activity state.
 */
package com.zalmenia.activity;

import android.widget.CompoundButton;

class OrderCommitNoopCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final OrderCommitActivity activity;

    OrderCommitNoopCheckListener(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked)
    {
    }
}
