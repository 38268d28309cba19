/*
 * Lets a signed-in user draw and save a new unlock gesture. initViews builds a masked account
 * label, the small LockIndicator preview and a PatternGridLayout in edit mode, whose finished
 * drawings go to a GestureEditListener. The stage fields (isFirstStage, firstPattern) and the
 * helper methods are package-private, so other classes in the package can drive the two-step flow.
 * saveGesture posts firstPattern to the server, and enableGesture switches the gesture on there.
 * onCreate must read the isModify extra and run initViews before bindListeners.
 */
package com.zalmenia.gesture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ValidationUtil;
import com.zalmenia.view.LoadingDialogHelper;

import java.util.HashMap;
import java.util.Map;

public class GestureEditActivity extends Activity implements View.OnClickListener {
	private TextView titleView;
	private TextView cancelButton;
	TextView resetButton;
	private LockIndicator indicator;
	TextView hintText;
	private FrameLayout patternContainer;
	PatternGridLayout patternView;
	/**
	 * Starts true, and the reset button sets it back to true, so the next drawing is treated as
	 * the first one again.
	 */
	boolean isFirstStage = true;
	String firstPattern = null;
	private TextView phoneText;
	boolean isModify = false;
	
	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_title_name);

		cancelButton = (TextView) findViewById(R.id.tv_cancel);

		resetButton = (TextView) findViewById(R.id.tv_reset_gesture);
		// Starts hidden and unclickable; the reset handler in onClick hides it again.
		resetButton.setVisibility(View.INVISIBLE);
		resetButton.setClickable(false);

		phoneText = (TextView) findViewById(R.id.tv_phone);
		String account = UserSession.getInstance(this).getTel();
		// Mask the middle of the account name for display
		String showText = "";
		// An 11-character account that ValidationUtil accepts as a mobile number keeps its first
		// three and last four characters, e.g. 13812345678 becomes 138****5678. Any other account
		// of two or more characters keeps two at each end, e.g. alice becomes al***ce. A null or
		// one-character account gives an empty label.
		if (account != null && ValidationUtil.isMobileNumber(account)
				&& account.length() == 11) {
			showText = account.substring(0, 3) + "****"
					+ account.substring(account.length() - 4);
		} else if (account != null && account.length() >= 2) {
			showText = account.substring(0, 2) + "***"
					+ account.substring(account.length() - 2);
		}
		phoneText.setText(showText);

		indicator = (LockIndicator) findViewById(R.id.view_lock_indicator);

		hintText = (TextView) findViewById(R.id.tv_hint);

		patternContainer = (FrameLayout) findViewById(R.id.gesturePatternContainer);

		// Edit mode (false) with an empty expected pattern, so every finished drawing is passed to
		// the listener's onPatternDrawn instead of being compared.
		patternView = new PatternGridLayout(this, false, "",
				new GestureEditListener(this));
		// Adds the path view and then the grid into the container, both sized to the screen width.
		patternView.setParentView(patternContainer);
		// Starts the preview with no cell highlighted.
		updateIndicator("");
	}

	/**
	 * The path holds cell digits 1 to 9 in drawing order, and the indicator highlights each digit
	 * it contains.
	 */
	final void updateIndicator(String path) {
		indicator.setPath(path);
	}

	/**
	 * Shows the loading dialog, then posts firstPattern with the user id to the set-gesture
	 * endpoint; GestureSaveCallback receives the reply.
	 */
	final void saveGesture() {
		LoadingDialogHelper.showLoading(this);
		String requestUrl = ServerConfig.appUrl
				+ "/user/setGesturesPassword.htm";
		String param = buildSaveParams();
		RequestParams requestparams = HttpClientManager.getInstance()
				.buildParams(requestUrl, param);
		HttpClientManager.getInstance().sendRequest(this, requestUrl,
				requestparams, new GestureSaveCallback(this));
	}

	/**
	 * A pattern needs at least four cells: "1235" passes, while "123" or an empty string fails.
	 */
	final boolean isValidPattern(String s) {
		return !TextUtils.isEmpty(s) && s.length() >= 4;
	}

	/**
	 * Sends isOpenGesturesPassword set to 1 for the current user, switching the gesture on at the
	 * server; GestureResetCallback handles the reply. Unlike saveGesture, no loading dialog is
	 * shown here.
	 */
	final void enableGesture() {
		String s = ServerConfig.appUrl + "/user/openOrCloseGesturesPassword.htm";
		Map<String, String> map = new HashMap<String, String>();
		String userId = UserSession.getInstance(this).getUserId();
		map.put("userId", userId);
		map.put("isOpenGesturesPassword", "1");
		String param = CommonUtils.buildMessage(map);
		RequestParams requestparams = HttpClientManager.getInstance()
				.buildParams(s, param);
		HttpClientManager.getInstance().sendRequest(this, s, requestparams,
				new GestureResetCallback(this));
	}

	/**
	 * Reads firstPattern, so that field must be set before saveGesture runs.
	 */
	private String buildSaveParams() {
		Map<String, String> map = new HashMap<String, String>();
		String userId = UserSession.getInstance(this).getUserId();
		map.put("userId", userId);
		map.put("gesturesPassword", firstPattern);
		return CommonUtils.buildMessage(map);
	}

	private void bindListeners() {
		cancelButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.tv_reset_gesture:
			// Going back to the first stage makes the next drawing start the pattern over; the
			// preview is cleared and the draw hint restored.
			isFirstStage = true;
			updateIndicator("");
			resetButton.setVisibility(View.INVISIBLE);
			hintText.setText(this.getString(R.string.gesture_draw_hint));
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_gesture);
		EventTracker.logEvent("hjb", "GestureEditActivity onCreate");
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		isModify = false;
		Intent intent = getIntent();
		if(intent!=null){
			// Stays false unless the launching intent carries a true isModify extra.
			isModify = intent.getBooleanExtra("isModify", false);
		}
		
		// initViews must run first because bindListeners attaches listeners to the buttons it
		// looks up.
		initViews();
		bindListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the analytics page timer that onResume started under the same page name.
		MobclickAgent.onPageEnd("设置手势");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("设置手势");
		MobclickAgent.onResume(this);
	}
}
