/*
 * Ticket management screen with two pages in a ViewPager, each a TicketListFragment told its index
 * through the "id" argument. The tab labels and the pager are kept in step: page swipes call
 * selectTab, and tab taps go to TicketTabClickListener, which holds this activity. Closing,
 * whether from the on-screen back button or the hardware back key, finishes the activity with a
 * slide-out animation.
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
import com.zalmenia.fragment.TicketListFragment;

/**
 * 中投券管理
 */
@SuppressLint("HandlerLeak")
public class TicketListActivity extends BaseSwipeBackActivity {
	ViewPager viewPager;
	private TextView tabFirst, tabSecond;
	private FragmentArrayAdapter pagerAdapter;

	private View.OnClickListener tabClickListener = new TicketTabClickListener(this);

	/**
	 * Both tabs are cleared first so that exactly one ends up selected for position 0 or 1; any
	 * other position leaves none selected.
	 */
	void selectTab(int position) {
		tabFirst.setSelected(false);
		tabSecond.setSelected(false);
		switch (position) {
		case 0:
			tabFirst.setSelected(true);
			break;
		case 1:
			tabSecond.setSelected(true);
			break;
		}
	}

	private void setupTabsAndPager() {
		viewPager = (ViewPager) findViewById(R.id.ticket_list_pager);
		tabFirst = (TextView) findViewById(R.id.ticket_tab_first);
		tabSecond = (TextView) findViewById(R.id.ticket_tab_second);
		tabFirst.setOnClickListener(tabClickListener);
		tabSecond.setOnClickListener(tabClickListener);

		// Each fragment gets its own Bundle with id equal to its index, 0 for the first tab and 1
		// for the second, so one fragment class serves both lists.
		int numOfTab = 2;
		Fragment[] fragments = new Fragment[numOfTab];
		for (int i = 0; i < numOfTab; i++) {
			Bundle bundle = new Bundle();
			bundle.putInt("id", i);
			fragments[i] = new TicketListFragment();
			fragments[i].setArguments(bundle);
		}
		pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Only onPageSelected does work here; the two scroll callbacks are required by the
		// interface and left empty.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// The first tab is marked directly rather than through the page listener, and the pager is
		// placed on page 0 to match.
		selectTab(0);
		viewPager.setCurrentItem(0);
	}

	@Override
	protected void initViews() {
		initTitleBar("中投券管理", "", 0);
		setupTabsAndPager();
	}

	protected void closeActivity() {
		finish();
		overridePendingTransition(R.anim.none, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_back:
			closeActivity();
			break;

		// Both ids fall through to goBack, which this class does not override, so the base class
		// behaviour applies.
		case R.id.btn_rechargecard:
		case R.id.btn_title_right:
			goBack();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_ticket_list);

		initViews();
	}

	/**
	 * The back key goes through closeActivity so it gets the same slide-out transition as the
	 * on-screen back button. All other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeActivity();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("中投券管理");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("中投券管理");
		MobclickAgent.onResume(this);
	}
}
