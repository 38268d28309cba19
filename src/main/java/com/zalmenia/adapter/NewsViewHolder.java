/*
 * Caches one news row's views; NewsListAdapter stores it as the row's tag.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class NewsViewHolder {
	public TextView dateView;
	public TextView titleView;
	public TextView descriptionView;
	public ImageView imageView;
}
