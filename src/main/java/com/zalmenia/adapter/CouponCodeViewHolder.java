package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cached views of one coupon code card (front and back side), kept in the row view's tag.
 */
public class CouponCodeViewHolder
{

    TextView nameView;
    TextView validityView;
    TextView backNameView;
    TextView backValidityView;
    TextView statusView;
    TextView merchantView;
    TextView typeView;
    TextView stateView;
    TextView informationView;
    TextView sourceView;
    TextView timeView;
    TextView serialNumView;
    TextView orderNumView;
    TextView backStatusView;
    TextView tipView;
    TextView codeView;
    TextView codeView2;
    TextView backCodeView;
    TextView amountView;
    ImageView codeImageView;
    ImageView backImageView;
    LinearLayout frontLayout;
    LinearLayout backLayout;
}
