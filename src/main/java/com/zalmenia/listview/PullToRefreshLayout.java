/*
 * Lays out a content child above a footer child and an optional middle child, and shifts all of
 * them down by pullDistance as the user drags, so the content's first child acts as a refresh
 * header. dispatchTouchEvent adds drag distance with growing resistance and moves state from 0 to
 * 1 past refreshThreshold and to 2 on release. RefreshHandler, ticked by RefreshTimer, slides the
 * distance back. showResult followed by ResetHandler ends a refresh. The listener is told only
 * when the finger lifts in state 1.
 */
package com.zalmenia.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("HandlerLeak")
public class PullToRefreshLayout extends RelativeLayout {
	/**
	 * Shared with pullController, which posts the ticks that this handler turns into pull-back
	 * steps.
	 */
	Handler refreshHandler;
	private View footerView;
	private View middleView;
	private View contentView;
	private PullToRefreshListener refreshListener;
	public float pullDistance; // 拉动的距离
	/**
	 * Set when the user drags again during state 2 and cleared by a release beyond the threshold.
	 * RefreshHandler parks the distance at the threshold only while this is false.
	 */
	boolean refreshing;
	RefreshTimer pullController;
	private boolean initialized;
	View arrowView;
	private RelativeLayout headerLayout;
	private TextView statusText;
	private View loadingView;
	private View resultIcon;
	/**
	 * Distance needed to reach state 1. It is 200 until the first layout replaces it with the
	 * header's measured height.
	 */
	float refreshThreshold;
	/**
	 * Amount subtracted from pullDistance per timer tick. RefreshHandler recomputes it from the
	 * current distance.
	 */
	public float pullBackSpeed;
	private float downY;
	private float lastY;
	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;
	int state;
	private List<View> childViews;
	/**
	 * Divisor applied to finger movement. It starts at 2 and grows as pullDistance approaches the
	 * layout height.
	 */
	private float dragFactor;
	/**
	 * 0 while a single-finger drag is tracked. It becomes -1 after a second pointer goes down or
	 * up, so the next move only resets it instead of adding distance.
	 */
	private int scrollState;
	private boolean pullEnabled;
	/**
	 * Selects which of arrow and spinner stays visible in state 2. It also decides whether
	 * showResult shows the result icon.
	 */
	private boolean newRefreshStyle;

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	private void init(Context context) {
		this.state = 0;
		this.pullDistance = 0;
		this.refreshThreshold = 200;
		this.pullBackSpeed = 8;
		this.initialized = false;
		this.refreshing = false;
		this.dragFactor = 2.0F;
		this.pullEnabled = true;
		this.newRefreshStyle = true;
		// The handler must exist before the timer, which is built around it.
		this.refreshHandler = new RefreshHandler(this);
		this.childViews = new ArrayList<View>();
		this.pullController = new RefreshTimer(this, this.refreshHandler);
		this.rotateDown = (RotateAnimation) AnimationUtils.loadAnimation(
				context, 2130968596);
		this.rotateUp = (RotateAnimation) AnimationUtils.loadAnimation(context,
				2130968599);
		LinearInterpolator localLinearInterpolator = new LinearInterpolator();
		// A linear interpolator makes the arrow and the spinner turn at a constant speed.
		this.rotateDown.setInterpolator(localLinearInterpolator);
		this.rotateUp.setInterpolator(localLinearInterpolator);
	}

	public PullToRefreshLayout(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attributeSet,
			int defStyle) {
		super(context, attributeSet, defStyle);
		init(context);
	}

	/**
	 * Tests the touch point against each registered child's hit rectangle in this layout's
	 * coordinates. A touch inside any of them bypasses pull handling.
	 */
	private boolean isTouchOnChild(MotionEvent event) {
		Rect ltRect = new Rect();
		Iterator<View> iterator = this.childViews.iterator();
		while (iterator.hasNext()) {
			iterator.next().getHitRect(ltRect);
			if (ltRect.contains((int) event.getX(), (int) event.getY())) {
				return true;
			}
		}
		return false;
	}

	final void startRefreshTimer() {
		// Passes 5 to the timer. Each tick lands in RefreshHandler, which cancels the task once
		// the distance settles.
		this.pullController.schedule(5);
	}

	/**
	 * Updates the header widgets for states 0 to 2. Any other value, such as the 3 set by
	 * ResetHandler, is only stored.
	 */
	final void setState(int state) {
		this.state = state;
		switch (this.state) {
		case 0:
			this.resultIcon.setVisibility(View.GONE);
			this.statusText.setText(2131427348);
			this.arrowView.clearAnimation();
			this.arrowView.setVisibility(View.VISIBLE);
			break;
		case 1:
			this.statusText.setText(2131427349);
			this.arrowView.startAnimation(this.rotateDown);
			break;
		case 2:
			this.arrowView.clearAnimation();
			// In the new style the spinner is hidden yet still given the animation. In the old
			// style it replaces the arrow.
			if (this.newRefreshStyle)
				this.loadingView.setVisibility(View.GONE);
			else {
				this.arrowView.setVisibility(View.INVISIBLE);
				this.loadingView.setVisibility(View.VISIBLE);
			}
			this.loadingView.startAnimation(this.rotateUp);
			this.statusText.setText(2131427350);
			break;
		}

	}

	/**
	 * Views are looked up inside contentView, so contentView must be assigned before this runs.
	 */
	private void findHeaderViews() {
		this.headerLayout = (RelativeLayout) this.contentView
				.findViewById(R.id.refresh_header);
		this.arrowView = this.contentView.findViewById(R.id.refresh_arrow);
		this.statusText = ((TextView) this.contentView
				.findViewById(R.id.refresh_status_text));
		this.loadingView = this.contentView
				.findViewById(R.id.refresh_loading_view);
		this.resultIcon = this.contentView
				.findViewById(R.id.refresh_state_icon);
	}

	public void showRefreshing() {
		// Shows a refresh in progress without a drag. pullDistance is taken from a dimension
		// resource and the content is laid out to that height at once.
		this.pullDistance = getResources().getDimensionPixelSize(
				2131361865);
		this.contentView = getChildAt(0);
		findHeaderViews();
		this.contentView.layout(0, 0, this.contentView.getMeasuredWidth(),
				(int) this.pullDistance);
		this.loadingView.startAnimation(this.rotateUp);
		this.statusText.setText(2131427350);
		// The list animation is applied only once onLayout has found the children.
		if (this.initialized)
			this.headerLayout.setLayoutAnimation(CommonUtils
					.getListAnimation());
	}

	public void showResult(int result) {
		// Returns early until the header views have been found. Result 0 and any other value pick
		// different text and icon, and 500 ms later ResetHandler starts the slide back.
		if (this.loadingView == null)
			return;
		this.loadingView.clearAnimation();
		this.loadingView.setVisibility(View.GONE);
		switch (result) {
		case 0:
			if (this.newRefreshStyle)
				this.resultIcon.setVisibility(View.GONE);
			else
				this.resultIcon.setVisibility(View.VISIBLE);
			this.statusText.setText(2131427430);
			this.resultIcon.setBackgroundResource(2130838063);
			break;
		default:
			if (this.newRefreshStyle)
				this.resultIcon.setVisibility(View.GONE);
			else
				this.resultIcon.setVisibility(View.VISIBLE);
			this.statusText.setText(2131427431);
			this.resultIcon.setBackgroundResource(2130838062);
			break;
		}
		new ResetHandler(this).sendEmptyMessageDelayed(0, 500L);

	}

	public void addChildView(View view) {
		// Duplicates are ignored, so each view is hit-tested once.
		if (!this.childViews.contains(view)) {
			this.childViews.add(view);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (isTouchOnChild(event)) {
			super.dispatchTouchEvent(event);
		} else if (!this.pullEnabled) {
			super.dispatchTouchEvent(event);
		} else {
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				downY = event.getY();
				lastY = downY;
				// Stops any running pull-back so the finger takes over from the current distance.
				pullController.cancelTask();
				scrollState = 0;
				break;
			}
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP: {
				scrollState = -1;
				break;
			}
			case MotionEvent.ACTION_UP: {
				// A release beyond the threshold clears refreshing, so RefreshHandler can later
				// park a refresh at the threshold.
				if (pullDistance > refreshThreshold) {
					refreshing = false;
				}
				// Only a release in state 1 starts a refresh. The timer then runs in every case to
				// animate the distance back.
				if (state == 1) {
					setState(2);
					if (refreshListener != null)
						refreshListener.onPullToRefresh(this);
				}
				startRefreshTimer();
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if (scrollState == 0) {
					// footerView must implement Pullable or this cast fails. canPull decides
					// whether dragging may add distance.
					Pullable pullable = (Pullable) footerView;
					boolean topflag = pullable.canPull();
					if (topflag) {
						// Finger movement is divided by dragFactor; for example, 60 px of movement
						// at factor 2 adds 30. The result is clamped between 0 and this layout's
						// height.
						pullDistance += (event.getY() - lastY) / dragFactor;
						if (pullDistance < 0) {
							pullDistance = 0;
						}
						if (pullDistance > getMeasuredHeight())
							pullDistance = getMeasuredHeight();
						if (this.state == 2) {
							refreshing = true;
						}
					}
				} else {
					scrollState = 0;
				}
				// lastY moves on every tracked move, even when pulling is refused, so the next
				// delta starts here. The factor computed next is 2 + 2·tan(π/2 · pullDistance /
				// height): 2 at rest, 4 at half height, and growing without bound near full
				// height.
				lastY = event.getY();
				// 根据下拉距离改变比例
				dragFactor = (float) (2 + 2 * Math.tan(Math.PI / 2
						/ getMeasuredHeight() * pullDistance));
				// Makes onLayout reposition the children by the new distance.
				requestLayout();
				// These checks switch only between states 0 and 1 around the threshold. State 2 is
				// left alone during a drag.
				if (pullDistance <= refreshThreshold && state == 1) {
					setState(0);
				}
				if (pullDistance >= refreshThreshold && state == 0) {
					setState(1);
				}
				if (pullDistance > 8) {
					// 防止下拉过程中误触发长按事件和点击事件
					event.setAction(MotionEvent.ACTION_CANCEL);
				}
				break;
			}
			}
			super.dispatchTouchEvent(event);
		}
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The first layout fixes the children's roles. With three or more children, indexes 0, 1
		// and 2 are content, middle and footer; otherwise 0 and 1 are content and footer with no
		// middle view.
		if (!initialized) {
			// 获取contentView
			if (getChildCount() > 2) {
				contentView = getChildAt(0);
				middleView = getChildAt(1);
				footerView = getChildAt(2);
			} else {
				contentView = getChildAt(0);
				footerView = getChildAt(1);
			}
			initialized = true;
			findHeaderViews();
			// contentView must be a ViewGroup, because the threshold becomes the height of its
			// first child.
			refreshThreshold = ((ViewGroup) contentView).getChildAt(0)
					.getMeasuredHeight();
		}
		// 改变子控件的布局，用pullDistance做偏移量
		contentView.layout(0, (int) pullDistance - contentView.getMeasuredHeight(),
				contentView.getMeasuredWidth(), (int) pullDistance);
		// contentView was placed to end exactly at pullDistance; for example, a 150-high content
		// at distance 0 spans -150 to 0 and stays hidden. The middle and footer views stack below,
		// starting at pullDistance.
		int middleHeight = 0;
		if (middleView != null) {
			middleView.layout(0, (int) pullDistance,
					middleView.getMeasuredWidth(), (int) pullDistance
							+ middleView.getMeasuredHeight());
			middleHeight = middleView.getMeasuredHeight();
		}
		footerView.layout(0, middleHeight + (int) pullDistance,
				footerView.getMeasuredWidth(),
				middleHeight + (int) pullDistance + footerView.getMeasuredHeight());
	}

	public void setEnablePullTorefresh(boolean enabled) {
		// When disabled, touches go straight to the children and no distance is tracked.
		this.pullEnabled = enabled;
	}

	public void setIsNewRefresh(boolean newRefreshStyle) {
		this.newRefreshStyle = newRefreshStyle;
	}

	public void setOnRefreshListener(PullToRefreshListener listener) {
		this.refreshListener = listener;
	}

}
