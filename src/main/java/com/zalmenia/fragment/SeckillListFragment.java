/*
 * Shows the seckill winners for one level, with a rule dialog, pull-to-refresh and an all/mine
 * toggle. onCreate reads username, usertel, a JSON array, level and rule from the arguments and
 * registers StatusReceiver. onCreateView builds the views and fills allItems from that array
 * without a network call. SeckillRefreshListener later calls loadSeckillList, whose
 * SeckillCallback replaces allItems. StatusReceiver switches the adapter between allItems and the
 * filtered myItems. The package-visible fields are the state these classes share.
 */
package com.zalmenia.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.InstantRecordActivity;
import com.zalmenia.adapter.WinnerListAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.MessageDialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeckillListFragment extends BaseFragment {
	
	PullableListView listView;
	WinnerListAdapter adapter;
	PullToRefreshLayout refreshLayout;
	TextView emptyView;
	private ImageView ruleButton;
	
	private Activity activity;
	
	/**
	 * 103 shows all items and 102 only the user's. It is set to 103 in onCreate and changed by
	 * StatusReceiver; the constants below name the same codes.
	 */
	int filterMode = 0;
	private final int refreshCode = 101;
	private final int initCode = 100;
	private final int myCode = 102;
	private final int allCode = 103;

	private BroadcastReceiver receiver;
	
	
	String username = "";
	String usertel = "";
	
	/**
	 * Filled in place by parseSeckillJson and SeckillCallback; the adapter is built on this list,
	 * so clearing and refilling it updates the display.
	 */
	List<SeckillItem> allItems = new ArrayList<SeckillItem>();
	/**
	 * Null until the "my" filter first runs; filterMyItems then reuses and clears it.
	 */
	List<SeckillItem> myItems = null;
	
	private View rootView;
	
	/**
	 * Parsed from the "json" argument; it stays null when that argument is absent, empty or not
	 * valid JSON, so parseSeckillJson shows the empty view.
	 */
	private JSONArray jsonArray = null;
	String level = "";
	
	private String rule = "";
	
	/**
	 * The receiver is created here but registered only in onCreate, where the activity is
	 * available.
	 */
	public SeckillListFragment() {
		receiver = new StatusReceiver(this);
	}
	
	@Override
	protected void initViews() {
		ruleButton = (ImageView) rootView.findViewById(R.id.rule_button);
		ruleButton.setOnClickListener(this);
		
		emptyView = (TextView) rootView.findViewById(R.id.empty_container);
		refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
		listView = (PullableListView) rootView.findViewById(R.id.content_view);
		
		// The adapter holds allItems itself, so changes to that list need only
		// notifyDataSetChanged unless filterByStatus has swapped lists.
		adapter = new WinnerListAdapter(activity, allItems);
		listView.setAdapter(adapter);
		listView.setOnLoadListener(new SeckillLoadMoreListener(this));
		
		refreshLayout.setOnRefreshListener(new SeckillRefreshListener(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_seckill_list, container, false);
		bindRootView(rootView);
		initViews();
		// This must run after initViews because it uses emptyView and the adapter.
		parseSeckillJson();
		
		return rootView;
	}
	
	private void parseSeckillJson() {
		if (jsonArray != null) {
			allItems.clear();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonItem = (JSONObject)jsonArray.opt(i);
				SeckillItem item = new SeckillItem(this);
				item.setKillDateNum(Integer.parseInt(jsonItem.optString("killDateStr")));
				item.setTel(jsonItem.optString("tel"));
				item.setKillDate(jsonItem.optString("killDate"));
				item.setUserName(jsonItem.optString("userName"));
				item.setUserNameStr(jsonItem.optString("userNameStr"));
				item.setKilled(jsonItem.optInt("isKilled"));
				allItems.add(item);
			}
			
			if (allItems != null && allItems.size() > 0) {
				emptyView.setVisibility(View.GONE);
				Collections.sort(allItems, Collections.reverseOrder());
				adapter.notifyDataSetChanged();
			} else {
				showEmpty();
			}
		} else {
			showEmpty();
		}
	}
	
	final void showNetworkError() {
		emptyView.setVisibility(View.VISIBLE);
		Drawable drawable = getResources().getDrawable(R.drawable.sikill_net_error);
		emptyView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		emptyView.setText("请检查您的网络设置\n或点击页面刷新");
	}
	
	final void showEmpty() {
		emptyView.setVisibility(View.VISIBLE);
		Drawable drawable = getResources().getDrawable(R.drawable.payorderempty);
		emptyView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		emptyView.setText("");
	}
	
	void loadSeckillList(int requestCode) {
		// Without a level there is nothing to query, so the refresh is ended and the empty view is
		// shown with whatever content it last had.
		if (level != null && level.length() != 0) {
			if (requestCode == initCode) {
				// Only the initial request (100) shows the loading dialog; SeckillCallback
				// dismisses it on success for 100 and on failure for any code but 101.
				LoadingDialogHelper.showLoading(activity);
			}
			String url = ServerConfig.appUrl + "/activity/ztqShowSeckillList.htm";
			Map<String,String> map = new HashMap<String, String>();
			map.put("userId", UserSession.getInstance(activity).getUserId());
			String message = CommonUtils.buildMessage(map);
			// Only userId is sent; the level is applied when SeckillCallback picks its array out
			// of the response.
			RequestParams params = HttpClientManager.getInstance().buildParams(url, message);
			HttpClientManager.getInstance().sendRequest(activity, url, params, new SeckillCallback(this, requestCode));
		} else {
			listView.resetFooter();
			refreshLayout.showResult(1);
			emptyView.setVisibility(View.VISIBLE);
		}
	}
	
	final void filterMyItems() {
		// The list is rebuilt on each call; an item counts as the user's when its tel equals
		// usertel or its userName equals username.
		if (myItems == null) {
			myItems = new ArrayList<SeckillItem>();
		} else {
			myItems.clear();
		}
		EventTracker.logEvent("hjb", "myUserTel = " + usertel);
		EventTracker.logEvent("hjb", "myUserName = " + username);
		for (int i = 0; i < allItems.size(); i++) {
			EventTracker.logEvent("hjb", "getTel = " + allItems.get(i).getTel());
			EventTracker.logEvent("hjb", "getUserName = " + allItems.get(i).getUserName());
			if (allItems.get(i).getTel().equals(usertel) ||
				allItems.get(i).getUserName().equals(username)) {
				myItems.add(allItems.get(i));
			}
		}
	}
	
	public void registerStatusReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(InstantRecordActivity.recordActionAll);
		intentFilter.addAction(InstantRecordActivity.recordActionMy);
		getActivity().registerReceiver(receiver, intentFilter);
	}
	
	public void filterByStatus(String title) {
		EventTracker.logEvent("hjb", "status = " + title);
		emptyView.setVisibility(View.GONE);
		// Titles other than "all" and "my" change no list, but still hide the empty view and
		// notify the adapter.
		if (title.equals("all")) {
				adapter.setRecords(allItems);
		    if (allItems.size() == 0) {
		    	showEmpty();
		    }
		} else if (title.equals("my")) {
			filterMyItems();
			adapter.setRecords(myItems);
			if (myItems.size() == 0) {
				showEmpty();
		    }
		}
		
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle args = getArguments();
		super.onCreate(savedInstanceState);
		
		if (args != null) {
			username = args.getString("username");
			usertel = args.getString("usertel");
	        try {
				String json = args.getString("json");
				EventTracker.logEvent("hjb", "json = " + json);
				if (json != null && json.length() > 0) {
					jsonArray = new JSONArray(json);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
	        // level stays null if the argument is missing, and loadSeckillList checks for null as
	        // well as empty.
	        level = args.getString("level");
	        rule = args.getString("rule");
		}
		
		EventTracker.logEvent("hjb", "rule = " + rule);
		
		activity = getActivity();
		// Paired with unregisterReceiver in onDestroy, so the receiver stays registered between
		// those two calls.
		registerStatusReceiver();
		filterMode = 103;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rule_button:
			MessageDialogUtils.show(activity, "秒杀规则", rule);
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(receiver);
	}

}
