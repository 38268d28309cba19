/*
 * Shows a paged list of records from the server's reflectRecords endpoint, with pull-to-refresh
 * and load-more. onCreate builds the adapter and the empty-state header, and onCreateView wires
 * the views. The first load waits until a view exists and the page is visible. loadRecords sends a
 * request, and CashListCallback writes the result back into the package-visible fields cashList,
 * pageNumber and the views. CashStatusListener changes status and CashRefreshListener triggers
 * refreshes.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.GetcashListActivity;
import com.zalmenia.adapter.CashRecordAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.GetCashListModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetcashListFragment extends BaseFragment implements PullableListViewListener {
	
	/**
	 * Rows shown by the adapter; CashListCallback clears it on refresh and reassigns it from
	 * DecodeJsonManage.getCashList.
	 */
	List<GetCashListModel> cashList = new ArrayList<GetCashListModel>();
	
	PullToRefreshLayout refreshLayout;
	
	PullableListView listView;
	
	private LinearLayout headerLayout;
	private ImageView headerImage;

	CashRecordAdapter adapter;
	
	/**
	 * Set when the first view after onCreate is built; reloadIfNeeded consumes it so the initial
	 * load runs once, when the page is visible.
	 */
	private boolean needsInitialLoad = false;
	
	private Bundle arguments;
	
	/**
	 * Sent as dateTerm and read from the "id" argument; updateHeader records the empty flag only
	 * when this is "0" and no status filter is set.
	 */
	private String recordId = "";
    
    int pageNumber = 1;

	private boolean firstAttach = true;
	
	String status = ""; 

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.listview_area, container, false);
		
		// onCreate sets firstAttach back to true, so only the first view after each onCreate arms
		// the initial load; a later view on the same instance does not reload.
		if (firstAttach) {
			firstAttach = false;
			needsInitialLoad = true;
		}
		
		initViews();

		return rootView;
	}
	
	private void initHeader(){
		headerLayout = new LinearLayout(getActivity());
		headerImage = new ImageView(getActivity());
		
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT);
		headerLayout.setLayoutParams(layoutParams);
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The top margin is a quarter of CommonUtils.getScreenSize(activity, 1) minus 50 pixels; a
		// value of 1920 gives 430.
		imageParams.setMargins(0, CommonUtils.getScreenSize(getActivity(), 1) / 4 - 50, 0, 0);
		headerImage.setLayoutParams(imageParams);
		headerImage.setImageResource(R.drawable.nocashrecord);
		headerLayout.addView(headerImage);
	}
	
	@Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    	// needsInitialLoad is true only after onCreateView, so listView exists whenever
    	// reloadIfNeeded goes on to load.
    	if (isVisibleToUser) {
    		reloadIfNeeded();
    	}
        super.setUserVisibleHint(isVisibleToUser);
    }
	
    private void reloadIfNeeded() {
        if (needsInitialLoad) {
            needsInitialLoad = false;
            listView.setIscloseload(true);
            refreshLayout.showRefreshing();
            loadRecords(1);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        arguments = getArguments();
        if (arguments != null) {
        	recordId = arguments.getString("id");
        }
		firstAttach = true;
		initHeader();
		adapter = new CashRecordAdapter(getActivity());
		adapter.setItems(cashList);
	}
	
	void updateHeader(boolean flag) {
		// The shared "GetcashListFragment" flag in userSession changes only for unfiltered loads
		// with recordId "0"; other loads show the image chosen by the last such load.
		if(recordId.equals("0") && status.equals("")){
			if(flag){
				userSession.putBoolean("GetcashListFragment", true);
			} else {
				userSession.putBoolean("GetcashListFragment", false);
			}
		}
		if(userSession.getBoolean("GetcashListFragment")){
			headerImage.setImageResource(R.drawable.nocashrecord);
		} else {
			headerImage.setImageResource(R.drawable.payorderempty);
		}
		// Removing first keeps the header from being added twice when updateHeader runs again with
		// flag true.
		listView.removeHeaderView(headerLayout);
		if (flag) {
			listView.addHeaderView(headerLayout);
		} else {
			listView.removeHeaderView(headerLayout);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((GetcashListActivity) getActivity()).addListener(new CashStatusListener(this));
	}
	@Override
	protected void initViews() {
		refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view_area);
		refreshLayout.setOnRefreshListener(new CashRefreshListener(this));
		
		listView = (PullableListView) rootView.findViewById(R.id.content_view_area);
		listView.setOnLoadListener(this);
		listView.setAdapter(adapter);
	}
	
	/**
	 * pageNumber advances only in a successful callback, so a failed page is requested again with
	 * the same number, and a failed refresh puts back the page of the rows still shown.
	 */
	void loadRecords(int requestCode) {
		int pageBefore = pageNumber;
		if (requestCode == 1) {
			pageNumber = 1;
		}
		String url = ServerConfig.appUrl + "/user/reflectRecords.htm";
		RequestParams params = new RequestParams();
		Map<String,String> map = new HashMap<String, String>();
		map.put("page", pageNumber + "");
		map.put("userId", userSession.getUserId());
		map.put("dateTerm", recordId);
		map.put("status", status);
		params.put("message",CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new CashListCallback(this, requestCode, pageBefore));
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
	@Override
	public void onListPull(PullableListView pullableListView) {
		// Load-more asks for the next page with code 0, which keeps pageNumber and appends, but
		// only while this page is the visible one.
		if (getUserVisibleHint()) {
			loadRecords(0);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// This handles a page that was already visible before its view existed, when
		// setUserVisibleHint had nothing to load yet.
		if (getUserVisibleHint()) {
			reloadIfNeeded();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
}
