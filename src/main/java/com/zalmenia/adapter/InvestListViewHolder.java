package com.zalmenia.adapter;

import android.widget.TextView;

/**
 * Child views of one product row of the full list: the compact row's views plus the remaining
 * amount, order count, rise tip, ticket tip and activity link, and the row's list position.
 */
public class InvestListViewHolder extends CompactViewHolder {

    int position;

    TextView tvRemaining;
    TextView tvOrderCount;
    TextView tvRiseTip;
    TextView tvTicketTip;
    TextView tvActivityLink;
}
