/*
 * Holds the children of one inflated withdrawal-appointment row so getView can rebind them without
 * repeated findViewById lookups.
 */
package com.zalmenia.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppointWithdrawViewHolder {
	public TextView depositIdView;
	public TextView createDateView;
	public TextView appointDateView;
	public TextView bankInfoView;
	public TextView amountView;
	public TextView statusView;
	public LinearLayout actionLayout;
	public Button cancelButton;
}
