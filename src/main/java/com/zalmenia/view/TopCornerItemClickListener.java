/*
 * Item handler that ShowTopCentorWindow attaches to its list. It reads and writes the window's
 * package-visible adapter and dismissOnSelect fields directly.
 */
package com.zalmenia.view;

import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.model.TopCornerModel;

import java.util.List;

/**
 * Reports the tapped row and stores it through both selectItem and setSelectedPosition, then
 * closes the window unless its dismissOnSelect is off.
 */
class TopCornerItemClickListener implements AdapterView.OnItemClickListener {
    final ShowTopCentorWindow window;
    private final TopCornerSelectListener listener;
    /**
     * Indexed by position to pick the model passed to the listener. It is the list given to the
     * window's constructor.
     */
    private final List data;

    TopCornerItemClickListener(ShowTopCentorWindow window, TopCornerSelectListener listener, List data) {
        this.window = window;
        this.listener = listener;
        this.data = data;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
                            int position, long paramLong) {

        // When listener is null, the selection still moves and dismissOnSelect still decides
        // whether the window closes.
        if (listener != null) {
            listener.onTopCornerSelected(position,
                    (TopCornerModel) data.get(position));
        }
        window.adapter.selectItem(position);
        window.adapter.setSelectedPosition(position);
        window.adapter.notifyDataSetChanged();
        if (window.dismissOnSelect)
            window.dismiss();
    }
}
