/*
 * Caches the three text views of one purchase row for reuse.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

public class BuyListViewHolder {

	public TextView telView;
	public TextView createDateView;
	public TextView amountView;
}
