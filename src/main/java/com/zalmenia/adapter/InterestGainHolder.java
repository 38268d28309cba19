/*
 * Views of one interest-breakdown row, cached on a recycled view's tag.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class InterestGainHolder {
	TextView percentView;
	TextView amountView;
	TextView backgroundView;
	ImageView iconView;
}
