/*
 * Holds the title view of a debt detail row so recycled rows skip the lookup.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

public class DebtDetailsViewHolder {
    public TextView titleView;
}
