/*
 * Popup with one wheel listing the given items; the layout's second and third wheels are hidden.
 * Confirm passes the item at the wheel's current index to the listener, or null for an empty list,
 * and then dismisses. Cancel, or lifting a touch above the picker area through
 * PopupTouchDismissListener, only dismisses. showAtLocation dims the host activity's window to
 * alpha 0.7 with FLAG_DIM_BEHIND, and dismiss sets alpha back to 1 and clears that flag. The
 * drop-down variants keep full alpha.
 */
package com.zalmenia.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalmenia.R;
import com.zalmenia.view.wheel.OnWheelChangedListener;
import com.zalmenia.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择项
 * 
 * 
 */
@SuppressLint("HandlerLeak")
public class OptionPickerPopup<T> extends PopupWindow implements
		View.OnClickListener, OnWheelChangedListener {
	private Button confirmButton;
	private Button cancelButton;
	private WheelView mainWheel;
	private WheelView secondWheel;
	private WheelView thirdWheel;

	private com.zalmenia.view.wheel.widget.adapters.ArrayWheelAdapter<T> adapter;
	private List<T> items = new ArrayList<T>();

	private Context context;
	private OnValueSelectedListener<T> listener;
	View contentView;

	@SuppressLint("InflateParams")
	public OptionPickerPopup(Activity context, List<T> items) {
		super(context);
		this.context = context;
		// confirm later reads this list at the wheel's current index.
		this.items = items;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_option_picker, null);

		initViews();
	}

	private void initViews() {
		mainWheel = (WheelView) contentView.findViewById(R.id.wheel_1);
		mainWheel.addChangingListener(this);
		mainWheel.setVisibleItems(7);

		secondWheel = (WheelView) contentView.findViewById(R.id.wheel_2);
		secondWheel.setVisibility(View.GONE);

		thirdWheel = (WheelView) contentView.findViewById(R.id.wheel_3);
		thirdWheel.setVisibility(View.GONE);

		cancelButton = (Button) contentView
				.findViewById(R.id.popup_option_picker_cancel);
		cancelButton.setOnClickListener(this);

		confirmButton = (Button) contentView
				.findViewById(R.id.popup_option_picker_confirm);
		confirmButton.setOnClickListener(this);

		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setAnimationStyle(R.style.mypopwindow_anim_style);
		setFocusable(true);
		// A non-null background together with setFocusable(true) lets the PopupWindow close on the
		// back key and on touches outside it. The colour is a faint translucent black.
		setBackgroundDrawable(new ColorDrawable(0x0c000000));
		contentView.setOnTouchListener(new PopupTouchDismissListener(this));

		adapter = new com.zalmenia.view.wheel.widget.adapters.ArrayWheelAdapter<T>(context,
				R.layout.layout_wheel_text_center_day, R.id.text,items);

		mainWheel.setViewAdapter(adapter);
		mainWheel.setCurrentItem(0);

		// update() applies the size, focus and background settings to the window in case it is
		// already showing.
		update();
	}

	public void confirm() {
		int index = mainWheel.getCurrentItem();
		T item = null;
		// With a null or empty list the listener still runs and receives null, rather than the
		// code indexing an empty list.
		if (items != null && items.size() > 0) {
			item = items.get(index);
		}

		if (listener != null) {
			listener.onValueSelected(item);
		}

		// Dismissing after the callback also restores the activity window's alpha and dim flag.
		dismiss();
	}

	public void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = ((Activity) context).getWindow()
				.getAttributes();
		// 1 is full opacity; showAtLocation uses 0.7 to darken the activity behind the popup.
		lp.alpha = bgAlpha;
		((Activity) context).getWindow().setAttributes(lp);
	}

	/**
	 * Set onItemSelectedListener
	 */
	public void setOnItemSelectedListener(OnValueSelectedListener<T> listener) {
		this.listener = listener;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}

	@Override
	public void dismiss() {
		// This undoes both changes made by showAtLocation: window alpha and FLAG_DIM_BEHIND.
		setBackgroundAlpha(1f);
		((Activity) context).getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.popup_option_picker_cancel:
			dismiss();
			break;
		case R.id.popup_option_picker_confirm:
			confirm();
			break;
		default:
			break;
		}
	}

	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		// Drop-down placement leaves the activity at full brightness.
		this.setBackgroundAlpha(1f);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
		this.setBackgroundAlpha(1f);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		((Activity) context).getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.setBackgroundAlpha(0.7f);
	}
}
