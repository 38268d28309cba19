package com.zalmenia.view.pulltorefreshlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout of a header, the refreshable view and a footer. Pulling the view down at its
 * top (or up at its bottom, in Mode.BOTH) opens the header (footer); released past the threshold
 * it stays open and the listener is told, until onRefreshComplete closes it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	private final T refreshableView;
	private final TextView header;
	private final TextView footer;
	private final int threshold;
	private final int touchSlop;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> listener;
	private TextView pulled;
	private float downY;
	private boolean refreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		threshold = (int) (50 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = newText("下拉刷新");
		footer = newText("上拉加载");
		refreshableView = createRefreshableView(context, attrs);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** True when the view shows its first item at the top. */
	protected abstract boolean isReadyForPullStart();

	/** True when the view shows its last item at the bottom. */
	protected abstract boolean isReadyForPullEnd();

	private TextView newText(String text) {
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.GRAY);
		return view;
	}

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
		setOpen(header, 0);
		setOpen(footer, 0);
		header.setText("下拉刷新");
		footer.setText("上拉加载");
	}

	private void setOpen(TextView view, int height) {
		view.getLayoutParams().height = Math.max(0, height);
		view.requestLayout();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (refreshing)
			return false;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			pulled = null;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - downY;
			if (dy > touchSlop && isReadyForPullStart())
				pulled = header;
			else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd())
				pulled = footer;
			return pulled != null;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (pulled == null || refreshing)
			return false;
		int height = (int) ((pulled == header ? 1 : -1) * (event.getY() - downY)) / 2;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			setOpen(pulled, height);
			if (pulled == header)
				header.setText(height >= threshold ? "松开刷新" : "下拉刷新");
			else
				footer.setText(height >= threshold ? "松开加载" : "上拉加载");
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (height < threshold || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
				setOpen(pulled, 0);
				break;
			}
			refreshing = true;
			setOpen(pulled, threshold);
			pulled.setText("正在加载...");
			if (listener != null) {
				if (pulled == header)
					listener.onPullDownToRefresh(this);
				else
					listener.onPullUpToRefresh(this);
			}
			break;
		}
		return true;
	}
}
