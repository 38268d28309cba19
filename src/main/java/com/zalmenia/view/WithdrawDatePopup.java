/*
 * Popup for picking one AppointWithdrawDateModel on a single wheel. Confirm hands the model at the
 * wheel's current position to the AppointWithdrawDateCallback, or null if the list is null or
 * empty, and dismisses. Cancel, or lifting a touch above the picker area through
 * DatePopupTouchListener, only dismisses. The host window gets FLAG_DIM_BEHIND at construction,
 * showAtLocation lowers its alpha to 0.7, and dismiss returns it to 1.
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
import com.zalmenia.model.AppointWithdrawDateModel;
import com.zalmenia.view.wheel.OnWheelChangedListener;
import com.zalmenia.view.wheel.WheelView;
import com.zalmenia.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择项
 * 
 * 
 */
@SuppressLint("HandlerLeak")
public class WithdrawDatePopup extends PopupWindow implements View.OnClickListener,OnWheelChangedListener {
	private Button confirmButton;
	private Button cancelButton;
	
	private WheelView dateWheel;

	private List<AppointWithdrawDateModel> dates = new ArrayList<>();

	private Context context;
	private AppointWithdrawDateCallback listener;
	View contentView;

	@SuppressLint("InflateParams")
	public WithdrawDatePopup(Activity context,List<AppointWithdrawDateModel> dates) {
		super(context);
		this.context = context;
		this.dates = dates;
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_date_picker, null);

		initViews();
	}

	private void initViews() {
		((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		dateWheel = (WheelView) contentView.findViewById(R.id.wheel_date);
		dateWheel.addChangingListener(this);
		dateWheel.setVisibleItems(7);

		cancelButton = (Button) contentView.findViewById(R.id.popup_option_picker_cancel);
		cancelButton.setOnClickListener(this);

		confirmButton = (Button) contentView.findViewById(R.id.popup_option_picker_confirm);
		confirmButton.setOnClickListener(this);

		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setAnimationStyle(R.style.mypopwindow_anim_style);
		setFocusable(true);
		// Together with setFocusable(true), a non-null background lets the popup close on the back
		// key and on outside touches.
		setBackgroundDrawable(new ColorDrawable(0x0c000000));
		contentView.setOnTouchListener(new DatePopupTouchListener(this));

		
		// confirm reads dates at the wheel's current item, so the wheel index is used directly as
		// a list index.
		dateWheel.setViewAdapter(new ArrayWheelAdapter<AppointWithdrawDateModel>(context,dates));

		dateWheel.setCurrentItem(0);

		update();
	}

	private void confirm() {
		AppointWithdrawDateModel selectDate = null;
		
		// A null or empty list makes the callback receive null.
		if (dates != null && dates.size() > 0) {
			selectDate = dates.get(dateWheel.getCurrentItem());
		}
		
		if (listener != null) {
			listener.onDateSelected(selectDate);
		}

		// Dismissing after the callback restores full window alpha.
		dismiss();
	}

	public void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
		// 1 is full opacity; showAtLocation sets 0.7 so the activity appears darkened.
		lp.alpha = bgAlpha;
		((Activity) context).getWindow().setAttributes(lp);
	}

	/**
	 * Set OnDateSelectedListener
	 */
	public void setOnDateSelectedListener(AppointWithdrawDateCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}

	@Override
	public void dismiss() {
		setBackgroundAlpha(1f);
		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		// The date layout reuses the option picker's button IDs, so the same two cases apply.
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
		// Drop-down placement keeps the activity at full brightness.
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
		// Alpha 0.7 darkens the activity while the popup is shown at a fixed location; dismiss
		// resets it to 1.
		this.setBackgroundAlpha(0.7f);
	}
}
