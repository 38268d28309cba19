/*
 * Splash screen that fires a start-page request, starts a background delay thread, and then picks
 * the next screen. onCreate shows the layout, runs initViews, which sends the start-page request
 * to SplashAdCallback, and starts a thread running SplashDelayRunnable. goToNextScreen posts
 * SplashRouteRunnable to the UI thread. loadData chooses gesture verification, the guide or
 * MainActivity from the login, gesture and first-start state, and then finishes the splash.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseFragmentActivity;
import com.zalmenia.gesture.GestureVerifyActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.UserSession;

public class SplashActivity extends BaseFragmentActivity {

	ImageView logoView;
	
	/**
	 * startIntent and intent are the same object, so the flags and extras added below end up on
	 * the activity that is started. Missing msg or type query values become empty strings. type is
	 * parsed only when it is all digits, otherwise it is -1, so "3" gives 3 while "a1" or "" gives
	 * -1.
	 */
	private void startWithNotification(Intent intent) {
		Intent startIntent = intent;
		Uri intentUri = getIntent().getData();
		if (intentUri != null) {
			String msg = intentUri.getQueryParameter("msg");
			String type = intentUri.getQueryParameter("type");
			msg = msg == null? "" : msg;
			type = type == null? "" : type;
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("msg", msg).putExtra("type", type.matches("[0-9]+") ? Integer.parseInt(type) : -1)
				.putExtra("isFromNotification", true);
		}
		startActivity(startIntent);
	}
	
	private void startGestureVerify() {
		Intent startIntent = new Intent(this, GestureVerifyActivity.class);
		startActivity(startIntent);
	}
	
	private void loadStartPage() {
		String url = ServerConfig.appUrl + "/startPage.htm";
		// The start-page request carries no parameters.
		RequestParams params = new RequestParams(); 
		
        HttpClientManager.getInstance().sendRequest(SplashActivity.this, url, params, new SplashAdCallback(this));
	}
	
	@Override
	protected void initViews() {
		logoView = (ImageView)findViewById(R.id.top_logo);
		loadStartPage();
	}

	@Override
	protected void loadData() {
		boolean isLogin = UserSession.getInstance(this).isLogin();
		boolean hasGesture = UserSession.getInstance(this).hasGesture();
		boolean isGestureValid = UserSession.getInstance(this).isGestureEnabled();
		if (isLogin) {
			// Gesture verification is used only when a gesture exists and is enabled. A logged-in
			// user without one goes straight to MainActivity.
			if (hasGesture && isGestureValid) {
				startGestureVerify();
			} else {
				startWithNotification(new Intent(this, MainActivity.class));
			}
		} else {
			if (UserSession.getInstance(this).isFirstStart()) {
				//显示引导页
				Intent startIntent = new Intent(this, GuideActivity.class);
				startActivity(startIntent);
			} else {
				startWithNotification(new Intent(this, MainActivity.class));
			}
		}
		// Finishing here keeps the splash out of the back stack whichever screen was started.
		finish();
	}
	
	/** Called off the UI thread once the splash delay is over: routes on from the UI thread. */
	void goToNextScreen() {
		runOnUiThread(new SplashRouteRunnable(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_splash);
		
		initViews();
		new Thread(new SplashDelayRunnable(this)).start();
		
	}
	
	@Override
	protected void goBack() {
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		// The page name passed to onPageEnd matches the one passed to onPageStart in onResume, so
		// analytics can pair the two.
		MobclickAgent.onPageEnd("启动页");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
		MobclickAgent.onPageStart("启动页");
		MobclickAgent.onResume(this);
	}
}
