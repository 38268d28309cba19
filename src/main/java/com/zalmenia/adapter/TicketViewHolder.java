/*
 * Caches the six text views of one ticket row, shown or hidden by TicketAdapter.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

public class TicketViewHolder {

    public TextView sourceText;
    public TextView countText;
    public TextView orderIdText;
    public TextView batchIdText;
    public TextView useToText;
    public TextView createDateText;
}
