/*
 * Touch listener for the option picker's content view. Lifting a finger above the top of the
 * picker area dismisses the popup, and every touch event is consumed.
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
class PopupTouchDismissListener implements View.OnTouchListener {
	final OptionPickerPopup owner;

	PopupTouchDismissListener(OptionPickerPopup owner) {
		this.owner = owner;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Both values are in contentView's coordinates, since this listener is attached to
		// contentView.
		int top = owner.contentView.findViewById(R.id.popup_option_picker_pickview).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < top) {
				owner.dismiss();
			}
		}
		return true;
	}
}
