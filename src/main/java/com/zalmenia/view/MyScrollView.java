/*
 * ScrollView for pull handling: canPull is true only at scrollY 0, that is, when the content is at
 * its very top and cannot scroll further up.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.zalmenia.listview.Pullable;

@SuppressWarnings("unused")
public class MyScrollView extends ScrollView implements Pullable {
	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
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
