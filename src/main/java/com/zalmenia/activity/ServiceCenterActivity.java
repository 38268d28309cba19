/*
 * A service center that pages between a web page, two ServiceFragment lists, and a feedback form
 * in a ViewPager, with four tab buttons as headers. Tab clicks and page changes go to separate
 * listener classes that receive this activity. selectTab keeps the button highlight in step with
 * the page. The back key is taken over in onKeyDown using currentPage and the backPressed flag,
 * which onResume resets.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.FragmentArrayAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.base.BaseWebFragment;
import com.zalmenia.fragment.FeedbackFragment;
import com.zalmenia.fragment.ServiceFragment;
import com.zalmenia.net.ServerConfig;

/**
 * 服务中心Activity
 */
public class ServiceCenterActivity extends BaseSwipeBackActivity implements
		View.OnClickListener {

	private Context context = this;

	// ViewPager
	ViewPager viewPager;
	private FragmentArrayAdapter pagerAdapter;

	// 标签按钮
	private Button tabButtonFirst;
	private Button tabButtonSecond;
	private Button tabButtonThird;
	private Button tabButtonFourth;

	/**
	 * Package-private and only read in this class; onKeyDown chooses its back-key behavior from
	 * it.
	 */
	int currentPage = 0; // 当前页面
	/**
	 * 0 means the back key has not been pressed on page 0 since the last resume; 1 means the next
	 * press closes the screen.
	 */
	private int backPressed = 0; // 后退键标记

	/**
	 * 选中指定的Tab标签
	 */
	void selectTab(int page) {
		// All four buttons are cleared first, so a page outside 0 to 3 leaves none of them
		// selected.
		tabButtonFirst.setSelected(false);
		tabButtonSecond.setSelected(false);
		tabButtonThird.setSelected(false);
		tabButtonFourth.setSelected(false);
		if (page == 0)
			tabButtonFirst.setSelected(true);
		else if (page == 1)
			tabButtonSecond.setSelected(true);
		else if (page == 2)
			tabButtonThird.setSelected(true);
		else if (page == 3)
			tabButtonFourth.setSelected(true);
	}

	@Override
	protected void initViews() {
		initTitleBar("服务中心", "", 0);

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		tabButtonFirst = (Button) findViewById(R.id.textView1);
		tabButtonSecond = (Button) findViewById(R.id.textView2);
		tabButtonThird = (Button) findViewById(R.id.textView3);
		tabButtonFourth = (Button) findViewById(R.id.textView4);
		tabButtonFirst.setOnClickListener(new ServiceCenterFirstTabClickListener(this));
		tabButtonSecond.setOnClickListener(new ServiceCenterSecondTabClickListener(this));
		tabButtonThird.setOnClickListener(new ServiceCenterThirdTabClickListener(this));
		tabButtonFourth.setOnClickListener(new ServiceCenterFourthTabClickListener(this));

		// The array index matches the tab index, so tab n shows fragmentArray[n].
		Fragment[] fragmentArray = new Fragment[4];

		Bundle b1 = new Bundle();
		// Page 0 is a generic web fragment that loads this server page from its "url" argument.
		b1.putString("url", new StringBuilder().append(ServerConfig.appUrl)
				.append("/safeIndexTwo.htm").toString());
		fragmentArray[0] = new BaseWebFragment();
		fragmentArray[0].setArguments(b1);

		ServiceFragment page2 = new ServiceFragment();
		Bundle b2 = new Bundle();
		// Pages 1 and 2 use the same fragment class and differ only by the "verifyName" argument.
		b2.putString("verifyName", "产品介绍");
		page2.setArguments(b2);
		fragmentArray[1] = page2;

		ServiceFragment page3 = new ServiceFragment();
		Bundle b3 = new Bundle();
		b3.putString("verifyName", "投资相关");
		page3.setArguments(b3);
		fragmentArray[2] = page3;

		// 反馈
		fragmentArray[3] = new FeedbackFragment();

		pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragmentArray);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 4 is more than the three other pages any page can have, so every fragment
		// stays created while the user swipes.
		viewPager.setOffscreenPageLimit(4);
		viewPager.setOnPageChangeListener(new ServiceCenterPageChangeListener(this));

		// The highlight is set before the page so both start on tab 0.
		selectTab(0);
		viewPager.setCurrentItem(0);

	}

	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
		dismissLoading();
		finish();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_lift_btn:
			goBack();
			break;
		// Only the title back button is handled here; the tab buttons have their own listeners.
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_main);
		ZalmeniaAppliction.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key by returning true. On page 0 the first press goes to
		// BaseWebFragment.current and the second closes the screen; other pages close at once.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (currentPage == 0) {
			if (backPressed == 1) {
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			} else {
				// BaseWebFragment.current is a static reference and can be null, so the press is
				// forwarded only when one is set.
				if (BaseWebFragment.current != null) {
					BaseWebFragment.current.handleKeyDown(keyCode, event);
				}
				// The flag is set even when nothing received the key, so the next press on page 0
				// always closes the screen.
				backPressed = 1;
			}
		} else {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Reset on every resume, so after returning to this screen page 0 again needs two presses
		// to close.
		backPressed = 0;
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
