/*
 * Item handler for ShowRightCornerWindow's list. It reports the tapped position and its
 * RightCornerModel to the listener if one is set, marks that row in the window's adapter, redraws
 * the list and closes the window.
 */
package com.zalmenia.view;

import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.model.RightCornerModel;

import java.util.List;

class RightCornerItemClickListener implements AdapterView.OnItemClickListener {
    final ShowRightCornerWindow window;
    private final RightCornerSelectListener listener;
    /**
     * Indexed directly by the tapped position, so it must hold RightCornerModel items in the
     * adapter's row order.
     */
    private final List data;

    RightCornerItemClickListener(ShowRightCornerWindow window, RightCornerSelectListener listener, List data) {
        this.window = window;
        this.listener = listener;
        this.data = data;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
                            int position, long paramLong) {

        // The listener hears of the choice before the adapter is updated and the window is
        // dismissed.
        if (listener != null) {
            listener.onRightCornerSelected(position,
                    (RightCornerModel) data.get(position));
        }
        window.adapter.setSelectedPosition(position);
        window.adapter.notifyDataSetChanged();
        window.dismiss();
    }
}
