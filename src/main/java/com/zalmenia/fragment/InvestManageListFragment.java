/*
 * Lists the user's investments for one tab of the investment-management screen, filtered by the
 * status passed in its arguments. loadInvestList builds a paged request from page, status,
 * sortField and sortOrder and hands the reply to InvestManageCallback, which fills investList and
 * advances or restores page. Pull-to-refresh, load-more, loadData and SortSelectListener's sort
 * changes all go through loadInvestList. The automatic first load waits until the tab is both
 * resumed and visible, through needsRefresh and refreshIfNeeded.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.activity.InvestManageActivity;
import com.zalmenia.adapter.InvestManageAdapter;
import com.zalmenia.adapter.ItemActionListener;
import com.zalmenia.adapter.OnInvestInfoListener;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.InvestManageModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.ProfitPopupWindow;
import com.zalmenia.view.SharePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvestManageListFragment extends BaseFragment implements ItemActionListener, OnInvestInfoListener, PullableListViewListener {

    private View rootView;
    PullableListView listView;
    InvestManageAdapter adapter;
    /**
     * Shared with the adapter through setModels in onCreate, and replaced by InvestManageCallback
     * with the parser's result.
     */
    List<InvestManageModel> investList = new ArrayList<>();
    PullToRefreshLayout refreshLayout;
    private LinearLayout headerLayout;
    private ImageView headerImage;
    private LinearLayout anchorLayout;

    /**
     * Set by the first onCreateView after onCreate and cleared by refreshIfNeeded, so the
     * automatic load runs once per onCreate.
     */
    private boolean needsRefresh = false;

    private Bundle args;

    /**
     * Sent as sortField and sortType; SortSelectListener changes both before reloading.
     */
    String sortField = "create_date";
    String sortOrder = "desc";
    private boolean firstLoad = true;
    /**
     * The page number sent with the next request; InvestManageCallback advances it on success and
     * restores it on failure.
     */
    int page = 1;
    /**
     * Empty unless the arguments carry a status; the values "", "10003" and "10004" also choose
     * the analytics page names.
     */
    private String status = "";

    /**
     * Each popup is created on first use and then reused with new data.
     */
    private SharePopupWindow sortPopup = null;
    private ProfitPopupWindow statusPopup = null;

    /**
     * Builds the header row that updateHeader adds when the list is empty. The image's top margin
     * is a quarter of the value CommonUtils.getScreenSize returns for 1, minus 50; a value of 1920
     * gives 430.
     */
    private void initHeader() {
        headerLayout = new LinearLayout(getActivity());
        headerImage = new ImageView(getActivity());
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int margin = CommonUtils.getScreenSize(getActivity(), 1);
        imageParams.setMargins(0, margin / 4 - 50, 0, 0);
        headerImage.setLayoutParams(imageParams);

        headerImage.setImageResource(2130838288);

        headerLayout.addView(headerImage);
    }

    /**
     * Runs the pending automatic load at most once: it clears the flag, closes load-more, shows
     * the refresh spinner and requests page 1.
     */
    private void refreshIfNeeded() {
        if (needsRefresh) {
            needsRefresh = false;
            listView.setIscloseload(true);
            // 请求接口获取数据
            refreshLayout.showRefreshing();
            loadInvestList(1);
        }
    }

    /**
     * loadType 1 restarts from page 1; any other value asks for the current page. The page from
     * before the reset goes to the callback so a failed request can put it back.
     */
    void loadInvestList(final int loadType) {
        int pageBefore = page;
        if (loadType == 1) {
            page = 1;
        }

        String url = new StringBuilder().append(ServerConfig.appUrl).append("/user/investMgr.htm").toString();
        RequestParams params = new RequestParams();

        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("page", "" + page);
        jsonMap.put("userId", userSession.getUserId());
        jsonMap.put("dateTerm", "0");
        jsonMap.put("status", status);
        jsonMap.put("sortField", sortField);
        jsonMap.put("sortType", sortOrder);

        // 参数组
        params.put("message", CommonUtils.buildMessage(jsonMap));

        HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new InvestManageCallback(this, loadType, pageBefore));
    }

    /**
     * Only the default view (create_date sort with no status filter) stores its emptiness in the
     * session under this class name. The header image is then chosen from that stored flag, so
     * filtered or re-sorted views show the image matching the last default result.
     */
    void updateHeader(boolean showHead) {
        if (sortField.equals("create_date") && status.equals("")) {
            if (showHead) {
                userSession.putBoolean("InvestManageListFragment", true);
            } else {
                userSession.putBoolean("InvestManageListFragment", false);
            }
        }

        if (userSession.getBoolean("InvestManageListFragment")) {
            headerImage.setImageResource(2130838288);
        } else {
            headerImage.setImageResource(2130838003);
        }

        // The header is removed first so that it is never added twice.
        listView.removeHeaderView(headerLayout);

        if (showHead) {
            listView.addHeaderView(headerLayout);
        } else {
            listView.removeHeaderView(headerLayout);
        }
    }

    @Override
    protected void initViews() {
        anchorLayout = (LinearLayout) rootView.findViewById(R.id.list_selection_layout);
        refreshLayout = ((PullToRefreshLayout) rootView.findViewById(R.id.refresh_view));
        refreshLayout.setOnRefreshListener(new InvestManageRefreshListener(this));
        listView = ((PullableListView) rootView.findViewById(R.id.list_view));
        listView.setOnLoadListener(this);
        // The adapter was created in onCreate, which runs before onCreateView calls this method.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new InvestManageItemClickListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();

        showLoading();
        loadInvestList(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903164, container, false);
        // firstLoad is true only after onCreate, so recreating the view of the same instance does
        // not set needsRefresh again.
        if (firstLoad) {
            firstLoad = false;
            needsRefresh = true;
        }
        bindRootView(rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onListPull(PullableListView listView) {
        // Load-more asks for the current page only while this tab is visible to the user.
        if (getUserVisibleHint())
            loadInvestList(0);
    }

    @Override
    public void onItemAction(String moneyType, String moneyTitle, String moneyReward, String title) {
        // One share window is reused; if it is already open, it is dismissed and then shown again
        // at the bottom of anchorLayout with the new data.
        if (sortPopup == null)
            sortPopup = new SharePopupWindow(getActivity(), moneyTitle, moneyType, moneyReward, title);
        else
            sortPopup.setShareData(moneyTitle, moneyType, moneyReward, title);
        if (sortPopup.isShowing())
            sortPopup.dismiss();
        sortPopup.showAtBottom(anchorLayout);
    }

    @Override
    public void onInfoClick(View view, String moneyType, String moneyTitle, String moneyReward) {
        // The earnings window is reused the same way but anchored to the tapped view.
        if (statusPopup == null)
            statusPopup = new ProfitPopupWindow(getActivity(), moneyType, moneyTitle, moneyReward);
        else
            statusPopup.setIncomes(moneyType, moneyTitle, moneyReward);
        if (statusPopup.isShowing())
            statusPopup.dismiss();
        statusPopup.showAtView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Becoming visible triggers the pending first load before the base call.
            refreshIfNeeded();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status stays empty and the tab lists every status.
        args = getArguments();
        if (args != null) {
            status = args.getString("status");
        }

        firstLoad = true;

        initHeader();

        adapter = new InvestManageAdapter(getActivity());
        adapter.setShareListener(this);
        adapter.setInterestInfoListener(this);
        adapter.setModels(investList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After the base call, registers a SortSelectListener with the host, which must be an
        // InvestManageActivity for the cast to succeed.
        super.onActivityCreated(savedInstanceState);
        ((InvestManageActivity) getActivity()).addListener(new SortSelectListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the three known status values start an analytics page; onPause ends the same names.
        if ("".equals(status)) {
            MobclickAgent.onPageStart("投资全部");
        } else if ("10003".equals(status)) {
            MobclickAgent.onPageStart("投资计息");
        }else if("10004".equals(status)){
            MobclickAgent.onPageStart("投资赎回");
        }
        // Covers the case where the tab is already visible when it resumes.
        if (getUserVisibleHint()) {
            refreshIfNeeded();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onPause() {
        super.onPause();
        if ("".equals(status)) {
            MobclickAgent.onPageEnd("投资全部");
        } else if ("10003".equals(status)) {
            MobclickAgent.onPageEnd("投资计息");
        }else if("10004".equals(status)){
            MobclickAgent.onPageEnd("投资赎回");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
