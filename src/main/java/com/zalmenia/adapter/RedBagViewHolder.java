package com.zalmenia.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Cached views of one red packet card of "my red packets", kept in the row view's tag.
 */
public class RedBagViewHolder
{

    RelativeLayout card;
    LinearLayout header;
    LinearLayout orderLayout;
    TextView amountText;
    TextView statusText;
    TextView expDescText;
    TextView envelopeIdText;
    TextView envelopeIdLabel;
    TextView dateText;
    TextView dateLabel;
    TextView provideText;
    TextView provideLabel;
    TextView orderIdText;
    TextView provideFlagText;
    TextView expireText;
    TextView ruleText;
}
