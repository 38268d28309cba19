/*
 * Views of one ranked winner row, cached on a recycled view's tag.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

public class WinnerRecordHolder {
	public TextView rankView;
	public TextView nameView;
	public TextView amountView;
	public TextView prizeView;
}
