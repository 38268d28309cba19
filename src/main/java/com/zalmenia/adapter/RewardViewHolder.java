/*
 * Caches one reward row's text views. RewardListAdapter fills them on inflate and stores the
 * holder as the row's tag, and the holder keeps a reference to that adapter.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

/**
 * 奖励列表中item的ViewHolder
 */
class RewardViewHolder {
	public TextView regTelView;
	public TextView amountView;
	public TextView itemNumView;
	public TextView orderAmountView;
	public TextView dateView;
	public TextView rateView;
	public TextView levelView;
	final RewardListAdapter outer;

	RewardViewHolder(RewardListAdapter rewardListAdapter) {
		outer = rewardListAdapter;
	}
}
