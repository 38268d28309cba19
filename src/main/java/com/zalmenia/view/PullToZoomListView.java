/*
 * ListView whose header (an image, a shadow overlay and an inflated panel with three animated
 * counters) stretches when the list is pulled down at its top and springs back through a
 * ZoomBounceRunnable on release. onInterceptTouchEvent and onTouchEvent share the touch state in
 * lastTouchY, activePointerId, startZoomRatio and maxZoomRatio, which resetTouchState clears on
 * ACTION_UP. headerHeight is the rest height that every ratio is measured against. The view
 * registers itself as its own scroll listener to shift the header image as the header scrolls
 * away, then forwards each scroll callback to a delegate. The header refresh listener and the
 * handler are static and shared by every instance.
 */
package com.zalmenia.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zalmenia.R;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.view.counterview.CounterType;
import com.zalmenia.view.counterview.CounterView;

@SuppressLint("ClickableViewAccessibility")
public class PullToZoomListView extends ListView implements
		ListView.OnScrollListener {

	/**
	 * Indicate that no valid pointer is active (ie. the list is not being
	 * touched)
	 */
	private static final int INVALID_POINTER = -1;

	static final Interpolator zoomInterpolator = new DecelerateQuartInterpolator();

	/**
	 * Screen height in pixels. It is the numerator of maxZoomRatio, and a stretched header is
	 * never laid out at this height or taller.
	 */
	private int screenHeight;
	
	private ImageView headerImage;
	private ImageView shadowView;
	private View headerContentView;

	private CounterView firstCounter;
	private CounterView secondCounter;
	private CounterView thirdCounter;

	private RelativeLayout firstLayout;
	private RelativeLayout secondLayout;
	private RelativeLayout thirdLayout;

	/**
	 * Position on the last motion event. (ie. when the user's finger last
	 * touched the screen)
	 */
	float lastTouchY = -1;

	/**
	 * The pointer id of the active pointer
	 */
	int activePointerId = INVALID_POINTER;

	/**
	 * Zoom ratio the scroller will start zooming.
	 */
	float startZoomRatio = -1;

	/**
	 * Upper bound for the stretch ratio, set on each down event and reset to -1 when the touch
	 * ends.
	 */
	float maxZoomRatio = -1;

	FrameLayout headerContainer;
	/**
	 * Rest height of the header, set by setHeaderSize or taken from the first layout when still 0.
	 * The ratios divide by it, so it must be non-zero before touches arrive.
	 */
	int headerHeight;

	/**
	 * Static, so it is shared by all instances. onAttachedToWindow and onDetachedFromWindow keep
	 * it pointing at the listener of the most recently attached instance.
	 */
	static ScrollEndCallback headerRefreshListener;

	/**
	 * This instance's own listener, kept so it can be put back into the static field whenever this
	 * view is attached.
	 */
	private ScrollEndCallback ownRefreshListener;

	static Handler handler = new ScrollEndHandler();

	/**
	 * The scroll listener delegate
	 */
	private OnScrollListener scrollListener;
	private ZoomBounceRunnable zoomAnimator;

	/**
	 * Keeps track of whether scrolling is possible
	 */
	private boolean scrollable = true;
	/**
	 * The header, scroll, shadow and zoom setters take effect only while this is true.
	 */
	private boolean layoutEnabled = true;
	private boolean zoomable = true;
	
	public int zoomFactor = 1;
	
	public PullToZoomListView(Context context) {
		super(context);
		if (!isInEditMode()) {
			// initViews casts the context to Activity, so outside edit mode the view must be
			// created in an Activity.
			initViews(context);
		}
	}

	public PullToZoomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			initViews(context);
		}
	}

	public PullToZoomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			initViews(context);
		}
	}

	@SuppressLint("InflateParams")
	private void initViews(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
	    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		screenHeight = metrics.heightPixels;

		headerContainer = new FrameLayout(context);

		headerImage = new ImageView(context);
		int width = metrics.widthPixels;
		// The header is sized from the screen width. For example, width 1080 gives 1080 - 385.7 =
		// 694.3, truncated to 694 px.
		int height = (int) (width - width / 2.8);

		setHeaderSize(width, height);

		shadowView = new ImageView(context);
		FrameLayout.LayoutParams shadowParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		shadowParams.gravity = 80;
		shadowView.setLayoutParams(shadowParams);
		// FrameLayout draws later children on top, so the image is at the bottom, the shadow lies
		// over it and the inflated content sits above both.
		headerContainer.addView(headerImage);
		headerContainer.addView(shadowView);

		headerContentView = LayoutInflater.from(context).inflate(
				R.layout.pullview_content_view, null);
		if (headerContentView != null) {
			firstCounter = (CounterView) headerContentView
					.findViewById(R.id.firstCounter);
			secondCounter = (CounterView) headerContentView
					.findViewById(R.id.secondCounter);
			thirdCounter = (CounterView) headerContentView
					.findViewById(R.id.thirdCounter);

			firstLayout = (RelativeLayout) headerContentView
					.findViewById(R.id.firstCounterLayout);
			secondLayout = (RelativeLayout) headerContentView
					.findViewById(R.id.secondCounterLayout);
			thirdLayout = (RelativeLayout) headerContentView
					.findViewById(R.id.thirdCounterLayout);

			headerContainer.addView(headerContentView);
		}
		addHeaderView(headerContainer);

		zoomAnimator = new ZoomBounceRunnable(this);
		// Calls the superclass directly because this class's setOnScrollListener only stores a
		// delegate. This way the list always reports scrolling to this view first.
		super.setOnScrollListener(this);
	}

	private void updateActivePointer(MotionEvent event) {
		// Shifts the action value to get the index of the pointer that went up. If that pointer
		// was the active one and not at index 0, tracking moves to pointer 0 and lastTouchY is
		// taken from index 1.
		int motionIndex = event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		int pointerId = event.getPointerId(motionIndex);
		boolean wasActivePointer = pointerId == activePointerId;
		if (wasActivePointer && motionIndex != 0) {
			lastTouchY = event.getY(1);
			activePointerId = event.getPointerId(0);
		}
	}

	private void setupCounter(CounterView counterView, String value) {
		// Commas are stripped before parsing, so "1,500" becomes 1500.0. A string that is not
		// numeric after stripping throws NumberFormatException.
		Double dblValue = Double.valueOf(MoneyFormat.removeCommas(value));

		counterView.setTypeface(Typeface.DEFAULT);
		counterView.setAutoFormat(false);
		counterView.setAutoStart(false);
		counterView.setStartValue(0);

		if (dblValue != 0 && dblValue != 0 && dblValue != 0) {
			counterView.setEndValue(dblValue);
			counterView.setCounterType(CounterType.BOTH);
		} else {
			counterView.setEndValue(0);
			counterView.setCounterType(CounterType.BOTH);
		}

		if (!value.isEmpty()) {
			// The counter rises from 0 to the end value in steps of one thirtieth, so 1500 counts
			// up by 50 at a time.
			counterView.setIncrement((float) (dblValue / 30));
		}

		counterView.setTimeInterval(1);
		counterView.start();
	}

	private void resetHeader() {
		// The bounce animation runs only when the header is at or above its rest height, which
		// means it is stretched rather than scrolled away.
		if (headerContainer.getBottom() >= headerHeight) {
			zoomAnimator.start(200);
		}
	}

	/**
	 * Reset all properties that involved to the last touch event
	 */
	private void resetTouchState() {
		activePointerId = INVALID_POINTER;
		lastTouchY = -1;
		maxZoomRatio = -1;
		startZoomRatio = -1;
	}

	private void reattachHeaderView() {
		if (headerContainer != null) {
			// Removes every child, including headerImage and shadowView, leaving only
			// headerContentView in the container.
			headerContainer.removeAllViews();
			if (headerContentView != null) {
				headerContainer.addView(headerContentView);
			}
		}
	}

	public void setHeaderSize(int width, int height) {
		if (layoutEnabled) {
			// Reuses the container's existing params when present. Otherwise it creates
			// AbsListView.LayoutParams, because the container is a list header. The new height
			// also becomes the rest height for zooming.
			ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
			if (params == null) {
				params = new AbsListView.LayoutParams(width, height);
			}
	
			params.width = width;
			params.height = height;
	
			headerContainer.setLayoutParams(params);
			headerHeight = height;
		}
	}

	public void setFirstItemTarget(Context context, Class<?> target) {
		firstLayout.setOnClickListener(new OpenActivityTypeOneListener(this,
				context, target));
	}

	/**
	 * An empty string leaves that counter untouched. A null argument throws NullPointerException
	 * at isEmpty.
	 */
	public void setCounterValues(String _lilacValue, String _geniumValue,
			String _ruleValue) {

		if (!_lilacValue.isEmpty()) {
			setupCounter(firstCounter, _lilacValue);
		}
		if (!_geniumValue.isEmpty()) {
			setupCounter(secondCounter, _geniumValue);
		}
		if (!_ruleValue.isEmpty()) {
			setupCounter(thirdCounter, _ruleValue);
		}
	}

	public void setThirdItemTarget(Context context, Class<?> target) {
		thirdLayout.setOnClickListener(new OpenActivityTypeZeroListener(this,
				context, target));
	}

	public void setSecondItemTarget(Context context, Class<?> target) {
		secondLayout.setOnClickListener(new StartActivityClickListener(this,
				context, target));
	}

	public ImageView getHeaderView() {
		return headerImage;
	}

	/**
	 * Records the pointer and the zoom bound on down so that onTouchEvent has them, but whether to
	 * intercept is still decided by ListView.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!zoomable) {
			return super.onInterceptTouchEvent(ev);
		}

		boolean intercept = false;
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			activePointerId = ev.getPointerId(0);
			maxZoomRatio  = screenHeight / headerHeight;
			break;
		
		case MotionEvent.ACTION_UP:
			resetTouchState();
			break;
			
		case MotionEvent.ACTION_POINTER_UP:
			updateActivePointer(ev);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// We have a new pointer. Lets use this one as our active pointer
			activePointerId = ev.getPointerId(ev.getActionIndex());
			break;
		}
		intercept = super.onInterceptTouchEvent(ev);

		return intercept;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Fills in the rest height from the real layout when setHeaderSize has not set it.
		if (headerHeight == 0) {
			headerHeight = headerContainer.getHeight();
		}
	}

	/**
	 * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView,
	 *      int, int, int)
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (scrollable) {
			// Measures how far the header has scrolled off the top. For example, headerHeight 700
			// with its bottom at 500 gives 200, and the image scrolls by -130 (0.65 of 200), so it
			// moves slower than the list.
			float bottom = headerHeight - headerContainer.getBottom();
			if (bottom > 0 && bottom < headerHeight) {
				headerImage.scrollTo(0, -(int) (bottom * 0.65));
			} else if (headerImage.getScrollY() != 0) {
				headerImage.scrollTo(0, 0);
			}
		}

		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	/**
	 * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView,
	 *      int)
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Scroll-state changes are only forwarded, since zooming depends on touches, not on scroll
		// state.
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!zoomable) {
			return super.onTouchEvent(ev);
		}

		boolean handled = false;
		int action = ev.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {
		case MotionEvent.ACTION_UP:
			resetTouchState();
			resetHeader();

			break;

		case MotionEvent.ACTION_DOWN:
		case 4:

			if (!zoomAnimator.finished) {
				// A new touch stops any bounce still running so the drag and the animation do not
				// both resize the header.
				zoomAnimator.cancel();
			}

			// Remember where the motion event started
			lastTouchY = ev.getY();
			activePointerId = ev.getPointerId(0);
			maxZoomRatio = screenHeight / headerHeight;
			startZoomRatio = headerContainer.getBottom() / headerHeight;

			break;

		case MotionEvent.ACTION_MOVE:
			int pointerIndex = ev.findPointerIndex(activePointerId);
			// A -1 index means the active pointer is not in this event, so the move is skipped.
			if (pointerIndex == -1) {
				break;
			}

			// -1 marks "no previous position", as after resetTouchState, so the delta starts from
			// this event.
			if (lastTouchY == -1) {
				lastTouchY = ev.getY(pointerIndex);
			}
			// Stretching happens only while the whole header is on screen. When it is partly
			// scrolled off, the move only updates lastTouchY.
			if (headerContainer.getBottom() >= headerHeight) {
				ViewGroup.LayoutParams params = headerContainer
						.getLayoutParams();

				// Calculate the pull ratio
				float zoom = (ev.getY(pointerIndex) - lastTouchY + headerContainer
						.getBottom()) / headerHeight;
				float r = ((zoom - startZoomRatio) / 2 + startZoomRatio);

				// Only reset the height to the current header height when the
				// ratio goes below the initial value the ratio value is (start
				// from very small) smaller than or equals to one

				if (startZoomRatio <= 1 && r < startZoomRatio) {
					params.height = headerHeight;
					headerContainer.setLayoutParams(params);
				}

				// Set the start ratio to the new zoom value, this must always
				// be >= 1
				startZoomRatio = Math.min(Math.max(r, 1), maxZoomRatio);

				// Get the height bounded by the max height
				params.height = (int) (headerHeight * startZoomRatio);

				// A height that would reach the screen height is not applied, so the header keeps
				// its previous size.
				if (params.height < screenHeight) {
					headerContainer.setLayoutParams(params);
				}
				lastTouchY = ev.getY(pointerIndex);
			}
			// Updated on every move, so a drag that reaches the top begins stretching from the
			// current finger position with no jump.
			lastTouchY = ev.getY(pointerIndex);

			break;
		case 6:
			updateActivePointer(ev);
			// After the active pointer is handed over, its y is read again so that the next move
			// measures from the new finger.
			pointerIndex = ev.findPointerIndex(activePointerId);
			lastTouchY = ev.getY(pointerIndex);

			break;
		case 5:
			// The newly pressed pointer becomes the active one, and its y is the base for the next
			// move.
			pointerIndex = ev.getActionIndex();
			float y = ev.getY(pointerIndex);
			lastTouchY = y;
			activePointerId = ev.getPointerId(pointerIndex);
			break;
		}

		// Every event still reaches ListView, so normal scrolling works alongside the zoom.
		handled = super.onTouchEvent(ev);

		return handled;
	}

	/**
	 * A null header is ignored. Otherwise the new content replaces all of the container's
	 * children.
	 */
	public void setHeaderView(View header) {
		if (header != null) {
			headerContentView = header;
			reattachHeaderView();
		}
	}

	public void setOnHeaderRefreshListener(ScrollEndCallback listener) {
		// headerRefreshListener is static: it holds the listener of the instance attached last,
		// and is cleared when that instance is detached.
		this.headerRefreshListener = listener;
		ownRefreshListener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		// Re-publishes this instance's listener into the static field, so the view attached last
		// owns it.
		super.onAttachedToWindow();
		if (ownRefreshListener != null) {
			headerRefreshListener = ownRefreshListener;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Clears the static listener only if it is still this instance's, so detaching one view
		// does not remove another attached view's listener.
		if (headerRefreshListener == ownRefreshListener) {
			headerRefreshListener = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	public void setScrollable(boolean scrollable) {
		if (layoutEnabled) {
			this.scrollable = scrollable;
		}
	}

	public void setShadow(int resId) {
		if (layoutEnabled) {
			shadowView.setBackgroundResource(resId);
		}
	}

	public void setZoomable(boolean zoomable) {
		// When false, both touch methods pass events straight to ListView and the header never
		// stretches.
		if (layoutEnabled) {
			this.zoomable = zoomable;
		}
	}
}
