/*
 * Plain package-private field bag with no logic, so a row adapter in this package can set and read
 * these views directly.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cached views of one transferable debt row, kept in the row view's tag.
 */
public class DebtTransferViewHolder
{

    /**
     * One image, three layouts and fifteen text views; nothing here fills them, so the adapter
     * that inflates the row decides which ones it uses.
     */
    ImageView imageView;
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    LinearLayout bottomLayout;
    TextView actionButton;
    TextView orderIdView;
    TextView priceView;
    TextView yearRateView;
    TextView createDateView;
    TextView expireDateView;
    TextView transferDateView;
    TextView holdDaysView;
    TextView transferRateView;
    TextView interestView;
    TextView endDateView;
    TextView statusLabelView;
    TextView statusView;
    TextView tipView;
    TextView repayUnitView;
}
