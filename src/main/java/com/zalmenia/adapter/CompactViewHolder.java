/*
 * Caches a compact row's child views, looked up once when CompactListAdapter inflates the row and
 * then stored as the row's tag, so later binds skip findViewById. itemAnimation holds that row's
 * loaded entry animation.
 */
package com.zalmenia.adapter;

import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.view.counterview.CounterView;

public class CompactViewHolder {

    public TextView tvTitle;
    public TextView tvPeriod;
    public TextView tvRiseRate;

    public CounterView counterYearRate;
    public ImageView ivStatusFlag;
    public ImageView ivCommodity;

    public LinearLayout llState;
    public LinearLayout llItemArea;
    public LinearLayout llSpecIcons;
    public LinearLayout llLabels;

    public TextView tvState;
    public TextView tvBuy;
    public TextView tvCommodityName;

    AnimationSet itemAnimation;
}
