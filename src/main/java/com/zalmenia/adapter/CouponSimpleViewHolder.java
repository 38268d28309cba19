/*
 * Caches one simple coupon row's views. The fields are package-private and are filled by
 * CouponSimpleAdapter when a row is inflated.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CouponSimpleViewHolder {
	TextView nameView;
	TextView validityView;
	TextView faceValueView;
	TextView statusView;
	ImageView imageView;
	LinearLayout backgroundLayout;
}
