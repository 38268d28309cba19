package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one coupon row, kept in the row view's tag.
 */
public class RateCouponViewHolder
{

    ImageView icon;
    TextView interestText;
    TextView validText;
}
