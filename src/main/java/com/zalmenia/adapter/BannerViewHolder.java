/*
 * Views of one BannerAdapter cell, cached on its tag and also read by the touch listener.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class BannerViewHolder {
	ImageView image;
	TextView titleView;
	LinearLayout itemLayout;
	LinearLayout iconContainer;
}
