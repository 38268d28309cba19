/*
 * Shows one paged list of recharge records for the date term read from the "id" argument and a
 * status filter set by the host activity. loadPage sends the request, and RechargeListCallback
 * writes back the records, the page and the load-more state. Pull-to-refresh and the host's filter
 * tabs call loadPage(1), and load-more calls loadPage(0). The first load is deferred: onCreateView
 * arms pendingLoad once per onCreate, and loadIfPending fires it from setUserVisibleHint or
 * onResume. onVisible also shows the loading indicator and loads page 1.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.RechargeListActivity;
import com.zalmenia.adapter.RechargeAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.RechargeListModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeListFragment extends BaseFragment implements PullableListViewListener {
    private View rootView;
    /**
     * The list handed to the adapter in onCreate; RechargeListCallback clears it for page 1 and
     * reassigns it from the decoder.
     */
    List<RechargeListModel> records = new ArrayList<RechargeListModel>();
    RechargeAdapter adapter;
    PullableListView listView;
    PullToRefreshLayout refreshLayout;

    private Bundle args;

    private boolean pendingLoad = false;
    private String dateTerm = "";

    private LinearLayout emptyView;
    private ImageView emptyImage;

    /**
     * Next page to request, counted from 1. It advances after each successful reply and is rolled
     * back on a transport failure.
     */
    int page = 1;

    /**
     * Set in onCreate(); the first view creation after that turns it into pendingLoad, so later view
     * recreations do not re-arm a load.
     */
    private boolean firstCreate = true;
    /**
     * Empty means no status filter; RechargeFilterListener sets it before reloading.
     */
    String status = "";

    private void createEmptyView() {
        this.emptyView = new LinearLayout(getActivity());
        this.emptyImage = new ImageView(getActivity());

        AbsListView.LayoutParams layParForFrame = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT);

        this.emptyView.setLayoutParams(layParForFrame);
        LinearLayout.LayoutParams layParForImage = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        // The top margin is a quarter of getScreenSize(..., 1) less 50: for 1920 that gives 480 -
        // 50 = 430 px.
        layParForImage.setMargins(0, CommonUtils.getScreenSize(getActivity(), 1) / 4 - 50, 0, 0);
        emptyImage.setLayoutParams(layParForImage);

        this.emptyImage.setImageResource(R.drawable.no_recharge_record_selected);
        emptyView.addView(emptyImage);
    }


    // Called by RechargeListCallback after a page has been loaded.
    void updateEmptyState(boolean showFlag) {

        // Only the unfiltered list (date term "0" with an empty status) writes whether it was
        // empty into the session's tab-checked flag. Other filters only read that flag, so their
        // image follows the last unfiltered result.
        if (this.dateTerm.equals("0") && this.status.equals("")) {
            if (showFlag == true) {
                userSession.setTabChecked("RechargeListFragment", true);
            } else {
                userSession.setTabChecked("RechargeListFragment", false);
            }
        }

        if (userSession.isTabChecked("RechargeListFragment")) {
            this.emptyImage.setImageResource(R.drawable.no_recharge_record_selected);
        } else {
            this.emptyImage.setImageResource(R.drawable.no_recharge_record);
        }

        // Removing first keeps the empty view from being added twice when two empty replies arrive
        // in a row.
        listView.removeHeaderView(this.emptyView);
        if (showFlag == true) {
            listView.addHeaderView(this.emptyView);
        } else {
            listView.removeHeaderView(this.emptyView);
        }
    }

    @Override
    protected void initViews() {
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.recharge_list_refresh_view);

        refreshLayout.setOnRefreshListener(new RechargeRefreshCallback(this));

        listView = (PullableListView) rootView.findViewById(R.id.recharge_list_contentList);
        listView.setOnLoadListener(this);

        // adapter already exists here because onCreate() creates it.
        listView.setAdapter(adapter);

    }

    /**
     * Action 1 restarts at page 1; any other value requests the current page, which is how
     * load-more continues. pageBefore is taken before the reset so that the callback can restore
     * it.
     */
    void loadPage(int action) {
        int pageBefore = page;
        if (action == 1) {
            page = 1;
        }

        String url = ServerConfig.appUrl + "/user/rechargeRecords.htm";
        RequestParams params = new RequestParams();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", "" + page);
        map.put("userId", userSession.getUserId());
        map.put("dateTerm", dateTerm);
        map.put("status", status);

        params.put("message", CommonUtils.buildMessage(map));
        HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new RechargeListCallback(this, action, pageBefore));
    }

    private BroadcastReceiver payReceiver = new PayStateReceiver(this);

    // Loads the first page only once, the first time the fragment is shown.
    private void loadIfPending() {
        if (this.pendingLoad) {
            this.pendingLoad = false;
            // Load-more stays off until the reply turns it back on, which happens when a next page
            // exists.
            listView.setIscloseload(true);
            refreshLayout.showRefreshing();
            loadPage(1);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        showLoading();
        loadPage(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        EventTracker.logEvent("RechargeListFragment", "onCreateView" + this.dateTerm);
        rootView = inflater.inflate(R.layout.fragment_recharge_list, container, false);

        if (this.firstCreate == true) {
            this.firstCreate = false;
            this.pendingLoad = true;
        }

        bindRootView(rootView);

        initViews();
        return rootView;
    }

    @Override
    public void onListPull(PullableListView pullableListView) {
        // Load-more runs only while this fragment is the page shown to the user, and it leaves
        // page unchanged.
        if (getUserVisibleHint()) {
            loadPage(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // pendingLoad is only set in onCreateView. A visible hint that arrives before the views
        // exist therefore does nothing here, and onResume runs the load later.
        if (isVisibleToUser == true) {
            loadIfPending();
            EventTracker.logEvent("RechargeListFragment", isVisibleToUser + this.dateTerm);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an argument bundle, dateTerm keeps its empty default.
        args = getArguments();
        if (args != null) {
            this.dateTerm = args.getString("id");
        }
        EventTracker.logEvent("RechargeListFragment", "onCreate" + this.dateTerm);
        // Re-arms the deferred first load for the next view creation.
        this.firstCreate = true;
        this.createEmptyView();

        // The adapter is made here, before onCreateView, because initViews attaches it to the
        // list.
        adapter = new RechargeAdapter(getActivity());
        adapter.setRecords(this.records);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Besides the receiver, this registers RechargeFilterListener with the host, which must be
        // a RechargeListActivity because getActivity() is cast to it.
        super.onActivityCreated(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        BroadcastHelper.register(payReceiver, filter);

        ((RechargeListActivity) getActivity()).addRefreshListener(new RechargeFilterListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers a visible hint that came before the views existed: once resumed with views in
        // place, the pending first load runs.
        if (this.getUserVisibleHint()) {
            loadIfPending();
            EventTracker.logEvent("RechargeListFragment", "onResume" + this.dateTerm);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastHelper.unregister(payReceiver);
    }

}
