/*
 * Caches the views of one debt list row so recycled rows skip findViewById. It also keeps the
 * appear animation loaded when the row was inflated. DebtListAdapter fills the holder and stores
 * it in the row's tag.
 */
package com.zalmenia.adapter;

import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.view.counterview.CounterView;

public class DebtViewHolder {
    public TextView titleView;
    public TextView amountView;
    public TextView remainingView;
    public CounterView rateView;
    public TextView interestView;
    public TextView surplusView;
    public ImageView statusIcon;
    public TextView statusText;
    public TextView detailButton;
    public LinearLayout statusLayout;
    public LinearLayout specIconLayout;
    public LinearLayout labelLayout;
    public LinearLayout clickLayout;
    AnimationSet animation;
}
