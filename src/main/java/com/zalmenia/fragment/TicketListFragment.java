/*
 * Shows a paged list of tickets, unused or used according to the "id" argument, with
 * pull-to-refresh, load-more through onListPull, a count and a tips dialog. loadTickets posts the
 * request, and TicketResponseCallback fills the shared fields tickets, page, ticketData, tips and
 * countText and then notifies the adapter. loadData and reloadIfLoading start a page 1 load.
 * TicketRefreshListener reloads from page 1, and onListPull asks for the next page.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.TicketAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.TicketModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.MessageDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketListFragment extends BaseFragment implements
		PullableListViewListener {

	private View rootView;

	PullableListView listView;
	TicketAdapter adapter;
	PullToRefreshLayout refreshLayout;
	private Bundle arguments;

	private LinearLayout headerLayout;
	private ImageView headerImage;

	List<TicketModel> tickets = new ArrayList<TicketModel>();

	/**
	 * True from the first onCreateView until reloadIfLoading consumes it, so that method loads at
	 * most once per fragment instance.
	 */
	private boolean loading = false;

	int type = 0; // 0,未使用；1,已使用
	/**
	 * The next page to request: 1 before any load, advanced by one after each successful reply,
	 * and restored by a failed one.
	 */
	int page = 1;

	private boolean firstLoad = true;
	/**
	 * Sent as the request's status filter; onCreate derives it from type.
	 */
	private String status = ""; // unused,used

	private ImageView tipsButton;

	TextView countText;

	TicketModel ticketData = new TicketModel();

	String tips = "";

	private void createHeader() {
		headerLayout = new LinearLayout(getActivity());
		headerImage = new ImageView(getActivity());
		headerLayout.setLayoutParams(new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// dpToPx's result goes through integer division, so any value below 6 gives a top margin
		// of -50.
		params.setMargins(0, (CommonUtils.dpToPx(getActivity(), 1) / 6) - 50, 0, 0);
		headerImage.setLayoutParams(params);
		headerImage.setImageResource(R.drawable.empty_img);
		headerLayout.addView(headerImage);
	}

	private void reloadIfLoading() {
		// Acts only when onCreateView has set loading, which also means initViews has already
		// created listView and refreshLayout.
		if (loading) {
			loading = false;
			listView.setIscloseload(true);
			refreshLayout.showRefreshing();
			loadTickets(1);
		}
	}

	void loadTickets(int clearPage) {

		// Kept so that a failed request can restore page: a refresh while page is 3 sets it to 1,
		// and a failure returns it to 3.
		int pageBefore = page;
		// Any other clearPage keeps page, which then names the page after the last one loaded.
		if (clearPage == 1) {
			page = 1;
		}

		String url = ServerConfig.appUrl + "/user/zalmeniaTicketPage.htm";
		RequestParams requestParams = new RequestParams();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("userId", userSession.getUserId());
		params.put("status", status);
		requestParams.put("message", CommonUtils.buildMessage(params));
		HttpClientManager.getInstance().sendRequest(getActivity(), url,
				requestParams, new TicketResponseCallback(this, clearPage, pageBefore));

	}

	void updateHeader(boolean show) {
		// Only a fragment created without arguments records the flag in the session.
		if (status.equals("")) {
			if (show) {
				userSession.putBoolean("TicketListFragment", true);
			} else {
				userSession.putBoolean("TicketListFragment", false);
			}
		}

		if (userSession.getBoolean("TicketListFragment")) {
			headerImage.setImageResource(R.drawable.empty_img);
		} else {
			headerImage.setImageResource(R.drawable.empty_img);
		}

		// 更新顶部View
		listView.removeHeaderView(headerLayout);
		if (show) {
			listView.addHeaderView(headerLayout);
		} else {
			listView.removeHeaderView(headerLayout);
		}

	}

	@Override
	protected void initViews() {
		refreshLayout = (PullToRefreshLayout) rootView
				.findViewById(R.id.pullList_gainTicket);
		refreshLayout.setOnRefreshListener(new TicketRefreshListener(this));

		listView = (PullableListView) rootView.findViewById(R.id.lv_ticket);
		listView.setOnLoadListener(this);
		listView.setAdapter(adapter);

		tipsButton = (ImageView) rootView.findViewById(R.id.iv_tips_icon);
		tipsButton.setOnClickListener(this);

		countText = (TextView) rootView.findViewById(R.id.tv_ticket_count);

		// Shown until the first successful reply sets the real count.
		countText.setText("0");
	}

	@Override
	protected void loadData() {
		super.loadData();
		showLoading();
		loadTickets(1);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_ticket_list, container,
				false);

		if (firstLoad) {
			firstLoad = false;
			loading = true;
		}

		bindRootView(rootView);

		initViews();

		return rootView;
	}

	@Override
	public void onListPull(PullableListView pullableListView) {
		// Pulls are ignored while the fragment is not visible; clearPage 0 appends the page after
		// the rows already shown.
		if (isVisibleToUser()) {
			loadTickets(0);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		if (isVisibleToUser) {
			reloadIfLoading();
		}

		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		arguments = getArguments();
		if (arguments != null) {
			// An id of 0 selects unused tickets; any other value selects used ones.
			type = arguments.getInt("id");
			if (type == 0) {
				status = "unused";
			} else {
				status = "used";
			}
		}

		firstLoad = true;

		createHeader();

		adapter = new TicketAdapter(getActivity(), type);
		adapter.setModels(tickets);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isVisibleToUser()) {
			reloadIfLoading();
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_tips_icon:
			MessageDialogUtils.show(getActivity(), "温馨提示", tips);
			break;
		default:
			break;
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
