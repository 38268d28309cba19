/*
 * Callback with two outcomes: a result string on success, or an error message on failure.
 */
package com.zalmenia.view;

public interface StringCallback {
	public void onSuccess(String str);

	public void onFailure(String error);
}
