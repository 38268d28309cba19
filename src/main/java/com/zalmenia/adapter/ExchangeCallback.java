/*
 * Receives the server's reply to an exchange request built by GoodsListAdapter.exchangeGoods and
 * turns it into feedback for the user. Both callbacks dismiss the loading indicator. A delivered
 * reply also closes the adapter's quantity dialog if one was opened. It then either parses the
 * body into an ExchangeGoodsMapModel for a result dialog or toasts the server's error text.
 */
package com.zalmenia.adapter;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.dialog.ExchangeResultDialog;
import com.zalmenia.model.ExchangeGoodsMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;
import com.zalmenia.util.ToastUtil;
import com.zalmenia.view.LoadingDialogHelper;

class ExchangeCallback implements HttpCallback {
	final GoodsListAdapter adapter;
	private final String prizeType;
	private final String prizeName;
	private final int isSelfCommodity;

	ExchangeCallback(GoodsListAdapter adapter, String prizeType,
			String prizeName, int isSelfCommodity) {
		this.adapter = adapter;
		this.prizeType = prizeType;
		this.prizeName = prizeName;
		this.isSelfCommodity = isSelfCommodity;
	}

	@Override
	public void onSuccess(String msg) {
		LoadingDialogHelper.dismissLoading();

		if (adapter.exchangeDialog != null) {
			adapter.exchangeDialog.dismiss();
		}

		// A reply can arrive and still report failure; DecodeJsonManage decides this from the
		// body.
		if (DecodeJsonManage.isSuccess(msg)) {
			ExchangeGoodsMapModel exchangeResult = (ExchangeGoodsMapModel) JsonUtil.fromJson(
					msg, ExchangeGoodsMapModel.class);
			// The success callback and the result dialog both depend on a listener being set, so
			// without one a successful exchange shows nothing.
			if (adapter.exchangeListener != null) {
				adapter.exchangeListener.onExchangeSuccess();
				ExchangeResultDialog dialog = new ExchangeResultDialog(
						adapter.context, prizeType, prizeName,
						exchangeResult, isSelfCommodity);
				dialog.show();
			}
		} else {
			ToastUtil.showToast(adapter.context,
					DecodeJsonManage.getErrorMsg(msg),
					1);
		}
	}

	@Override
	public void onFailure(String msg, int resultCode) {
		LoadingDialogHelper.dismissLoading();
	}
}
