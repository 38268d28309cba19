/*
 * Shows a recharge history screen as four ViewPager pages, each a RechargeListFragment built with
 * its own status id, plus four tab labels and a drop-down filter window opened from the title bar.
 * setupViews builds the title bar, then the filter window, then the pages and tabs, so
 * filterWindow exists before any click can show it. Tab clicks and page changes are handled by
 * helper listener objects that are given this activity. Leaving by the back key or the left title
 * button finishes this screen and opens RechargeActivity.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.zalmenia.fragment.RechargeListFragment;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class RechargeListActivity extends BaseSwipeBackActivity {

	/**
	 * Tab labels for page positions 0 to 3; selectTab marks at most one of them selected.
	 */
	private TextView tabAll, tabPending, tabDone, tabFailed;
	ViewPager viewPager;
	private FragmentArrayAdapter pagerAdapter;
	private ShowTopCentorWindow filterWindow;

	/**
	 * Entries for the filter window, cleared and rebuilt each time initFilterWindow runs.
	 */
	private List<TopCornerModel> filterItems = new ArrayList<TopCornerModel>();
	private View.OnClickListener tabClickListener = new RechargeTabClickListener(
			this);

	/**
	 * Finishes this screen and then starts RechargeActivity, so leaving this list lands on
	 * RechargeActivity.
	 */
	@Override
	protected void goBack() {
		this.finish();
		startActivity(new Intent(this, RechargeActivity.class));
	}

	@Override
	protected void onTitleRightClick() {
		filterWindow.showAsDropDown(titleRightView, 0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed through goBack and super is skipped, so the default back handling does
		// not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The date filter view and the title's right button both open the same filter drop-down.
		case R.id.date_filter:
		case R.id.title_right_view:
			onTitleRightClick();
			break;
		case R.id.rootLeft:
			goBack();
			break;
		}
	}

	protected void setupViews() {
		initTitleBar(getString(R.string.recharge_list_title), "", 0, R.drawable.filter_img);
		initFilterWindow();
		initViews();
	}

	/**
	 * Clears all four tabs first, then marks the one at index; an index outside 0 to 3 leaves none
	 * selected.
	 */
	void selectTab(int index) {
		tabAll.setSelected(false);
		tabPending.setSelected(false);
		tabDone.setSelected(false);
		tabFailed.setSelected(false);

		if (index == 0) {
			tabAll.setSelected(true);
		} else if (index == 1) {
			tabPending.setSelected(true);
		} else if (index == 2) {
			tabDone.setSelected(true);
		} else if (index == 3) {
			tabFailed.setSelected(true);
		}
	}

	protected void initViews() {
		this.viewPager = (ViewPager) findViewById(R.id.view_pager);
		this.tabAll = (TextView) findViewById(R.id.tab_all);
		this.tabPending = (TextView) findViewById(R.id.tab_pending);
		this.tabDone = (TextView) findViewById(R.id.tab_done);
		this.tabFailed = (TextView) findViewById(R.id.tab_failed);

		this.tabAll.setOnClickListener(this.tabClickListener);
		this.tabPending.setOnClickListener(this.tabClickListener);
		this.tabDone.setOnClickListener(this.tabClickListener);
		this.tabFailed.setOnClickListener(this.tabClickListener);

		Fragment[] frags = new Fragment[4];
		for (int i = 0; i < frags.length; i++) {
			Bundle b = new Bundle();
			// map tab position to the status id passed to each page
			int status = i;
			// Resulting ids: page 0 gets "0", page 1 gets "7", page 2 gets "1" and page 3 gets
			// "3", each passed as the string argument "id".
			if (i == 1)
				status = 7;
			if (i == 2)
				status = 1;
			if (i == 3)
				status = 3;
			b.putString("id", "" + status);
			Fragment frag = new RechargeListFragment();
			frag.setArguments(b);
			frags[i] = frag;
		}
		this.pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), frags);

		this.viewPager.setAdapter(pagerAdapter);
		// A limit of 3 with four pages keeps every page's fragment alive while swiping, so none is
		// rebuilt when the user returns to it.
		this.viewPager.setOffscreenPageLimit(3);
		this.viewPager.setOnPageChangeListener(new RechargeListPageChangeListener(this));

		// Marks the first tab so it matches the first page shown.
		selectTab(0);
		this.viewPager.setCurrentItem(0);
	}

	private void initFilterWindow() {
		filterItems.clear();
		filterItems.add(new TopCornerModel("全部", ""));
		filterItems.add(new TopCornerModel("未完成", "weiwancheng"));
		filterItems.add(new TopCornerModel("已完成", "yiwancheng"));
		filterItems.add(new TopCornerModel("失败", "shibai"));
		this.filterWindow = new ShowTopCentorWindow(this, this.filterItems,
				new RechargeTopCornerListener(this));
		this.filterWindow.setSelectable(true);
		this.filterWindow.setDismissOnSelect(false);
	}

	/**
	 * Callbacks are appended in call order, and registering the same one twice keeps both entries.
	 */
	List<RechargeTabCallback> refreshListeners = new ArrayList<RechargeTabCallback>();

	public void addRefreshListener(RechargeTabCallback callback) {
		refreshListeners.add(callback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers with the application instance before the layout is set; setupViews then finds
		// views in activity_recharge_list.
		ZalmeniaAppliction.getInstance().addActivity(this);
		this.setContentView(R.layout.activity_recharge_list);
		setupViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page name given to onPageEnd matches the one given to onPageStart in onResume, so
		// analytics can pair the two.
		MobclickAgent.onPageEnd("充值记录");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("充值记录");
		MobclickAgent.onResume(this);
	}
}
