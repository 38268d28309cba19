/*
 * A GridView that tells PullToRefreshLayout whether it sits at its top, and asks its listener for
 * more items when the last cell comes into view. A request sets state 1, which blocks further
 * requests until the item count differs from the count recorded at request time. Requests also
 * wait while a finger is down and stop entirely when closeLoad is set.
 */
package com.zalmenia.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;

public class PullableGridView extends GridView implements Pullable {
	private int state;
	private int loadCount;
	private boolean enabled, closeLoad;
	private ImageView footerImage;
	private TextView footerText;
	private PullableGridViewListener loadListener;

	public PullableGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PullableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.state = 0;
		this.enabled = true;
		this.closeLoad = false;
		initFooter(context);
	}

	@Override
	public boolean canPull() {
		if (getCount() == 0) {
			return true;
		}
		return (getFirstVisiblePosition() == 0)
				&& (getChildAt(0).getTop() >= 0);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		checkLoadMore();
	}

	public boolean isAtBottom() {
		// True for an empty grid, or when the last position is visible and its view starts above
		// the grid's bottom edge.
		if (getCount() == 0) {
			return true;
		}
		if ((getLastVisiblePosition() == (getCount() - 1))
				&& (getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null)
				&& (getChildAt(
						getLastVisiblePosition() - getFirstVisiblePosition())
						.getTop() < getMeasuredHeight())) {
			return true;
		}
		return false;
	}

	private void checkLoadMore() {
		// New items end the pending load; for example, loadCount 20 and a count of 30 return state
		// to 0, so the check below can request again.
		if ((this.state == 1) && (getCount() != this.loadCount)) {
			setState(0);
		}
		if ((isAtBottom()) && (this.loadListener != null)
				&& (this.state != 1) && (this.enabled) && (!this.closeLoad)) {
			this.loadCount = getCount();
			this.loadListener.onGridPull(this);
			setState(1);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Action 0 is a press, and 1 and 3 are release and cancel. Loading is held back while the
		// finger is down and checked once when it lifts.
		switch (event.getActionMasked()) {
		case 0:
			this.enabled = false;
			break;
		case 1:
		case 3:
			this.enabled = true;
			checkLoadMore();
		}
		return super.onTouchEvent(event);
	}

	public void setIscloseload(boolean closeload) {
		this.closeLoad = closeload;
	}

	public void setOnLoadListener(PullableGridViewListener listener) {
		this.loadListener = listener;
	}

	private void setState(int state) {
		this.state = state;
		switch (state) {
		default:
			break;
		case 0:
			break;
		case 1:
			break;
		}
	}

	private void initFooter(Context context) {
		View footer = LayoutInflater.from(context).inflate(
				2130903261, null);
		this.footerImage = ((ImageView) footer
				.findViewById(R.id.footer_bottom_icon));
		this.footerText = ((TextView) footer
				.findViewById(R.id.footer_bottom_text));
	}
}
