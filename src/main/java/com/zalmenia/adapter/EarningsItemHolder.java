/*
 * Holds the name and amount text views of one earnings row.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

public class EarningsItemHolder {
    /**
     * 名称文本控件
     */
    public TextView nameText;

    /**
     * 金额文本控件
     */
    public TextView moneyText;
}
