/*
 * Click handler bound to one compact list row. On click it passes the view and the position
 * captured at bind time to the adapter's callback, and does nothing if no callback is set.
 */
package com.zalmenia.adapter;

import android.view.View;

public class CompactItemClickListener implements View.OnClickListener {
    final CompactListAdapter adapter;
    private int position = 0;

    public CompactItemClickListener(CompactListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
