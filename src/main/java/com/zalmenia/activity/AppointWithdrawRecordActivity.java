/*
 * Lists appointment-withdraw records in a four-page ViewPager, with four tab labels kept in step
 * with the pages. Each page is an AppointWithdrawRecordFragment that gets an "id" and a "timeType"
 * argument. A title-bar button drops down a filter window of five status entries. Tab clicks, page
 * changes and filter choices go through listener classes handed this activity, and initViews must
 * run after setContentView because it looks up the views.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.adapter.FragmentArrayAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.fragment.AppointWithdrawRecordFragment;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.List;

/** List of appointment-withdraw records. */
@SuppressLint("HandlerLeak")
public class AppointWithdrawRecordActivity extends
		BaseSwipeBackActivity{
	
	ViewPager pager;
	
	private TextView tabAll,tabPending,tabSuccess,tabCancelled;
	private ShowTopCentorWindow window;
	private List<TopCornerModel> list = new ArrayList<TopCornerModel>();

	private FragmentArrayAdapter adapter;
	/**
	 * Filled through addListener; this class never removes entries from it.
	 */
	List<ItemSelectListener> listeners = new ArrayList<ItemSelectListener>();
	
	/**
	 * Clears all four tabs, then selects the one for the index. An index outside 0 to 3 leaves no
	 * tab selected.
	 */
	void selectTab(int tab){
		tabAll.setSelected(false);
		tabPending.setSelected(false);
		tabSuccess.setSelected(false);
		tabCancelled.setSelected(false);
		
		if(tab==0){
			tabAll.setSelected(true);
		}else if(tab==1){
			tabPending.setSelected(true);
		}else if(tab==2){
			tabSuccess.setSelected(true);
		}else if(tab==3){
			tabCancelled.setSelected(true);
		}
	}
	
	private void initTabs(){
		pager = (ViewPager) findViewById(R.id.pager);
		tabAll = (TextView) findViewById(R.id.tab1);
		tabPending = (TextView) findViewById(R.id.tab2);
		tabSuccess = (TextView) findViewById(R.id.tab3);
		tabCancelled = (TextView) findViewById(R.id.tab4);
		
		tabAll.setOnClickListener(tabClickListener);
		tabPending.setOnClickListener(tabClickListener);
		tabSuccess.setOnClickListener(tabClickListener);
		tabCancelled.setOnClickListener(tabClickListener);
		
		
		// Page index to arguments: 0 gives id "0" and "all", 1 gives "7" and "last_week", 2 gives
		// "1" and "last_month", 3 gives "3" and "last_three_month".
		Fragment[] fragments = new Fragment[4];
		String time = "";
		String id = "";
		for(int i=0;i<4;i++){
			Bundle b = new Bundle();
			time = "all";
			id = i+"";
			if(i==1){
				time = "last_week";
				id = "7";
			}
			if(i==2){
				time = "last_month";
				id = "1";
			}
			if(i==3){
				time = "last_three_month";
				id = "3";
			}
			b.putString("id", id);
			b.putString("timeType", time);
			fragments[i] = new AppointWithdrawRecordFragment();
			fragments[i].setArguments(b);
		}
		adapter = new FragmentArrayAdapter(getSupportFragmentManager(),fragments);
		pager.setAdapter(adapter);
		// With only four pages, a limit of three keeps every record fragment alive while paging.
		pager.setOffscreenPageLimit(3); // keep three pages on each side of the current one
		pager.setOnPageChangeListener(new RecordPageChangeListener(this));
		
		// The first tab and the first page are selected together so the two start out matching.
		selectTab(0);
		pager.setCurrentItem(0);
		
		
		
	}
	
	
	private View.OnClickListener tabClickListener = new RecordTabClickListener(this);

	private void initFilterWindow(){
		// Clearing first means a repeated call does not add the five entries a second time.
		list.clear();
		// The first entry has an empty code; the other four each have a non-empty status code.
		list.add(new TopCornerModel("\u4e0d\u9650",""));
		list.add(new TopCornerModel("\u5f85\u5904\u7406","daichuli"));
		list.add(new TopCornerModel("\u5904\u7406\u6210\u529f","chulichenggong"));
		list.add(new TopCornerModel("\u5904\u7406\u5931\u8d25","chulishibai"));
		list.add(new TopCornerModel("\u9884\u7ea6\u53d6\u6d88","yuyuequxiao"));
		window = new ShowTopCentorWindow(this, list, new RecordTopCornerListener(this));
		window.setSelectable(true);
	}

	public void addListener(ItemSelectListener l){
		listeners.add(l);
	}
	
	@Override
	protected void initViews() {
		initTitleBar("\u9884\u7ea6\u63d0\u73b0\u8bb0\u5f55", "", 0, R.drawable.image_appoint_title_btn);
		
		initFilterWindow();
		initTabs();
	}

	@Override
	protected void onTitleRightClick() {
		// The filter window drops down under the title-bar right view with no offset.
		window.showAsDropDown(titleRightView, 0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			goBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application registration comes before setContentView here, and initViews runs last
		// because it needs the layout.
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.appoint_withdraw_record);
		initViews();
	}
	
	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back_btn:
			goBack();
			break;
		case R.id.btn_title_right:
		case R.id.subscribe_record_btn:
			onTitleRightClick();
			break;
		default:
			break;
		}
		
	}
    

}
