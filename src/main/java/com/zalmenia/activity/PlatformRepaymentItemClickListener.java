/*
 * Opens the tapped repayment item. Items whose showChannel is pc, in any letter case, only show a
 * toast. Others start InvestDetailsActivity with the item's id and an empty type.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class PlatformRepaymentItemClickListener implements AdapterView.OnItemClickListener
{
    final PlatformRepaymentActivity activity;

    PlatformRepaymentItemClickListener(PlatformRepaymentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {
        // position indexes repaymentList directly, so the list must match the adapter's rows, and
        // getShowChannel() must not return null.
        if (activity.repaymentList.get(position).getShowChannel()
                .toLowerCase().equals("pc"))
        {
            activity.showToast("PC专享标，请使用电脑查看");
        }
        else
        {
            Intent intent = new Intent(activity.context, InvestDetailsActivity.class).putExtra(
                    "itemId", activity.repaymentList.get(position)
                            .getId()).putExtra("type", "");
            activity.startActivity(intent);
        }
    }
}
