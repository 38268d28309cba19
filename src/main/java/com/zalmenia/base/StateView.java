/*
 * Shows a grey, centred notice laid over a page: either an error text that retries when tapped, or
 * an empty-data text. It belongs to one owner, an activity or a fragment. Tapping it in the error
 * state removes the view and calls that owner's refresh.
 */
package com.zalmenia.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The error or empty state laid over a page of a base screen or fragment. */
class StateView extends TextView implements View.OnClickListener {

	/**
	 * State codes for show; 0, which has no constant, hides the view.
	 */
	static final int ERROR = 1;
	static final int EMPTY = 2;

	private final BaseFragmentActivity activity;
	private final BaseFragment fragment;
	private int state;

	StateView(BaseFragmentActivity activity) {
		this(activity, activity, null);
	}

	StateView(Context context, BaseFragment fragment) {
		this(context, null, fragment);
	}

	/**
	 * The activity constructor passes a null fragment and the fragment constructor a null
	 * activity, so onClick calls the fragment's refresh whenever activity is null.
	 */
	private StateView(Context context, BaseFragmentActivity activity, BaseFragment fragment) {
		super(context);
		this.activity = activity;
		this.fragment = fragment;
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0xf5, 0xf5, 0xf5));
		setTextColor(Color.GRAY);
		setOnClickListener(this);
	}

	/** Shows state ERROR or EMPTY in parent, below the view given (if any); 0 removes it. */
	void show(int state, ViewGroup parent, View below) {
		this.state = state;
		if (state == 0) {
			if (getParent() != null) {
				((ViewGroup) getParent()).removeView(this);
			}
			return;
		}
		setText(state == ERROR ? "网络不给力，点击重试" : "暂无数据");
		// The view is added only once; if it is already attached, it keeps its place and margin
		// and only the text changes.
		if (getParent() == null && parent != null) {
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// The top margin is the bottom edge of below, e.g. a bar ending at 48px leaves the top
			// 48px uncovered; below must already be laid out, or its bottom is 0.
			params.topMargin = below != null ? below.getBottom() : 0;
			parent.addView(this, params);
		}
	}

	@Override
	public void onClick(View v) {
		// Taps on the empty state do nothing.
		if (state == ERROR) {
			show(0, null, null);
			if (activity != null) {
				activity.refresh();
			} else {
				fragment.refresh();
			}
		}
	}
}
