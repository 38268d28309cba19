/*
 * Touch listener for the withdraw-date popup's content view. When a finger lifts above the top of
 * the date picker area, the popup is dismissed, and every touch is consumed.
 */
package com.zalmenia.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zalmenia.R;

/**
 * 触摸非主窗口部的公共处理类：关闭窗口
 * 
 * 
 */
class DatePopupTouchListener implements View.OnTouchListener {
	final WithdrawDatePopup owner;

	DatePopupTouchListener(WithdrawDatePopup owner) {
		this.owner = owner;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The picker's top and event.getY() are compared in the same coordinates because this
		// listener is set on contentView itself.
		int height = owner.contentView.findViewById(R.id.popup_date_picker_pickview).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < height) {
				owner.dismiss();
			}
		}
		return true;
	}
}
