/*
 * Checks the count chosen in the adapter's quantity dialog before sending the exchange request. A
 * zero count, or a cost above the user's points, shows a toast and sends nothing.
 */
package com.zalmenia.adapter;

import android.view.View;

import com.zalmenia.util.ToastUtil;

class ExchangeCountListener implements View.OnClickListener {
	final ExchangeClickListener outer;
	private final int position;

	ExchangeCountListener(ExchangeClickListener outer, int position) {
		this.outer = outer;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (outer.adapter.exchangeDialog.getCount() == 0) {
			ToastUtil.showToast(outer.adapter.context, "兑换数量不能为0",
					1);
		} else if (outer.adapter.goods.get(position).getConsume()
				* outer.adapter.exchangeDialog.getCount() > outer.adapter.goods
				.get(position).getUserIntegral().longValue()) {
			// Example: a consume of 200 and a count of 3 cost 600, so a balance of 500 lands here.
			// A balance of 600 passes, because only a strictly larger cost is refused.
			ToastUtil.showToast(outer.adapter.context, "积分不足",
					1);
		} else {
			outer.adapter.exchangeGoods(outer.adapter.exchangeDialog.getCount()
					+ "", outer.adapter.goods.get(position).getId(), outer.adapter.goods
					.get(position).getId(), outer.adapter.goods.get(position)
					.getPrizeTypeNum(),
					outer.adapter.goods.get(position).getPrizeName(),
					outer.adapter.goods.get(position).getIsSelfCommodity());
		}
	}
}
