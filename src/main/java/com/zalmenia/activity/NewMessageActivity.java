/*
 * Pairs three tab TextViews with three list fragments in a ViewPager. FLAGS, tabs and fragments
 * share one order, so index i means the same section in all three. The start page comes from the
 * "flag" extra, and refreshTabView marks the tab for a given position as selected.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.FragmentArrayAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.fragment.DynamicListFragment;
import com.zalmenia.fragment.NewsListFragment;
import com.zalmenia.fragment.NoticeListFragment;

/**
 * 最新资讯：动态、公告、报道三个标签页，extra "flag" 选中其中一页
 */
public class NewMessageActivity extends BaseSwipeBackActivity {

	private static final String[] FLAGS = { "动态", "公告", "报道" };

	ViewPager pager;
	private TextView[] tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_new_message);
		ZalmeniaAppliction.getInstance().addActivity(this);
		initViews();
	}

	@Override
	protected void initViews() {
		initTitleBar("最新资讯", "", 0);
		tabs = new TextView[] { (TextView) findViewById(R.id.textView1),
				(TextView) findViewById(R.id.textView2), (TextView) findViewById(R.id.textView3) };
		tabs[0].setOnClickListener(new NewMessageFirstTabListener(this));
		tabs[1].setOnClickListener(new NewMessageSecondTabListener(this));
		tabs[2].setOnClickListener(new NewMessageThirdTabListener(this));

		pager = (ViewPager) findViewById(R.id.viewPager);
		pager.setAdapter(new FragmentArrayAdapter(getSupportFragmentManager(), new Fragment[] {
				new DynamicListFragment(), new NoticeListFragment(), new NewsListFragment() }));
		pager.setOnPageChangeListener(new NewMessagePageChangeListener(this));
		// indexOf returns -1 for a missing or unknown flag, and Math.max turns that into page 0.
		// For example, "公告" gives page 1.
		int page = java.util.Arrays.asList(FLAGS).indexOf(getIntent().getStringExtra("flag"));
		pager.setCurrentItem(Math.max(page, 0));
		// Called directly because setCurrentItem(0) on a new pager is no page change, so without
		// this call the tabs would stay unmarked.
		refreshTabView(pager.getCurrentItem());
	}

	void refreshTabView(int position) {
		for (int i = 0; i < tabs.length; i++) {
			// A position out of range leaves every tab unselected.
			tabs[i].setSelected(i == position);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
