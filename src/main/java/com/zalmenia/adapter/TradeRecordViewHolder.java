/*
 * Caches the time and amount text views of one trade record row.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

public class TradeRecordViewHolder {
    public TextView time,amount;
}
