package com.zalmenia.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.ToastUtil;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;

/**
 * Base of the app's screens: the session and local broadcasts, the title bar, the loading dialog,
 * toasts and the error and empty states. A screen sets its own layout in onCreate and calls
 * initViews itself; the base calls initData from onCreate, goBack and onTitleRightClick from the
 * title bar and refresh from the error state.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {

	public UserSession userSession;
	public LocalBroadcastManager broadcastManager;

	/** The title bar (R.id.title_bar), its first child (the back control), its title and its right-hand control. */
	public View topBar;
	public View backButton;
	public TextView titleText;
	public View titleRightView;

	private StateView stateView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userSession = UserSession.getInstance(this);
		broadcastManager = LocalBroadcastManager.getInstance(this);
		initData();
	}

	/**
	 * Looks up the base's views in the layout just set: the title bar with its back control, title
	 * and right-hand control (initTitleBar fills them). The loading dialog and the error and empty
	 * states need nothing here: the base makes them when first shown.
	 */
	protected void initBaseViews() {
		topBar = findViewById(R.id.title_bar);
		titleText = (TextView) findViewById(R.id.title_text);
		View right = findViewById(R.id.title_right_text);
		if (topBar instanceof ViewGroup) {
			ViewGroup bar = (ViewGroup) topBar;
			backButton = bar.getChildAt(0);
			titleRightView = right != null ? right : bar.getChildAt(bar.getChildCount() - 1);
		}
	}

	/** Finds and fills the screen's views; the screen calls it after setContentView. */
	protected void initViews() {
	}

	/** A screen's hook for setting its views' listeners; the base does not call it. */
	protected void initListener() {
	}

	/** A screen's hook for once its views are set up; the base does not call it. */
	protected void afterViewsReady() {
	}

	/** Called at the end of the base's onCreate. */
	protected void initData() {
	}

	protected void loadData() {
	}

	/** Called when the user taps the error state to try again. */
	protected void refresh() {
	}

	/** Leaves the screen; the title bar's back control (R.id.title_back) calls it. */
	protected void goBack() {
		finish();
	}

	/** The title bar's right-hand control (R.id.title_right_text) was tapped. */
	protected void onTitleRightClick() {
	}

	/** Clicks on the title bar's controls come here; R.id.title_back and R.id.title_right_text are handled. */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_back) {
			goBack();
		} else if (v.getId() == R.id.title_right_text) {
			onTitleRightClick();
		}
	}

	/**
	 * Fills the title bar of the layout: the title, and the right-hand text (shown when showRight
	 * is 1) or icon (shown when not 0). Its controls then report their clicks to onClick.
	 */
	public void initTitleBar(String title, String rightText, int showRight, int rightIcon) {
		initBaseViews();
		if (titleText != null) {
			titleText.setText(title);
		}
		TextView right = (TextView) findViewById(R.id.title_right_text);
		if (right != null) {
			right.setText(rightText);
			right.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIcon, 0);
			right.setVisibility(showRight == 1 || rightIcon != 0 ? View.VISIBLE : View.INVISIBLE);
		}
		if (topBar instanceof ViewGroup) {
			ViewGroup bar = (ViewGroup) topBar;
			for (int i = 0; i < bar.getChildCount(); i++) {
				if (!bar.getChildAt(i).hasOnClickListeners()) {
					bar.getChildAt(i).setOnClickListener(this);
				}
			}
		}
	}

	public void initTitleBar(String title, String rightText, int showRight) {
		initTitleBar(title, rightText, showRight, 0);
	}

	public void initTitleBar(int titleRes, String rightText, int showRight) {
		initTitleBar(getString(titleRes), rightText, showRight, 0);
	}

	public void showToast(String message) {
		ToastUtil.showToast(this, message, 0);
	}

	public void showToast(int messageRes) {
		ToastUtil.showToast(this, messageRes, 0);
	}

	public void showLoading() {
		LoadingDialogHelper.showLoading(this);
	}

	public void dismissLoading() {
		LoadingDialogHelper.dismissLoading();
	}

	/** Covers the page below the title bar with "tap to try again"; the tap calls refresh. */
	public void showErrorView(boolean show) {
		state().show(show ? StateView.ERROR : 0, (ViewGroup) findViewById(android.R.id.content), topBar);
	}

	/** Covers the page below the title bar with "nothing here yet". */
	public void showEmptyView(boolean show) {
		state().show(show ? StateView.EMPTY : 0, (ViewGroup) findViewById(android.R.id.content), topBar);
	}

	private StateView state() {
		if (stateView == null) {
			stateView = new StateView(this);
		}
		return stateView;
	}

	public void hideSoftInput() {
		View focus = getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
