/*
 * Lists the users the current user has referred, with pull-to-refresh and load-more paging.
 * loadData sets the page, builds the request from userId, page and date range, and gives
 * MyShareUserCallback the load mode and prior page. initViews binds the list, count and empty
 * views, hides the empty image and registers the load-more and refresh listeners. onCreate reads
 * userId from the session before initViews so requests carry it, and makeCountSpan styles a count
 * text for display.
 */
package com.zalmenia.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.ShareUserMapAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.MyShareUserMapPageInfoRowModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShareUserActivity extends BaseSwipeBackActivity implements PullableListViewListener
{
    
    PullableListView listView;
    
    ShareUserMapAdapter userAdapter;
    
    PullToRefreshLayout refreshLayout;
    
    boolean loaded = false;
    
    TextView countText;
    
    ImageView emptyImage;
    
    TextView emptyText;
    
    int page = 0;
    
    int pageUnused = 0;
    
    /**
     * Backing list shared with the adapter built in initViews.
     */
    List<MyShareUserMapPageInfoRowModel> userList = new ArrayList<MyShareUserMapPageInfoRowModel>();
    
    /**
     * startDate and endDate are never assigned in this file, so buildParams sends them as null.
     */
    private String startDate;
    
    private String endDate;
    
    private String userId;
    
    // Enlarges and bolds all but the last character
    Spannable makeCountSpan(String text)
    {
        final int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_h3);
        Spannable span = new SpannableString(text);
        // text must hold at least one character; for an empty string the end index of -1 makes
        // setSpan throw. For a four-character string, characters 0 to 2 are enlarged and bolded,
        // and the last keeps the default style.
        span.setSpan(new AbsoluteSizeSpan(textSize),
                0,
                text.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        span.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                text.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        return span;
    }
    
    /**
     * A refresh requests page 1, and load-more increments before sending. isLoadMore is also
     * passed to the callback, with the page before, which a failure puts back.
     */
    void loadData(final boolean isLoadMore)
    {
        // A refresh requests page 1; a load-more after page 1 requests 2 with pageBefore 1.
        int pageBefore = page;
        if (!isLoadMore)
        {
            page = 1;
        }
        if (isLoadMore)
        {
            page++;
        }
        
        final String url = ServerConfig.appUrl + "/user/myPromotionUser.htm";
        // buildParams reads the page field, so it must run after the page update above.
        RequestParams params = HttpClientManager.getInstance()
                .buildParams(url, buildParams());
        HttpClientManager.getInstance()
                .sendRequest(this, url, params, new MyShareUserCallback(this, isLoadMore, pageBefore));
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
    protected void initViews()
    {
        super.initTitleBar(getString(2131427755), "", 0, R.drawable.share_icon);
        listView = (PullableListView) findViewById(2131231101);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        // Empty image starts hidden; the empty layout keeps only its background and text.
        emptyImage.setVisibility(View.GONE);
        emptyText = (TextView) findViewById(2131231098);
        countText = (TextView) findViewById(R.id.count_text);
        LinearLayout container = (LinearLayout) findViewById(R.id.empty_layout);
        container.setBackgroundResource(2131296318);
        
        userAdapter = new ShareUserMapAdapter(this, R.layout.item_share_user_layout, userList);
        listView.setAdapter(userAdapter);
        listView.setOnLoadListener(this);
        refreshLayout.setOnRefreshListener(new MyShareUserRefreshListener(this));
        // Refresh indicator shown last, once the adapter and listeners are in place.
        refreshLayout.showRefreshing();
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
        setContentView(R.layout.activity_my_share_user);
        // userSession is an inherited field; userId is read from it before initViews so requests
        // carry it.
        userSession = new UserSession(this);
        userId = userSession.getUserId();
        initViews();
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        // The page name must match the one given to onPageStart so analytics can pair the two.
        MobclickAgent.onPageEnd("分享用户");
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("分享用户");
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onListPull(PullableListView pullableListView)
    {
        // Reaching the end of the list requests the next page.
        loadData(true);
    }
    
}
