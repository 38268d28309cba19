package com.zalmenia.activity;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.zalmenia.R;

/**
 * Shows the info icon in place of the marker character of the balance line.
 */
class InvestDetailsDrawableSpan extends DynamicDrawableSpan {

	final InvestDetailsActivity activity;

	InvestDetailsDrawableSpan(InvestDetailsActivity activity, int verticalAlignment) {
		super(verticalAlignment);
		this.activity = activity;
	}

	@Override
	public Drawable getDrawable() {
		Drawable icon = activity.getResources().getDrawable(R.drawable.list_icon_gantanhao);
		int size = (int) (16 * activity.getResources().getDisplayMetrics().density);
		icon.setBounds(0, 0, size, size);
		return icon;
	}
}
