/*
 * Runs a coupon-code search on each edit, using the trimmed text as the keyword.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入关键字即按关键字查询券码
 */
class SearchTextWatcher implements TextWatcher {
	final CouponCodeActivity activity;

	SearchTextWatcher(CouponCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Blank or whitespace-only text starts no search, so clearing the box sends no request.
		if (s.toString().trim().length() > 0) {
			activity.search(s.toString().trim());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
