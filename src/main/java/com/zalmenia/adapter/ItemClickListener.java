/*
 * Forwards a click on a debt row to the adapter's item click listener, with the row position
 * captured at bind time. Nothing happens while no listener is set.
 */
package com.zalmenia.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public ItemClickListener(DebtListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = 0;
        this.position = position;
    }

    private int position;
    final DebtListAdapter adapter;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
