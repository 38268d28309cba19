package com.zalmenia.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cached views of one cash record row, kept in the row view's tag.
 */
public class CashRecordHolder
{

    TextView depositIdText;
    TextView amountText;
    TextView feeText;
    TextView createDateText;
    TextView bankCardText;
    TextView memoText;
    TextView statusText;
    LinearLayout memoLayout;
}
