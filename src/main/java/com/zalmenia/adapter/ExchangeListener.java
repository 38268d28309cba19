/*
 * Callback that ExchangeCallback fires after a successful exchange reply, before it shows the
 * result dialog.
 */
package com.zalmenia.adapter;

public interface ExchangeListener {
	public void onExchangeSuccess();
}
