/*
 * Handles a row click in AmountTypePopup: it marks the row selected in the popup's adapter, starts
 * AmountDetailActivity with an incomeStatement extra for the row's type, and then dismisses the
 * popup.
 */
package com.zalmenia.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.activity.AmountDetailActivity;

class PopupItemClickListener implements AdapterView.OnItemClickListener {

	final private AmountTypePopup popup;
	private final Context context;

	PopupItemClickListener(AmountTypePopup popup,Context context) {
		this.popup = popup;
		this.context=context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popup.adapter.setSelectedPosition(position);
		Intent intent = new Intent(context,
				AmountDetailActivity.class);

		// The types equal positions 0 to 2, so each branch passes the position itself, e.g. row 1
		// sends incomeStatement 1; a position outside that range starts the activity with no
		// extra.
		if (position == popup.typeThird) {
			intent.putExtra("incomeStatement", popup.typeThird);
		} else if (position == popup.typeFirst) {
			intent.putExtra("incomeStatement", popup.typeFirst);
		} else if (position == popup.typeSecond) {
			intent.putExtra("incomeStatement", popup.typeSecond);
		}

		context.startActivity(intent);
		popup.dismiss();
	}

}
