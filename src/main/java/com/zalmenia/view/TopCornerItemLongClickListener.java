package com.zalmenia.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press selects and closes without notifying the TopCornerSelectListener.
 */
class TopCornerItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ShowTopCentorWindow window;

    TopCornerItemLongClickListener(ShowTopCentorWindow window) {
        this.window = window;
    }

    public boolean onItemLongClick(AdapterView<?> paramAdapterView,
                                   View paramView, int position, long paramLong) {

        window.adapter.setSelectedPosition(position);
        window.adapter.notifyDataSetChanged();
        window.dismiss();
        // Returning false leaves the long press unconsumed, so lifting the finger can still
        // deliver an item click.
        return false;


    }
}
