/*
 * Shows a static identity verification screen built from its layout, with no data loading or input
 * handling. The back button and the back key both go through goBack, which finishes the screen
 * with a right slide animation. onPause and onResume report the page to MobclickAgent.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;

public class PreOrderCreditActivity extends BaseSwipeBackActivity {

	@Override
	protected void initViews() {
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_back_tv:
			goBack();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preorder_credit);

		initViews();

		// The title bar is set up after the layout is inflated, because it uses the views that the
		// layout provides.
		initTitleBar("身份认证", "", 0);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event); // Use default behaviour
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PreOrderCreditActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PreOrderCreditActivity");
		MobclickAgent.onResume(this);
	}

}
