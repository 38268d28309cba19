/*
 * Builds a full-screen popup holding a three-row list of labels and icons, where choosing a row
 * opens a detail screen for that row's type. The constructor inflates the layout, binds an
 * IconTextAdapter and sets up the window. It then wires three listeners that share this popup: a
 * touch reaching the content view dismisses it, a click marks the row and starts the detail
 * activity, and a long click only marks the row. Those listeners read the package-visible adapter
 * and type fields.
 */
package com.zalmenia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalmenia.R;
import com.zalmenia.adapter.IconTextAdapter;

public class AmountTypePopup extends PopupWindow {

	private Context context;
	private View contentView;
	private ListView listView;
	private String[] labels;
	private int[] icons;
	IconTextAdapter adapter;

	/**
	 * The three type values equal list positions 0 to 2, so PopupItemClickListener compares the
	 * clicked position against them.
	 */
	int typeFirst = 0;
	int typeSecond = 1;
	int typeThird = 2;

	/**
	 * 自定义PopupWindow
	 * 
	 * @param context
	 */
	@SuppressLint("InflateParams")
	public AmountTypePopup(Context context) {
		// With a null context the constructor returns at once, leaving every field unset and the
		// window with no content view.
		if (context == null)
			return;
		this.context = context;
		contentView = LayoutInflater.from(this.context).inflate(
				2130903301, null);
		listView = (ListView) contentView.findViewById(R.id.listView);
		labels = context.getResources().getStringArray(2131165196);
		// One icon per row, matched to the labels array by position inside the adapter.
		icons = new int[] { 2130838327,
				2130838328, 2130838329 };
		adapter = new IconTextAdapter(context, labels, icons);
		listView.setAdapter(adapter);

		// 设置弹出窗体的View
		this.setContentView(contentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// 点击空白处消失
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));

		// A touch that reaches the content view itself dismisses the popup; the listener returns
		// false, so the touch stays unconsumed.
		contentView.setOnTouchListener(new PopupDismissTouchListener(this));
		listView.setOnItemClickListener(new PopupItemClickListener(this, context));
		listView.setOnItemLongClickListener(new PopupItemLongClickListener(this));
	}

	/**
	 * 显示popupWindow
	 * 
	 * @param parent
	 */
	@Override
	public void showAsDropDown(View parent) {
		super.showAsDropDown(parent);
	}

}
