/*
 * Caches one message row's views; MessageListAdapter stores it as the row's tag.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageViewHolder {
	public TextView dateView;
	public TextView contentView;
	public TextView titleView;
	public ImageView expandIcon;
	public LinearLayout container;
}
