/*
 * Lists the user's share rewards with pull-to-refresh and load-more paging. loadData adjusts the
 * page counter, builds the request from userId, page and date range, and gives
 * MyShareRewardCallback the load mode and the prior page. updateHeader, called from outside this
 * file, stores in the user session whether the unfiltered list is empty and shows a header image
 * only while the result is empty. onCreate sets userSession and userId before initViews, because
 * later requests and header updates read them.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.RewardListAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.MyRewardMapPageInfoRowModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShareRewardActivity extends BaseSwipeBackActivity implements PullableListViewListener
{
    
    PullToRefreshLayout refreshLayout;
    
    PullableListView listView;
    
    TextView emptyText;
    
    private LinearLayout headerLayout;
    
    RewardListAdapter rewardAdapter;
    
    /**
     * Empty start date marks an unfiltered query; only then does updateHeader save the empty flag.
     */
    private String startDate = "";
    
    private String endDate;
    
    private String userId;
    
    List<MyRewardMapPageInfoRowModel> rewardList = new ArrayList<MyRewardMapPageInfoRowModel>();
    
    int pageCounter = 0;
    
    int page = 0;
    
    private LinearLayout headerView;
    
    private ImageView headerImage;
    
    @Override
    protected void initViews()
    {
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        listView = (PullableListView) findViewById(2131231096);
        headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        headerLayout.setOnClickListener(this);
        emptyText = (TextView) findViewById(R.id.empty_text);
        
        createHeaderView();
        rewardAdapter = new RewardListAdapter(this, R.layout.item_share_reward_layout, rewardList);
        listView.setAdapter(rewardAdapter);
        refreshLayout.setOnRefreshListener(new MyShareRewardRefreshListener(this));
        listView.setOnLoadListener(this);
        refreshLayout.showRefreshing();
    }
    
    private void createHeaderView()
    {
        headerView = new LinearLayout(this);
        headerImage = new ImageView(this);
        // AbsListView params because the header sits inside the list view, filling its width and
        // height.
        AbsListView.LayoutParams listParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
        headerView.setLayoutParams(listParams);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Top margin is a quarter of CommonUtils.getScreenSize(this, 1) minus 50 px; a value of
        // 1920 gives 430.
        int height = CommonUtils.getScreenSize(this, 1) / 4 - 50;
        layoutParams.setMargins(0, height, 0, 0);
        headerImage.setLayoutParams(layoutParams);
        headerImage.setImageResource(2130837993);
        headerView.addView(headerImage);
    }
    
    @Override
    protected void onTitleRightClick()
    {
        
    }
    
    @Override
    protected void goBack()
    {
        
    }
    
    @Override
    public void onClick(View v)
    {
        // Only menuBack is handled; it finishes directly with the bottom-to-top transition because
        // goBack is empty here.
        switch (v.getId())
        {
            case R.id.menuBack:
                finish();
                overridePendingTransition(R.anim.out_b2t, R.anim.in_b2t);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_share_reward);
        initTitleBar(getString(R.string.string_my_share_reward), "", 0, R.drawable.share_icon);
        // userSession is an inherited field; it and userId are set before initViews so later
        // requests and updateHeader can use them.
        userSession = new UserSession(this);
        userId = userSession.getUserId();
        initViews();
    }
    
    /**
     * A refresh resets to page 1, and load-more increments before sending. isLoadMore is also
     * handed to the callback, with the page before, which a failure puts back.
     */
    void loadData(final boolean isLoadMore)
    {
        // A load-more from page 2 requests 3 with pageBefore 2; a refresh while on page 3 requests
        // 1 with pageBefore 3.
        int pageBefore = page;
        if (!isLoadMore)
        {
            page = 1;
        }
        
        if (isLoadMore)
        {
            page++;
        }
        
        final String url = ServerConfig.appUrl + "/user/awards.htm";
        // buildParams reads the page field, so it must run after the page update above.
        RequestParams params = HttpClientManager.getInstance()
                .buildParams(url, buildParams());
        HttpClientManager.getInstance()
                .sendRequest(this, url, params, new MyShareRewardCallback(this, isLoadMore, pageBefore));
    }
    
    private String buildParams()
    {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("userId", userId);
        parameters.put("page", page + "");
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        String params = CommonUtils.buildMessage(parameters);
        return params;
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("分享奖励");
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("分享奖励");
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onListPull(PullableListView pullableListView)
    {
        // Reaching the end of the list requests the next page.
        loadData(true);
    }
    
    // Stores the empty state of the unfiltered list and shows the empty-state header when needed
    void updateHeader(boolean isEmpty)
    {
        
        // Only unfiltered results update the saved flag, so a date-filtered query reuses the last
        // unfiltered answer when the image is chosen.
        if (startDate.equals(""))
        {
            if (isEmpty)
            {
                userSession.putBoolean("MyShareRewardActivity", true);
            }
            else
            {
                userSession.putBoolean("MyShareRewardActivity", false);
            }
        }
        
        // The image follows the flag read back from the session, which may come from an earlier
        // load rather than this one.
        if (userSession.getBoolean("MyShareRewardActivity"))
        {
            headerImage.setImageResource(2130837993);
        }
        else
        {
            headerImage.setImageResource(2130838003);
        }
        // Removing the header first keeps it from being added twice over repeated calls; it is
        // added back only when the result is empty.
        listView.removeHeaderView(headerView);
        if (isEmpty)
        {
            listView.addHeaderView(headerView);
        }
        else
        {
            listView.removeHeaderView(headerView);
        }
    }
    
}
