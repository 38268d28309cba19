/*
 * Caches one goods row's views; GoodsListAdapter stores it as the row's tag.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class GoodsViewHolder {
	TextView nameView;
	TextView countView;
	TextView consumeView;
	ImageView prizeImage;
	TextView exchangeButton;
}
