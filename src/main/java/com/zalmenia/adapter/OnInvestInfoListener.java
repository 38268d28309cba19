package com.zalmenia.adapter;

import android.view.View;

/**
 * 收益明细点击回调: the expected principal income, the discount reward and the added interest of
 * one investment, anchored at the tapped view.
 */
public interface OnInvestInfoListener {

    void onInfoClick(View view, String moneyType, String moneyTitle, String moneyReward);
}
