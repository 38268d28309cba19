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
        // Returning true consumes the long press, so lifting the finger does not
        // deliver an item click.
        return true;


    }
}
