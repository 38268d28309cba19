/*
 * Shows a single-choice list of icon and title rows, marking only the row at selectedPosition with
 * a check image. Changing the selection through setSelectedPosition redraws the list. Each row's
 * views are cached in a DualImageViewHolder kept in its tag.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;

public class IconTextAdapter extends BaseAdapter {
	private Context context;
	private String labels[];
	private int[] icons;
	private DualImageViewHolder holder;
	/**
	 * Starts at 0, so the first row is marked until another is chosen.
	 */
	private int selectedPosition = 0;

	public IconTextAdapter(Context context, String[] labels, int[] icons) {
		this.context = context;
		this.labels = labels;
		this.icons = icons;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// Needed so that visible rows rebind and the old mark disappears.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return (labels != null) ? labels.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.icon_text_item, null);
			holder = new DualImageViewHolder();

			// 加载一个业务性质的图标
			holder.leftImage = (ImageView) convertView
					.findViewById(R.id.item_icon);
			// 加载标题
			holder.title = (TextView) convertView
					.findViewById(R.id.textview1);
			// 选中标记
			holder.rightImage = (ImageView) convertView
					.findViewById(R.id.checked_image);
			
			convertView.setTag(holder);
		} else {
			holder = (DualImageViewHolder) convertView.getTag();
		}

		// icons must be at least as long as labels, which alone set the row count.
		holder.title.setText(labels[position]);

		// 根据位置加载图标
		holder.leftImage.setBackgroundResource(icons[position]);

		// 仅选中项显示选中标记
		if (position == selectedPosition) {
			// Both branches set visibility, so a recycled row never keeps a previous row's mark.
			holder.rightImage.setVisibility(View.VISIBLE);
		} else {
			holder.rightImage.setVisibility(View.GONE);
		}
		return convertView;
	}

}
