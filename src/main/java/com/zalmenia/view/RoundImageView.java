package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar image of the home page; drawn as CircleImageView.
 */
public class RoundImageView extends CircleImageView {

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
