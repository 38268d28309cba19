/*
 * Guards the red-packet switch on the order screen and refreshes the deduction views after every
 * change.
 */
package com.zalmenia.activity;

import android.widget.CompoundButton;

class OrderCommitRedPacketCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final OrderCommitActivity activity;

    OrderCommitRedPacketCheckListener(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked)
    {
        // Switching on is undone when an interest ticket is already chosen. setChecked(false)
        // fires this listener again with isChecked false, which passes both checks.
        if (!activity.interestTicketId.equals("") && isChecked)
        {
            activity.tzRedSwitch.setChecked(false);
            activity.showToast("加息券和红包不能同时使用");
        }
        // Switching on is also undone when confirmModel offers a best red-packet amount of 0.
        if (isChecked && activity.confirmModel.getTheBestTzRedAmount() == 0)
        {
            activity.tzRedSwitch.setChecked(false);
        }
        activity.refreshDeductionViews();
    }
}
