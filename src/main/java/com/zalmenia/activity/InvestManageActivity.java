/*
 * Shows the user's investments as three ViewPager tabs, each an InvestManageListFragment given a
 * different "status" argument. onCreate sets the layout, registers the activity with the
 * application, reads the starting tab from the "Currentitem" extra (default 0) and calls
 * initViews. initViews builds the title bar, the sort popup, the tab buttons and the pager, then
 * opens at that tab. The title bar's right button and the sort views open the sort popup. Objects
 * registered through addListener are collected in listeners; this class itself only adds to that
 * list.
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
import com.zalmenia.fragment.InvestManageListFragment;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投资界面
 * 
 * @目的 该模块用于展示用户的投资列表，分为三块
 * 
 * 
 */

public class InvestManageActivity extends BaseSwipeBackActivity {
	
	ViewPager viewPager;
	
	private Context context = this;
	private ShowTopCentorWindow sortWindow;
	private List<TopCornerModel> sortItems = new ArrayList<TopCornerModel>();
	/**
	 * Filled through addListener; nothing in this class reads it.
	 */
	List<InvestManageFlagCallback> listeners = new ArrayList<InvestManageFlagCallback>();
	private Button firstTabButton;
	private Button secondTabButton;
	private Button thirdTabButton;	
	private FragmentArrayAdapter pagerAdapter;
	
	/**
	 * The starting tab taken from the Intent; it is only used when initViews sets up the pager.
	 */
	private int currentIndex;
	
	/**
	 * 切换标签
	 * @param Index
	 */
	void selectTab(int Index) {
		// Every button is cleared before one is set, so an index outside 0 to 2 leaves no tab
		// selected.
		firstTabButton.setSelected(false);
		secondTabButton.setSelected(false);
		thirdTabButton.setSelected(false);
		switch (Index) {
		case 0:
			firstTabButton.setSelected(true);
			break;
		case 1:
			secondTabButton.setSelected(true);
			break;
		case 2:
			thirdTabButton.setSelected(true);
			break;
		}
	}
	
	/** 初始化弹出窗口 */
	private void initSortWindow() {
		// Cleared so that rebuilding the window does not duplicate options.
		sortItems.clear();
		// Each option carries a label, a key naming the sort and a third value, 0 for all three
		// options.
		sortItems.add(new TopCornerModel("投资时间排序", "create_date", 0));
		sortItems.add(new TopCornerModel("投资到期排序", "exp_date", 0));
		sortItems.add(new TopCornerModel("投资金额排序", "price_amount", 0));
		sortWindow = new ShowTopCentorWindow(this, sortItems, new InvestManageCornerListener(this));
		sortWindow.setSelectable(true);
	}
	
	public void addListener(InvestManageFlagCallback listener) {
		listeners.add(listener);
	}

	@Override
	protected void initViews() {
		initTitleBar("我的投资", "排序", 1);
		initSortWindow();
		//初始化viewpager
		viewPager = (ViewPager) findViewById(R.id.vp);
		firstTabButton = (Button)findViewById(R.id.tab1_btn1);
		secondTabButton = (Button)findViewById(R.id.tab1_btn2);
		thirdTabButton = (Button)findViewById(R.id.tab1_btn3);
		((Button)findViewById(R.id.tab1_btn1)).setOnClickListener(new InvestManageFirstTabListener(this));
		((Button)findViewById(R.id.tab1_btn2)).setOnClickListener(new InvestManageSecondTabListener(this));
		((Button)findViewById(R.id.tab1_btn3)).setOnClickListener(new InvestManageThirdTabListener(this));
		Fragment[] fragments = new Fragment[3];
		for (int i=0; i<3; i++) {
			Bundle bundle = new Bundle();
			// The first tab gets an empty status and the other two get one code each, so each page
			// lists a different set.
			if (i == 0) {
				bundle.putString("status", "");
			} else if (i == 1) {
				bundle.putString("status", "10003");
			} else if (i == 2) {
				bundle.putString("status", "10004");
			}
			fragments[i] = new InvestManageListFragment();
			fragments[i].setArguments(bundle);
		}
		pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// With only three pages, this limit keeps all of them alive.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setOnPageChangeListener(new InvestManagePageChangeListener(this));
		// The buttons are set directly because moving the pager to the page it is already on, such
		// as index 0, may not fire a page-change event.
		selectTab(currentIndex);
		viewPager.setCurrentItem(currentIndex);
	}
	
	@Override
	protected void onTitleRightClick() {
		sortWindow.showAsDropDown(findViewById(R.id.rl_title));
	}
	
	/**
	 * 返回
	 */
	@Override
	protected void goBack() {
		// The loading dialog is closed before finishing so that it does not outlive the activity.
		dismissLoading();
		finish();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.top_left_btn:
			goBack();
			break;
		// Both ids open the same sort popup.
		case R.id.tv_sort:
		case R.id.titlebar_second:
			onTitleRightClick();//显示弹窗
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_manage);
		ZalmeniaAppliction.getInstance().addActivity(this);
		currentIndex = getIntent().getIntExtra("Currentitem", 0);
		initViews();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through goBack to get the dialog dismissal and slide animation; super is not
		// called for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			goBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	protected void onPause() {
		super.onPause();
		// Only session tracking here, with no named page span as in the list screens.
		MobclickAgent.onPause(this);
	}
	
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
}
