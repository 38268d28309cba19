/*
 * Hosts the invest screen's two child pages, MainInvestPageOneFragment and an InvestPageFragment,
 * which a RadioGroup switches through TabFragmentSwitcher, plus a count badge on that group.
 * initViews runs from onCreateView and builds the page list and switcher only once per instance,
 * so later views reuse them. InvestTabReceiver, registered in onActivityCreated, checks tabs and
 * updates the badge from broadcasts, reading tabGroup and badge, which initViews must already have
 * set.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.readystatesoftware.viewbadger.BadgeView;
import com.zalmenia.R;
import com.zalmenia.adapter.TabFragmentSwitcher;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.util.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class MainInvestFragment extends BaseFragment {
	public RadioGroup tabGroup;

	private View rootView;

	/**
	 * Shared with TabFragmentSwitcher and kept across view re-creation.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();
	private MainInvestPageOneFragment pageOneFragment = new MainInvestPageOneFragment();
	private TabFragmentSwitcher pagerAdapter;
	private RadioButton secondTab;
	
	/**
	 * Read by InvestTabReceiver when a count broadcast arrives.
	 */
	BadgeView badge;

	private BroadcastReceiver tabReceiver = new InvestTabReceiver(this);

	@Override
	protected void initViews() {
		// Arguments must be set. investCheck, default 0, is forwarded so the first page can pick
		// its starting index.
		Bundle arguments = getArguments();
		Bundle args = new Bundle();
		if (fragments.isEmpty()) {
			args.putInt("investCheck", arguments.getInt("investCheck",0));
			pageOneFragment.setArguments(args);
			fragments.add(pageOneFragment);
			fragments.add(new InvestPageFragment());
		}

		tabGroup = (RadioGroup) rootView.findViewById(R.id.investRadioGroup);
		// Each new view starts on the first tab.
		tabGroup.check(R.id.investRadioButton1);
		if (pagerAdapter ==  null) {
			pagerAdapter = new TabFragmentSwitcher(this, fragments, R.id.frameLayout_invest, tabGroup);
		}		
		// A fresh listener is set on every view creation, even when the switcher is reused.
		pagerAdapter.setOnTabSwitchListener(new InvestTabCheckListener(this));
		secondTab = (RadioButton) rootView.findViewById(R.id.investRadioButton2);
		initBadge();
	}
	
	/**
	 * The badge is attached to the radio group and starts hidden; InvestTabReceiver replaces its
	 * text and shows it only for positive counts.
	 */
	public void initBadge(){
		
		badge = new BadgeView(getActivity(),tabGroup);
		badge.setWidth(30);
		badge.setHeight(30);
		badge.setBackgroundResource(R.drawable.bg_badge_red);
		badge.setTextSize(12);
		badge.setBadgeMargin(0);
		badge.setPadding(0,0,0,0);
		badge.setTextColor(Color.WHITE);
		badge.setGravity(Gravity.CENTER);
		badge.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
		badge.setBadgePosition(2);
		badge.setText("10");
		badge.hide();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.main_invest, container, false);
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
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// One receiver serves both actions and branches on the action string. It is unregistered
		// in onDestroy().
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST");
		BroadcastHelper.register(tabReceiver,	filter);
		IntentFilter filterBadge = new IntentFilter();
		filterBadge.addAction("com.zalmenia.RECEIVER_DEBT_NUMCOUNT");
		BroadcastHelper.register(tabReceiver,	filterBadge);
		EventTracker.logEvent("onActivityCreated", "MainInvestFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receiver stays registered from onActivityCreated until this point, across pauses.
		BroadcastHelper.unregister(tabReceiver);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		v.getId();
	}
}
