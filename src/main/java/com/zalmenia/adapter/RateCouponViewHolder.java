/*
 * Caches the views of one coupon row, kept in the row's tag; RateCouponPickAdapter looks up and
 * fills only icon, interestText and validText.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateCouponViewHolder
{

    ImageView icon;
    TextView interestText;
    TextView validText;
    /**
     * The layout and label fields from here on are not set by RateCouponPickAdapter.
     */
    LinearLayout body;
    LinearLayout header;
    LinearLayout detailLayout;
    LinearLayout orderLayout;
    TextView dayLabel;
    TextView dayText;
    TextView expireLabel;
    TextView expireText;
    TextView orderIdLabel;
    TextView orderIdText;
    TextView periodLabel;
    TextView periodText;
    TextView rateLabel;
    TextView rateText;
    TextView ruleLabel;
    TextView ruleText;
    TextView sourceLabel;
    TextView sourceText;
}
