/*
 * Marks a long-pressed row selected in AmountTypePopup's adapter without opening anything;
 * returning false leaves the long press unconsumed.
 */
package com.zalmenia.view;

import android.view.View;
import android.widget.AdapterView;

class PopupItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final private AmountTypePopup popup;

	PopupItemLongClickListener(AmountTypePopup popup) {
		this.popup = popup;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		popup.adapter.setSelectedPosition(position);
		return false;
	}

}
