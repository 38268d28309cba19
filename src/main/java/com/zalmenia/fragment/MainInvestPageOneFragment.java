/*
 * initViews builds the tab strip and the pages, reads the starting index from the investCheck
 * argument, and decides from the login state whether the first tab is hidden; refreshTabs then
 * applies that choice. InvestPagerAdapter reads hideTabs to shift its positions, and
 * PageChangeListener moves the indicator and syncs the selection as the pager scrolls.
 * TabClickListener switches pages from tab taps, and PageOneReceiver reruns the hide decision on
 * login, logout and page-count broadcasts. These helpers read and write this fragment's
 * package-level index and indicator fields.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.RechargeActivity;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.util.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Title strip over a ViewPager of two InvestMainFragment pages. The first tab is hidden for users
 * who are not logged in.
 */
public class MainInvestPageOneFragment extends BaseFragment {

	private View rootView;

	HorizontalScrollView tabScroll;
	private LinearLayout tabContainer;
	private TextView tabView;
	private int screenWidth;

	ViewPager viewPager;
	private InvestPagerAdapter pagerAdapter;
	ImageView indicator;
	
	/**
	 * Index marked as selected when buildTabs recreates the tab views.
	 */
	private int selectedTab = 0;
	/**
	 * currentIndex is the page to show; startX and currentX below are indicator offsets in pixels,
	 * and tabWidth is one tab's width, all updated by PageChangeListener.
	 */
	int currentIndex = 0;
	int startX;
	int currentX;
	int tabWidth;

	private ArrayList<BaseFragment> pages = new ArrayList<BaseFragment>();
	private ArrayList<TextView> tabViews = new ArrayList<TextView>();
	List<String> tabTitleList = new ArrayList<String>();
	private List<String> tabTypeList = new ArrayList<String>();
	/**
	 * Set while the pager settles, so that onPageScrolled stops tracking the finger.
	 */
	boolean scrolling;
	/**
	 * True hides the first tab: the strip is gone and the adapter shifts pages by one.
	 */
	boolean hideTabs = false;

	/**
	 * Titles and type codes are paired by index.
	 */
	private String[] tabTitles = {"企业专享", "优选项目"};
	private String[] tabTypeCodes = {"qyzx", "rxl"};

	/**
	 * Indices into the full title list that are left out of the strip.
	 */
	private List<Integer> hiddenTabs = new ArrayList<Integer>();
	private View.OnClickListener tabClickListener = new TabClickListener(this);
	private TextView rechargeButton;
	
	private TextView loginButton;

	private BroadcastReceiver loginReceiver = new PageOneReceiver(this);

	/**
	 * Tabs are rebuilt before the adapter is notified, so tabWidth is current, and currentIndex is
	 * reapplied after the page count may have changed.
	 */
	final void refreshTabs(){
		if(hideTabs){
			tabScroll.setVisibility(View.GONE);
		}else {
			tabScroll.setVisibility(View.VISIBLE);
		}
		buildTabs();
		pagerAdapter.notifyDataSetChanged();
		viewPager.setCurrentItem(currentIndex);
	}

	/**
	 * Rebuilds both lists from the full arrays each time, so hidden tabs return once hiddenTabs is
	 * cleared.
	 */
	private void buildTabs() {
		tabTitleList.clear();
		for (int i = 0; i < tabTitles.length; i++) {
			tabTitleList.add(tabTitles[i]);
		}
		tabTypeList.clear();
		for (int i = 0; i < tabTypeCodes.length; i++) {
			tabTypeList.add(tabTypeCodes[i]);
		}
		List<String> emptyList = new ArrayList<String>();
		List<String> emptyCodeList = new ArrayList<String>();
		// Counted before removal, so out-of-range hidden indices still lower it.
		float maxTabs = tabTitleList.size() - hiddenTabs.size();
		for (int i = 0; i < hiddenTabs.size(); i++) {

			int hidden = hiddenTabs.get(i).intValue();
			if(hidden < tabTitleList.size()){
				emptyList.add(tabTitleList.get(hidden));
			}
			if(hidden < tabTypeList.size()){
				emptyCodeList.add(tabTypeList.get(hidden));
			}
		}
		// removeAll drops every equal value, so two tabs sharing a title would both go.
		tabTitleList.removeAll(emptyList);
		tabTypeList.removeAll(emptyCodeList);
		// Float division rounded to nearest: 1080 pixels over 2 tabs gives 540, and over 1 tab,
		// with one hidden, 1080.
		tabWidth = (int) (screenWidth / maxTabs + 0.5F);
		indicator.getLayoutParams().width = tabWidth;

		tabViews.clear();
		tabContainer.removeAllViews();
		for (int i = 0; i < tabTitleList.size(); i++) {
			RelativeLayout layout = new RelativeLayout(getActivity());
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			tabView = new TextView(getActivity());
			tabView.setText(tabTitleList.get(i));
			tabView.setTextSize(14);
			tabView.setTextColor(getResources().getColorStateList(R.color.text_color_tab));

			if (selectedTab == i) {
				tabView.setSelected(true);
			}

			tabViews.add(tabView);
			layout.addView(tabView, layoutParams);
			tabContainer.addView(layout, (int) (screenWidth / maxTabs + 0.5F), LayoutParams.FILL_PARENT);
			layout.setOnClickListener(tabClickListener);
			// TabClickListener reads this index tag to pick the page.
			layout.setTag(i);
		}
	}

	/**
	 * Always builds two pages from the first two entries of the filtered lists, so both lists must
	 * still hold two entries; initViews clears hiddenTabs before buildTabs for this reason.
	 */
	private void buildPages() {

		pages.clear();
		
		for (int i = 0; i < 2; i++) {
			Bundle arguments = new Bundle();
			arguments.putString("id", i + "");
			arguments.putString("type", tabTypeList.get(i));
			arguments.putString("title", tabTitleList.get(i));
			InvestMainFragment fragment = new InvestMainFragment();
			fragment.setArguments(arguments);
			pages.add(fragment);
		}

		pagerAdapter.notifyDataSetChanged();

		viewPager.setCurrentItem(currentIndex);
		// With both tabs built this is 1, keeping the other page alive.
		viewPager.setOffscreenPageLimit(tabViews.size()-1);
	}

	void setHiddenTabs(int... ints) {
		hiddenTabs.clear();
		for (int i = 0; i < ints.length; i++) {
			hiddenTabs.add(ints[i]);
		}
	}

	void selectTab(int i) {
		selectedTab =i;
		for (int j = 0; j < tabViews.size(); j++) {
			tabView = tabViews.get(j);
			tabView.setSelected((i == j ? true : false));
		}
	}
	@Override
	protected void initViews() {
		rechargeButton = (TextView) rootView.findViewById(R.id.rechargeBtn);
		rechargeButton.setOnClickListener(this);
		loginButton = (TextView) rootView.findViewById(R.id.loginButton);
		loginButton.setOnClickListener(this);
		// tab scroll view
		DisplayMetrics metric = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
		// buildTabs divides this pixel width among the tabs.
		screenWidth = metric.widthPixels;

		tabScroll = (HorizontalScrollView) rootView.findViewById(R.id.hsv);
		tabContainer = (LinearLayout) rootView.findViewById(R.id.llayout);

		// view pager
		viewPager = (ViewPager) rootView.findViewById(R.id.vpager);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		indicator = (ImageView) rootView.findViewById(R.id.ivt);
		pagerAdapter = new InvestPagerAdapter(this, getChildFragmentManager(), pages);
		viewPager.setAdapter(pagerAdapter);
		// The adapter holds this same list. On the first view it is empty and nothing is removed;
		// on later views the pages from the previous view are removed before buildPages refills
		// the list.
		pagerAdapter.setPages(pages);
		// tabViews is still empty on the first view, so this asks for -1, which ViewPager raises
		// to 1.
		viewPager.setOffscreenPageLimit(tabViews.size()-1);

		// Cleared so that buildPages below finds both titles and codes.
		hiddenTabs.clear();
		buildTabs();
		buildPages();
		Bundle arguments = getArguments();
		// Arguments must be set; investCheck defaults to 0.
		currentIndex = arguments.getInt("investCheck", 0);
		EventTracker.logEvent("currentFragmentIndex", currentIndex);
		// Tabs Checking
		if (userSession.isLogin()) {
			hideTabs = false;
		}
		else {
			hideTabs = true;
		}
		// && binds tighter than ||, so a logged-out user always steps back one, while a logged-in
		// user with an empty invest list steps back only from above 0; e.g. logged out with
		// investCheck 1 gives 0, the first page of the shifted adapter.
		if(!userSession.isLogin() || userSession.isInvestListEmpty() && currentIndex > 0){
			currentIndex = currentIndex - 1; 
		}
		// Here hideTabs follows the login state alone, whereas PageOneReceiver also hides the tab
		// for an empty invest list.
		if(hideTabs){
			setHiddenTabs(new int[]{0});
		}
		refreshTabs();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.main_invest_pageone,
				container, false);
		initViews();
		return rootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventTracker.logEvent("onCreate", "MainInvestPageOneFragment");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zalmenia.RECEIVER_LOGIN_SUCCESS");
		filter.addAction("com.zalmenia.RECEIVER_LOGOUT");
		filter.addAction("com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST_ONE");
		filter.addAction("com.zalmenia.RECEIVER_CHANGEPAGENUM");
		// One receiver covers all four actions; onDestroy unregisters it.
		BroadcastHelper.register(loginReceiver, filter);
	}

	@Override
	public void onResume() {
		getUserVisibleHint();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BroadcastHelper.unregister(loginReceiver);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Opens the login or recharge screen for the two buttons wired in initViews; other ids do
		// nothing here.
		switch (v.getId()) {

		case R.id.loginButton:
			startActivity(new Intent(getActivity(), LoginActivity.class));
			break;
		case R.id.rechargeBtn:
			startActivity(new Intent(getActivity(), RechargeActivity.class));
			break;
		}
	}
	
}
