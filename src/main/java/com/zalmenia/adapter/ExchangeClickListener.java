/*
 * Handles a tap on a goods row's exchange button. A logged-out user is sent to the login screen.
 * For a logged-in user, goods whose prize-type code contains the code checked below get a
 * confirmation dialog tied to the account's phone number, which ExchangeConfirmListener handles.
 * Any other goods get a quantity dialog, which ExchangeCountListener handles.
 */
package com.zalmenia.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.LoginActivity;
import com.zalmenia.dialog.ExchangeDialog;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.QuantityDialog;

class ExchangeClickListener implements View.OnClickListener {
	private final int position;
	final GoodsListAdapter adapter;

	ExchangeClickListener(GoodsListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// 未登录
		if (!UserSession.getInstance(adapter.context).isLogin()) {
			adapter.context.startActivity(new Intent(adapter.context,
					LoginActivity.class));
		} else { // 已登录
			if (adapter.goods.get(position) != null) {
				if (adapter.goods.get(position).getPrizeTypeNum()
						.contains("PRZ201509010004")) {
					String oldTelOfAccount = UserSession.getInstance(adapter.context)
							.getTel();
					// 账户未填写手机号
					adapter.phoneEmpty = oldTelOfAccount.isEmpty();
					final ExchangeDialog dialog = new ExchangeDialog(
							adapter.context, adapter.phoneEmpty,
							oldTelOfAccount, adapter.goods.get(position));
					dialog.show();
					dialog.setActionListener(new ExchangeConfirmListener(this,
							dialog, position));
				} else { // 选择兑换数量
					// Kept on the adapter because ExchangeCountListener reads the chosen count
					// from it and ExchangeCallback dismisses it once the reply arrives.
					adapter.exchangeDialog = new QuantityDialog(
							adapter.context,
							adapter.goods.get(position).getPrizeName(),
							adapter.goods.get(position).getCount(),
							adapter.goods.get(position).getConsume());
					adapter.exchangeDialog.show();
					adapter.exchangeDialog.setConfirmListener(new ExchangeCountListener(this,
									position));
				}
			}
		}
	}
}
