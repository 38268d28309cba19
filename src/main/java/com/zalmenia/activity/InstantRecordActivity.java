/*
 * Shows a user's seckill records as three swipeable tabs, each a SeckillListFragment in a
 * ViewPager. onCreate sets up the title bar, the tab buttons and the "all / me" popup, then
 * loadSeckillList sends the session user id to the server, and InstantRecordLoadCallback handles
 * the reply. initPages reads userName, userTel, rule and levelItems into one argument Bundle per
 * tab, so those fields must be filled before it runs. It then attaches the pager and wires the tab
 * buttons. Button clicks go through onClick, and each select method keeps currentTabIndex and the
 * buttons' selected states in step.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.adapter.FragmentArrayAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.fragment.SeckillListFragment;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 秒杀记录
 * @目的 该模块用户展示用户的秒杀记录，分为三块：等级1、2、3秒杀记录
 *
 */
public class InstantRecordActivity extends BaseSwipeBackActivity {
	
	public static String recordActionMy = "COM.ZALMENIA.RECORD.MY";
	public static String recordActionAll = "COM.ZALMENIA.RECORD.ALL";

	Button firstTabButton;
	Button secondTabButton;
	Button thirdTabButton;
	
	private final int firstTabIndex = 0;
	private final int secondTabIndex = 1;
	private final int thirdTabIndex = 2;
	/**
	 * Starts on the first tab, matching the button states set in onCreate; the select methods
	 * return early when asked for the tab that is already current.
	 */
	private int  currentTabIndex = firstTabIndex;
	
	private ShowTopCentorWindow topCornerWindow;
	
	private ViewPager viewPager;
	/**
	 * Slot i holds the fragment for tab i; every slot is null until initPages fills it.
	 */
	private SeckillListFragment[] fragments = new SeckillListFragment[3];
	private Bundle[] fragmentArgs = new Bundle[3];
	/**
	 * Built during field initialisation, while every slot of fragments is still null; initPages
	 * fills the slots before this adapter is set on the pager.
	 */
	private FragmentArrayAdapter pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
	
	String userName = "";//用户姓名
	String userTel = "";//用户手机
	String memo = "";
	String rule = "";//秒杀活动规则
	/**
	 * Indexed by tab position: entry 0 feeds the first tab, entry 1 the second and entry 2 the
	 * third.
	 */
	List<SeckillItem> levelItems = new ArrayList<SeckillItem>();//三个等级的秒杀品列表
	private List<TopCornerModel> topCornerItems = new ArrayList<TopCornerModel>();//弹窗选项列表
	String extraInfo = "";
	
	/**
	 * Maps a page index to its select method; an index outside 0 to 2 changes nothing.
	 */
	void selectTab(int index) {
		switch (index) {
		case firstTabIndex:
			selectAllTab();
			break;
		case secondTabIndex:
			selectMyTab();
			break;
		case thirdTabIndex:
			selectThirdTab();
			break;
		default:
			
			break;
		}
	}
	
	/** 初始化弹出窗口 */
	private void initTopCornerWindow() {
		// Cleared first so that calling this again does not add the two options twice.
		topCornerItems.clear();
		topCornerItems.add(new TopCornerModel("所有人", "all"));
		topCornerItems.add(new TopCornerModel("我", "my"));
		// Each option pairs a label with a key, here "all" and "my"; the listener gets a reference
		// back to this activity.
		topCornerWindow = new ShowTopCentorWindow(this, topCornerItems, new TopCornerSelectListener(this));
		topCornerWindow.setSelectable(true);
	}
	
	/** 设置分页信息 */
	final void initPages() {
		//第一级标签页
		fragmentArgs[firstTabIndex] = new Bundle();
		fragmentArgs[firstTabIndex].putString("username", userName);
		fragmentArgs[firstTabIndex].putString("usertel", userTel);
		// Guarded so that a short list does not throw; with two entries, for example, tabs 0 and 1
		// get level and json, while tab 2 gets only username, usertel and rule.
		if(levelItems.size() > 0) {
			fragmentArgs[firstTabIndex].putString("level", String.valueOf(levelItems.get(firstTabIndex).getTier()));
			fragmentArgs[firstTabIndex].putString("json", levelItems.get(firstTabIndex).getItems().toString());
		}
		// The rule is only put when it is non-empty, so the fragment then finds no "rule" key at
		// all.
		if(rule != null && rule.length() > 0)
			fragmentArgs[firstTabIndex].putString("rule", rule);
		fragments[firstTabIndex] = new SeckillListFragment();
		fragments[firstTabIndex].setArguments(fragmentArgs[firstTabIndex]);
		//第二级标签页
		fragmentArgs[secondTabIndex] = new Bundle();
		fragmentArgs[secondTabIndex].putString("username", userName);
		fragmentArgs[secondTabIndex].putString("usertel", userTel);
		if(levelItems.size() > 1) {
			fragmentArgs[secondTabIndex].putString("level", String.valueOf(levelItems.get(secondTabIndex).getTier()));
			fragmentArgs[secondTabIndex].putString("json", levelItems.get(secondTabIndex).getItems().toString());
		}
		if(rule != null && rule.length() > 0)
			fragmentArgs[secondTabIndex].putString("rule", rule);
		fragments[secondTabIndex] = new SeckillListFragment();
		fragments[secondTabIndex].setArguments(fragmentArgs[secondTabIndex]);
		//第三级标签页
		fragmentArgs[thirdTabIndex] = new Bundle();
		fragmentArgs[thirdTabIndex].putString("username", userName);
		fragmentArgs[thirdTabIndex].putString("usertel", userTel);
		if(levelItems.size() > 2) {
			fragmentArgs[thirdTabIndex].putString("level", String.valueOf(levelItems.get(thirdTabIndex).getTier()));
			fragmentArgs[thirdTabIndex].putString("json", levelItems.get(thirdTabIndex).getItems().toString());
		}
		if(rule != null && rule.length() > 0)
			fragmentArgs[thirdTabIndex].putString("rule", rule);
		fragments[thirdTabIndex] = new SeckillListFragment();
		fragments[thirdTabIndex].setArguments(fragmentArgs[thirdTabIndex]);
		
		// The pager is looked up here rather than in initViews, so viewPager stays null until
		// initPages has run.
		viewPager = (ViewPager) findViewById(R.id.vp);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 3 with only three pages keeps every page alive, so switching tabs does not
		// recreate fragments.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new ViewPagerPageChangeListener(this));
		
		// Tab clicks only reach onClick after this, which also means viewPager is already set
		// whenever onClick moves it.
		firstTabButton.setOnClickListener(this);
		secondTabButton.setOnClickListener(this);
		thirdTabButton.setOnClickListener(this);
	}
	
	private void selectAllTab() {
		// Returns early so that re-selecting the current tab leaves the button states untouched.
		if (currentTabIndex == firstTabIndex)
			return;
		currentTabIndex = firstTabIndex;
		firstTabButton.setSelected(true);
		secondTabButton.setSelected(false);
		thirdTabButton.setSelected(false);
	}
	
	private void selectMyTab() {
		if (currentTabIndex == secondTabIndex)
			return;
		currentTabIndex = secondTabIndex;
		firstTabButton.setSelected(false);
		secondTabButton.setSelected(true);
		thirdTabButton.setSelected(false);
	}
	
	private void selectThirdTab() {
		if (currentTabIndex == thirdTabIndex)
			return;
		currentTabIndex = thirdTabIndex;
		firstTabButton.setSelected(false);
		secondTabButton.setSelected(false);
		thirdTabButton.setSelected(true);
	}

	private void loadSeckillList() {
		// The loading dialog is shown before the request goes out.
		LoadingDialogHelper.showLoading(this);
		
		// The leading empty string turns the concatenation into a String even though appUrl comes
		// first.
		String url = "" + ServerConfig.appUrl + "/activity/ztqShowSeckillList.htm";
		Map<String, String> map = new HashMap<String, String>();
		UserSession session = UserSession.getInstance(this);
		map.put("userId", session.getUserId());
		// The map is packed into one message string, and buildParams turns it into request
		// parameters for the URL.
		String result = CommonUtils.buildMessage(map);
		RequestParams params = HttpClientManager.getInstance().buildParams(url, result);
		HttpClientManager.getInstance().sendRequest(this, url, params, new InstantRecordLoadCallback(this));
	}
	
	@Override
	protected void initViews() {
		firstTabButton = (Button) findViewById(R.id.tab1_btn1);
		secondTabButton = (Button) findViewById(R.id.tab1_btn2);
		thirdTabButton = (Button) findViewById(R.id.tab1_btn3);
	}
	
	@Override
	public void onClick(View v) {
		// The base class handles the click first; the switch below then handles this screen's own
		// views.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tab1_btn1:
			// The pager is moved first and the button states second, so both show the same tab.
			viewPager.setCurrentItem(firstTabIndex);
			selectAllTab();
			break;
		case R.id.tab1_btn2:
			viewPager.setCurrentItem(secondTabIndex);
			selectMyTab();
			break;
		case R.id.tab1_btn3:
			viewPager.setCurrentItem(thirdTabIndex);
			selectThirdTab();
			break;
		case R.id.top_left_btn:
			finish();
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
			break;
		case R.id.titlebar_second:
			// The popup built in onCreate drops down below the title bar layout.
			topCornerWindow.showAsDropDown(findViewById(R.id.rl_title));
			break;
			
		default:
			
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instant_record);
		initTitleBar("秒杀记录", "", 0, R.drawable.ztong_public_tiltbar_arrow);
		initViews();
		// Gives the same initial state as currentTabIndex, which selectAllTab would otherwise skip
		// because that tab is already current.
		firstTabButton.setSelected(true);
		secondTabButton.setSelected(false);
		thirdTabButton.setSelected(false);
		initTopCornerWindow();
		loadSeckillList();//加载秒杀列表
	}
	
	protected void onPause() {
		super.onPause();
		// Closes the page-tracking span that onResume opens under the same page name.
		MobclickAgent.onPageEnd("秒杀纪录");
		MobclickAgent.onPause(this);
	}
	
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("秒杀纪录");
		MobclickAgent.onResume(this);
	}

}
