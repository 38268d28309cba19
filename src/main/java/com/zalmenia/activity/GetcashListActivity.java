/*
 * Shows withdrawal records as four swipeable pages, one GetcashListFragment each, with four tab
 * labels above them and a status filter dropdown under the title bar. onCreate builds the title
 * bar, then the filter window, then the pager. Each page gets its status code as the string
 * argument "id". Tab clicks go to GetcashListTabClickListener and page swipes go to
 * GetcashListPageChangeListener, and both are given this activity.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.FragmentArrayAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.fragment.GetcashListFragment;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录列表 (按提现状态筛选)
 */
@SuppressLint("HandlerLeak")
public class GetcashListActivity extends BaseSwipeBackActivity {

	ViewPager viewPager;
	private FragmentArrayAdapter pagerAdapter;
	private ShowTopCentorWindow statusWindow;
	/**
	 * Five filter entries, which the dropdown shows in this order. initStatusWindow clears the
	 * list before adding them, so a repeat call does not double the entries.
	 */
	private List<TopCornerModel> statusItems = new ArrayList<TopCornerModel>(); //顶部提现状态

	private TextView tabAll;
	private TextView tabPending;
	private TextView tabPassed;
	private TextView tabFailed;

	/**
	 * One listener instance serves all four tabs. It is created at field initialisation, before
	 * initPager attaches it.
	 */
	private View.OnClickListener tabClickListener = new GetcashListTabClickListener(this);

	/**
	 * Callbacks registered through addListener, kept in registration order. A callback added twice
	 * is held twice.
	 */
	List<GetcashListFlagCallback> listeners = new ArrayList<GetcashListFlagCallback>();

	public void addListener(GetcashListFlagCallback listener) {
		this.listeners.add(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.getcash_list_layout);
		initViews();
	}

	@Override
	protected void initViews() {
		// The right-hand icon is the filter image, and its click arrives in onClick as img_right.
		initTitleBar(getString(R.string.getcash_detail), "",0, R.drawable.top_img_filter);
		initStatusWindow();
		initPager();
	}

	private void initPager() {
		viewPager = (ViewPager) findViewById(R.id.vp_invest);
		tabAll = (TextView) findViewById(R.id.tv_btn_getcash_all);
		tabPending = (TextView) findViewById(R.id.tv_btn_getcash_pending);
		tabPassed = (TextView) findViewById(R.id.tv_btn_getcash_passed);
		tabFailed = (TextView) findViewById(R.id.tv_btn_getcash_failed);

		tabAll.setOnClickListener(tabClickListener);
		tabPending.setOnClickListener(tabClickListener);
		tabPassed.setOnClickListener(tabClickListener);
		tabFailed.setOnClickListener(tabClickListener);
		
		// Page position maps to the status code sent to its fragment: 0 stays 0, 1 becomes 7, 2
		// becomes 1 and 3 stays 3. So the second page's fragment receives "7".
		Fragment[] frags = new Fragment[4];
		for (int i = 0; i < frags.length; i++) {
			Bundle typeIdBundle = new Bundle();
			int cashType = i;
			if (i == 1){
				cashType = 7;
			}
			if(i == 2){
				cashType = 1;
			}
			if (i == 3){
				cashType = 3;
			}
			typeIdBundle.putString("id", cashType+"");
			frags[i] = new GetcashListFragment();
			frags[i].setArguments(typeIdBundle);
		}
		
		pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(),frags);
		viewPager.setAdapter(pagerAdapter);
		// With four pages, a limit of 3 keeps every page alive, so switching tabs does not
		// recreate a fragment.
		viewPager.setOffscreenPageLimit(3);// 预加载3页
		viewPager.setOnPageChangeListener(new GetcashListPageChangeListener(this));
		// The tab highlight and the pager both start at position 0, which keeps the tab index and
		// the page index in step.
		selectTab(0);
		viewPager.setCurrentItem(0);
	}

	private void initStatusWindow() {
		statusItems.clear();
		statusItems.add(new TopCornerModel("全部", ""));
		statusItems.add(new TopCornerModel("未审核", "weishenhe"));
		statusItems.add(new TopCornerModel("审核通过", "shenhetongguo"));
		statusItems.add(new TopCornerModel("审核未通过", "shenheweitongguo"));
		statusItems.add(new TopCornerModel("已完成", "yiwancheng"));
		statusWindow = new ShowTopCentorWindow(GetcashListActivity.this, statusItems, new GetcashListCornerListener(this));
		// Single-choice mode, so only one status can be chosen at a time.
		statusWindow.setSelectable(true);
		statusWindow.setMultiSelectable(false);
	}


	void showStatusWindow() {
		// Anchored at the left edge of topBar, the base class's title bar, with no offset.
		statusWindow.showAsDropDown(topBar, 0, 0);
	}


	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.zoomin,
				R.anim.zoomout);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through goBack so the same zoom transition plays as for the
		// title-bar back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Both the right image and the right text of the title bar open the filter window.
		switch(v.getId()){
		case R.id.img_left:
			goBack();
			break;
		case R.id.img_right:
		case R.id.tv_right:
			showStatusWindow();
			break;
		}
	}

	/**
	 * 高亮tab
	 */
	void selectTab(int which) {
		// All four tabs are cleared first so that at most one ends up selected. A value outside 0
		// to 3 leaves none selected.
		tabAll.setSelected(false);
		tabPending.setSelected(false);
		tabPassed.setSelected(false);
		tabFailed.setSelected(false);

		if (which == 0) {
			tabAll.setSelected(true);
		} else if (which == 1) {
			tabPending.setSelected(true);
		} else if (which == 2) {
			tabPassed.setSelected(true);
		} else if (which == 3) {
			tabFailed.setSelected(true);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This page name must match the one passed to onPageEnd in onPause for the two calls to
		// pair up.
		MobclickAgent.onPageStart("提现记录");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("提现记录");
		MobclickAgent.onPause(this);
	}
	
	
}
