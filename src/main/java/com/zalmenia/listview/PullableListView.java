/*
 * A ListView with a load-more footer. It tells PullToRefreshLayout whether it sits at its top and
 * asks its listener for more rows when the end comes into view. State 1 marks a load in progress
 * and blocks further requests until resetFooter returns it to 0. The footer icon and text follow
 * the state, and closeLoad hides the text and stops requests.
 */
package com.zalmenia.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmenia.R;

public class PullableListView extends ListView implements Pullable {
	private int state = 0;
	private boolean enabled = true;
	private boolean closeLoad = false;
	private ImageView footerImage;
	private TextView footerText;
	private PullableListViewListener loadListener;

	public PullableListView(Context context) {
		super(context);
		initFooter(context);
	}

	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFooter(context);
	}

	public PullableListView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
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

	/**
	 * Must be called when a load completes, because only this returns state to 0 and lets
	 * checkLoadMore request again.
	 */
	public void resetFooter() {
		setState(0);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		checkLoadMore();
	}

	public boolean isAtBottom() {
		// With a footer added, ListView wraps the adapter and getCount includes the footer row, so
		// the footer itself must come into view for this to be true.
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
		// A request needs all five conditions: end reached, a listener, no pending load, no finger
		// down and loading not closed.
		if ((isAtBottom()) && (this.loadListener != null)
				&& (this.state != 1) && (this.enabled) && (!this.closeLoad)) {
			this.loadListener.onListPull(this);
			setState(1);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Action 0 is a press, and 1 and 3 are release and cancel. Loading waits for the finger to
		// lift and is then checked once.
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
		// Reopening loading shows both footer views whatever the current state; closing hides only
		// the text.
		this.closeLoad = closeload;
		if (this.closeLoad) {
			this.footerText.setVisibility(View.GONE);
		} else {
			this.footerText.setVisibility(View.VISIBLE);
			this.footerImage.setVisibility(View.VISIBLE);
		}
	}

	public void setOnLoadListener(PullableListViewListener listener) {
		this.loadListener = listener;
	}

	private void setState(int state) {
		// State 0 hides the icon and sets the text to a single space. State 1 shows the icon with
		// a loading string. Other values are only stored.
		this.state = state;
		switch (state) {
		default:
			break;
		case 0:
			this.footerImage.setVisibility(View.GONE);
			this.footerText.setText(" ");
			break;
		case 1:
			this.footerImage.setVisibility(View.VISIBLE);
			this.footerText.setText(2131427444);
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
		// Added with no data object and as not selectable, so the footer row cannot be selected in
		// the list.
		addFooterView(footer, null, false);
	}
}
