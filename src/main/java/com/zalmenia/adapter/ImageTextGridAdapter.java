/*
 * Fills grid cells by pairing labels[i] with the drawable resource icons[i], reusing cell views
 * through GenericViewHolder.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmenia.R;

public class ImageTextGridAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The row count comes from labels alone, so icons needs at least as many entries or getView
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private String[] labels;
	private int[] icons;
	/**
	 * Reassigned on every getView, so it only holds the current cell's views during one call.
	 */
	private GenericViewHolder holder;

	public ImageTextGridAdapter(Context context, String[] labels, int[] icons) {
		this.context = context;
		this.labels = labels;
		this.icons = icons;
	}

	@Override
	public int getCount() {
		return labels == null ? 0 : labels.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects are kept; the data is just the labels and icons arrays, looked up by
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new GenericViewHolder();
			// Inflated with a null parent, so the XML root layout params are not applied.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_item, null);
			holder.textView = (TextView) convertView
					.findViewById(R.id.grid_item_text);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.grid_item_image);
			holder.layout = (RelativeLayout) convertView
					.findViewById(R.id.click_layout);
			convertView.setTag(holder);
		} else {
			holder = (GenericViewHolder) convertView.getTag();
		}
		// A null entry in labels throws a NullPointerException here.
		holder.textView.setText(labels[position].toString());
		holder.imageView.setImageResource(icons[position]);
		return convertView;
	}

}
