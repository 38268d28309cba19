/*
 * Click handler for one invest row. On click it passes the view and the position captured at bind
 * time to the adapter's callback, and does nothing when no callback is set.
 */
package com.zalmenia.adapter;

import android.view.View;

public class InvestItemClickListener implements View.OnClickListener {
    final InvestListAdapter adapter;
    private int position = 0;

    public InvestItemClickListener(InvestListAdapter adapter,int position) {
        this.adapter=adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
