/*
 * Touch listener for CityPickerWindow's content view: lifting a finger above the top edge of the
 * picker's top layout dismisses the popup.
 */
package com.zalmenia.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zalmenia.R;

class PopupTouchListener implements View.OnTouchListener{
	final CityPickerWindow popup;
	
	PopupTouchListener(CityPickerWindow popup){
		this.popup = popup;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int height = popup.contentView.findViewById(R.id.view_city_picker_LinearLayoutTop).getTop();
		int y = (int) event.getY();
		if(event.getAction() == MotionEvent.ACTION_UP){
			if(y < height){
				popup.dismiss();
			}
		}
		// Returning true consumes every touch on the content view, including the down events.
		return true;
	}
}
