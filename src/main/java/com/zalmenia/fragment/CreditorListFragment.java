/*
 * Shows a paged, pull-to-refresh list of creditor records filtered by the transferStatus argument.
 * loadPage sends the user id, page and status with a CreditorListCallback, which writes the rows,
 * mapModel, page and load-more state back into this fragment's package-visible fields. A reset
 * load (type 1) restarts at page 1, and a load-more (type 0) asks for the current page. The first
 * view creation sets pendingLoad, so the first time the fragment is shown, through
 * setUserVisibleHint or onResume, it runs one load with the refresh spinner.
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
import com.zalmenia.adapter.DebtTransferAdapter;
import com.zalmenia.adapter.SuccessCallback;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.DebtAssignmentMapModel;
import com.zalmenia.model.DebtAssignmentModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditorListFragment extends BaseFragment implements
		SuccessCallback, PullableListViewListener {

	private View rootView;
	private Bundle arguments;
	private String transferStatus;

	private LinearLayout emptyLayout;
	private ImageView emptyImage;

	/**
	 * Only onCreateView sets this, so refreshIfPending never touches listView or refreshLayout
	 * before the views exist.
	 */
	private boolean pendingLoad = false;

	/**
	 * An instance field, so a recreated view of the same fragment does not mark a deferred load
	 * again.
	 */
	private boolean firstLoad = true;

	PullToRefreshLayout refreshLayout;
	PullableListView listView;
	List<DebtAssignmentModel> creditors = new ArrayList<DebtAssignmentModel>();

	DebtAssignmentMapModel mapModel;
	DebtTransferAdapter adapter;

	List<DebtAssignmentModel> pageRows = new ArrayList<DebtAssignmentModel>();

	/**
	 * Runs the deferred first load and clears the flag first, so it fires once. Load-more stays
	 * closed until the response reopens it, then page 1 is requested as a reset.
	 */
	private void refreshIfPending() {
		if (pendingLoad) {
			pendingLoad = false;
			listView.setIscloseload(true);
			refreshLayout.showRefreshing();
			loadPage(1);
		}
	}

	private void initEmptyView() {
		emptyLayout = new LinearLayout(getContext());
		emptyImage = new ImageView(getContext());

		AbsListView.LayoutParams emptyLayoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
		emptyLayout.setLayoutParams(emptyLayoutParams);
		android.widget.LinearLayout.LayoutParams emptyImageParams = new android.widget.LinearLayout.LayoutParams(
				android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
				android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
		// Top margin is a quarter of what getScreenSize returns for argument 1, less 50; for
		// example 1920 gives 430.
		emptyImageParams.setMargins(
				0,
				CommonUtils.getScreenSize(getContext(),
						1) / 4 - 50, 0, 0);
		emptyImage.setLayoutParams(emptyImageParams);
		emptyImage.setImageResource(R.drawable.null_tip_image);
		emptyLayout.addView(emptyImage);

	}

	/**
	 * Next page to request. CreditorListCallback increments it on success and restores pageBefore
	 * on failure.
	 */
	int page = 1;

	void loadPage(int loadType) {
		// Captured before any reset so a failed request can restore it; for example, page 3 with a
		// reset load sends page 1, and a failure returns page to 3.
		int pageBefore = page;
		if (loadType == 1) {
			page = 1;
		}

		String url = ServerConfig.appUrl + "/user/creditor.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(getContext()).getUserId());
		map.put("page", page + "");
		// Same key spelling as the fragment argument read in onCreate.
		map.put("tranferStatus", transferStatus);
		params.put("message", CommonUtils.buildMessage(map));

		HttpClientManager.getInstance().sendRequest(getContext(), url, params,
				new CreditorListCallback(this, loadType, pageBefore));
	}

	@Override
	protected void initViews() {
		adapter = new DebtTransferAdapter(getContext(), creditors,
				transferStatus);
		adapter.setListener(this);
		refreshLayout = (PullToRefreshLayout) rootView
				.findViewById(R.id.pull_refresh);

		refreshLayout.setOnRefreshListener(new CreditorRefreshListener(this));
		listView = (PullableListView) rootView.findViewById(R.id.pull_list);
		listView.setOnLoadListener(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CreditorItemClickListener(this));

	}

	@Override
	protected void onVisible() {
		super.onVisible();
		loadIfNeeded();
		// Loads here only while no deferred first load is pending, so the first showing is left to
		// refreshIfPending instead of loading twice.
		if (!pendingLoad) {
			loadPage(1);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_pull_list, container,
				false);
		if (firstLoad) {
			firstLoad = false;
			pendingLoad = true;
		}
		bindRootView(rootView);
		initViews();
		return rootView;
	}

	/**
	 * Reached through the adapter's SuccessCallback listener; it reloads the list from page 1.
	 */
	@Override
	public void onSuccess() {
		loadPage(1);
	}

	@Override
	public void onListPull(PullableListView listView) {
		// A footer load-more is ignored while the fragment is not visible to the user.
		if (isVisibleToUser()) {
			loadPage(0);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			refreshIfPending();
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// transferStatus has to be set here, before onCreateView builds the adapter with it.
		arguments = getArguments();
		if (arguments != null) {
			transferStatus = arguments.getString("tranferStatus");
		}
		initEmptyView();
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public void onResume() {
		super.onResume();
		// Only one of this and setUserVisibleHint runs the deferred load, because refreshIfPending
		// clears the flag.
		if (isVisibleToUser()) {
			refreshIfPending();
		}

	}

}
