/*
 * Confirms the phone-number exchange dialog opened by ExchangeClickListener, using the phoneEmpty
 * flag that listener stored on the adapter just before showing the dialog.
 */
package com.zalmenia.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.TelIdSetActivity;
import com.zalmenia.dialog.ExchangeDialog;

// 未填写手机号时跳转到设置页面，否则发送兑换请求
class ExchangeConfirmListener implements View.OnClickListener {
	final ExchangeClickListener outer;
	private final ExchangeDialog dialog;
	private final int position;

	ExchangeConfirmListener(ExchangeClickListener outer,
			ExchangeDialog dialog, int position) {
		this.outer = outer;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (outer.adapter.phoneEmpty) {
			dialog.dismiss();
			// 填写手机号
			outer.adapter.context.startActivity(new Intent(
					outer.adapter.context, TelIdSetActivity.class));
		} else
		// 已填写手机号
		{
			dialog.dismiss();
			// The quantity is fixed at "1" here, and the goods id fills both the commodity and
			// goods parameters.
			outer.adapter.exchangeGoods("1", outer.adapter.goods.get(position)
					.getId(), outer.adapter.goods.get(position).getId(),
					outer.adapter.goods.get(position).getPrizeTypeNum(),
					outer.adapter.goods.get(position).getPrizeName(),
					outer.adapter.goods.get(position).getIsSelfCommodity());
		}
	}
}
