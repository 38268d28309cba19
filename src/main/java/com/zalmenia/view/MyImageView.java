/*
 * ImageView whose canPull answers true only while its vertical scroll offset is exactly 0.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalmenia.listview.Pullable;

@SuppressWarnings("unused")
public class MyImageView extends ImageView implements Pullable {
	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPull() {
		if (getScrollY() == 0) {
			return true;
		} else {
			return false;
		}
	}

}
