/*
 * Opens InvestDetailsActivity for a product row of InvestListActivity, passing the row's id, its
 * item number and the list's typeFilter as the extras itemId, itemNum and type.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;

import com.zalmenia.R;
import com.zalmenia.adapter.InvestItemCallback;

/**
 * A tap on a product row opens its details with the list's type.
 */
class InvestListItemClickListener implements InvestItemCallback {

    final InvestListActivity activity;

    InvestListItemClickListener(InvestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only a tap whose view id is layout_item opens the details; taps reported for any other
        // view of the row do nothing.
        if (v.getId() == R.id.layout_item) {
            activity.startActivity(new Intent(activity, InvestDetailsActivity.class)
                    .putExtra("itemId", activity.items.get(position).getId())
                    .putExtra("itemNum", activity.items.get(position).getItemNum())
                    .putExtra("type", activity.typeFilter));
        }
    }
}
