package com.zalmenia.view.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Wheel items from a list, each shown as its toString(). Without an item layout every item is a
 * centred TextView; with one, the text goes into the view with id itemTextResource.
 */
public class ArrayWheelAdapter<T> {
	private final Context context;
	private final List<T> items;
	private final int itemResource;
	private final int itemTextResource;

	public ArrayWheelAdapter(Context context, List<T> items) {
		this(context, 0, 0, items);
	}

	public ArrayWheelAdapter(Context context, int itemResource, int itemTextResource, List<T> items) {
		this.context = context;
		this.itemResource = itemResource;
		this.itemTextResource = itemTextResource;
		this.items = items;
	}

	public int getItemsCount() {
		return items == null ? 0 : items.size();
	}

	public CharSequence getItemText(int index) {
		T item = items.get(index);
		return item == null ? "" : item.toString();
	}

	/** Returns null for an index outside the list. */
	public View getItem(int index, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount())
			return null;
		TextView text;
		View view;
		if (itemResource != 0) {
			view = LayoutInflater.from(context).inflate(itemResource, parent, false);
			text = (TextView) (itemTextResource != 0 ? view.findViewById(itemTextResource) : view);
		} else {
			float density = context.getResources().getDisplayMetrics().density;
			text = new TextView(context);
			text.setGravity(Gravity.CENTER);
			text.setTextSize(18);
			text.setTextColor(Color.parseColor("#333333"));
			text.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
			text.setSingleLine(true);
			view = text;
		}
		text.setText(getItemText(index));
		return view;
	}
}
