/*
 * Caches the title, time and amount views of one money-flow row.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

/**
 * 资金流水
 */
public class IncomeStatementViewHolder {
    TextView title;
    TextView time;
    TextView amount;
}
