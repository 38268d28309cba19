/*
 * Lists the user's coupons from the interest-ticket endpoint one page at a time, with a status
 * filter. The filter popup offers five entries, each pairing a label with a status code; an empty
 * status sends no status key, and any other status sends it with the request. loadCoupons builds
 * the request from page and status, and MyRateCouponLoadCallback receives the response with the
 * load type and the page from before any reset. Refresh and the list's load pull call loadCoupons
 * directly, and static access methods let other classes reload, toggle the empty-list header or
 * update the filter label.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.MyRateCouponInfoModel;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.ShowTopCentorWindow;
import com.zalmenia.view.TopCornerSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRateCouponActivity extends BaseSwipeBackActivity
        implements View.OnClickListener, PullableListViewListener, TopCornerSelectListener {

    Context context = this;
    TextView titleText;
    /**
     * Status code sent with list requests: "" means all statuses and omits the key.
     * updateFilterText takes its label from this field.
     */
    String status = "";

    /**
     * 1-based page sent with each request; a type-1 load resets it to 1.
     */
    int page = 1;
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    private TextView filterText;
    private LinearLayout filterLayout;

    private List<TopCornerModel> filterItems = new ArrayList<>();
    private ShowTopCentorWindow filterWindow;

    private Drawable arrowUp, arrowDown;

    List<MyRateCouponInfoModel> coupons = new ArrayList<>();
    com.zalmenia.adapter.RateCouponAdapter couponAdapter;

    private View headerView;
    private ImageView headerImage;
    /**
     * True until the first onListPull, the only pull that shows the loading indicator.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903078);
        ZalmeniaAppliction.getInstance().addActivity(this);
        // initEmptyHeader runs after initBaseViews and initViews, and setHeaderVisible depends on
        // the emptyHeader it builds.
        initBaseViews();
        initViews();
        initEmptyHeader();

    }

    @Override
    protected void initViews() {
        initTitleBar(2131427649, "使用规则", 1);
        // Bounds are set because setCompoundDrawables draws a drawable at its own bounds; without
        // them the arrow would not show.
        arrowDown = getResources().getDrawable(2130837756);
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
        arrowUp = getResources().getDrawable(2130837758);
        arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());
        titleText = (TextView) findViewById(2131231834);
        filterText = (TextView) findViewById(2131231833);
        filterLayout = (LinearLayout) findViewById(2131231832);
        filterLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);
        listView = (PullableListView) findViewById(2131231091);
        listView.setOnItemClickListener(new MyRateCouponItemClickListener(this));
        refreshLayout = (PullToRefreshLayout) findViewById(2131231090);
        refreshLayout.setOnRefreshListener(new MyRateCouponRefreshListener(this));

        couponAdapter = new com.zalmenia.adapter.RateCouponAdapter(this, coupons, 2130903220);
        listView.setAdapter(couponAdapter);
        listView.setOnLoadListener(this);

        headerView = LayoutInflater.from(this).inflate(2130903257, null);
        headerImage = (ImageView) headerView.findViewById(2131231854);
        headerImage.setImageResource(2130838003);
        // This header image is added once and stays; the separate emptyHeader is the one
        // setHeaderVisible toggles.
        listView.addHeaderView(headerView);

        refreshLayout.showRefreshing();
        // The popup entries are built before the filter label is first set to its closed state.
        initFilterWindow();
        updateFilterText(0);
    }

    @Override
    protected void onTitleRightClick() {
        // The rules page is the server's base address plus a fixed path, opened in the in-app web
        // activity.
        startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url", ServerConfig.appUrl + "/wap/jiaxiRules.htm").putExtra("title", getString(2131427948)));
    }

    @Override
    protected void goBack() {
        // The loading indicator is dismissed before finish, so a visible one closes with the
        // screen.
        dismissLoading();
        finish();
        overridePendingTransition(2130968591, 2130968592);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case 2131231216:
                goBack();
                break;
            case 2131231833:
            // The filter row and its text both switch the label to the open state (up arrow) and
            // show the popup just below the row.
            case 2131231832:
                updateFilterText(1);
                filterWindow.showAsDropDown(findViewById(2131231832));
                break;
            case 2131231218:
            // Either id opens the usage-rules page, the same as the title's right button.
            case 2131231942:
                onTitleRightClick();
                break;
            default:
                break;

        }
    }

    void loadCoupons(int type) {
        // pageBefore keeps the page from before a type-1 reset; for example, on page 3 a refresh
        // sends page 1 and passes 3 to the callback.
        int pageBefore = page;
        if (type == 1) {
            page = 1;
        }
        String jsonString;
        // An empty status ("" for all statuses) uses the parameter set without a status key; any
        // other status adds it.
        if ("".equals(status)) {
            jsonString = buildDefaultParams();
        } else {
            jsonString = buildListParams(status);
        }

        StringBuilder builder = new StringBuilder(String.valueOf(ServerConfig.appUrl)).append("/user/interestTicketListJson.htm");
        String url = builder.toString();
        // The URL and packed message become request parameters through
        // HttpClientManager.buildParams.
        RequestParams params = HttpClientManager.getInstance().buildParams(url, jsonString);

        HttpClientManager.getInstance().sendRequest(this, url, params, new MyRateCouponLoadCallback(this, type, pageBefore));
    }

    /**
     * Static entry point for other classes to reload with a given type; the two below toggle the
     * empty header and update the filter label.
     */
    static void access$1400(MyRateCouponActivity activity, int type) {
        activity.loadCoupons(type);
    }

    static void access$1800(MyRateCouponActivity activity, boolean isEmpty) {
        activity.setHeaderVisible(isEmpty);
    }

    static void access$2000(MyRateCouponActivity activity, int status) {
        activity.updateFilterText(status);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Shows loading and reloads from page 1, with pageBefore holding the old page.
        showLoading();
        loadCoupons(1);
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

    /**
     * Builds the header shown when the coupon list is empty.
     */
    private void initEmptyHeader() {
        emptyHeader = new LinearLayout(this);
        emptyImage = new ImageView(this);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyHeader.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The top margin is a quarter of getScreenSize(this, 1) minus 50 px; a value of 1920 gives
        // 1920 / 4 - 50 = 430.
        params.setMargins(0, CommonUtils.getScreenSize(this, 1) / 4 - 50, 0, 0);
        emptyImage.setLayoutParams(params);
        emptyImage.setImageResource(2130838003);
        emptyHeader.addView(emptyImage);
    }

    private LinearLayout emptyHeader;
    private ImageView emptyImage;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through goBack, so loading is dismissed and the exit animation plays; false is
        // returned after that.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    void setHeaderVisible(boolean isEmpty) {
        // Removing first keeps emptyHeader from being added twice when the list stays empty across
        // loads; it is added back only when isEmpty is true.
        emptyImage.setImageResource(2130838003);
        listView.removeHeaderView(emptyHeader);
        if (isEmpty) {
            listView.addHeaderView(emptyHeader);
        } else {
            listView.removeHeaderView(emptyHeader);
        }
    }

    private String buildListParams(String status) {
        // Same fields as buildDefaultParams plus status; pageSize is fixed at 10.
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(this).getUserId());
        params.put("page", page + "");
        params.put("pageSize", "10");
        params.put("status", status);
        return CommonUtils.buildMessage(params);
    }

    @Override
    public void onListPull(PullableListView listView) {
        // Every pull loads without resetting page (type 0); only the first also shows the loading
        // indicator.
        if (firstLoad) {
            firstLoad = false;
            showLoading();
        }
        loadCoupons(0);
    }

    @Override
    public void onTopCornerSelected(int index, TopCornerModel model) {
        // Returns the label to its closed state; the status text shown comes from the status
        // field.
        updateFilterText(0);
    }

    void updateFilterText(int status) {
        // The closed look (down arrow) is applied first, and status 1 overrides it with the up
        // arrow and another colour; any other value keeps it. The parameter shadows the field of
        // the same name.
        filterText.setCompoundDrawables(null, null, arrowDown, null);
        filterText.setTextColor(getResources().getColor(2131296289));
        if (status == 1) {
            filterText.setCompoundDrawables(null, null, arrowUp, null);
            filterText.setTextColor(getResources().getColor(2131296280));
        }

        // The label follows this.status, not the parameter; an empty or unknown code shows the
        // all-statuses label.
        if (this.status.equals("unused")) {
            filterText.setText("可  用");
        } else if (this.status.equals("freeze")) {
            filterText.setText("冻  结");
        } else if (this.status.equals("used")) {
            filterText.setText("已使用");
        } else if (this.status.equals("failure")) {
            filterText.setText("已过期");
        } else {
            filterText.setText("所有状态");
        }

    }

    private void initFilterWindow() {
        filterItems.clear();
        // Each entry pairs a label with its status code; the first, with "", stands for all
        // statuses.
        filterItems.add(new TopCornerModel("所有状态", ""));
        filterItems.add(new TopCornerModel("可 用", "unused"));
        filterItems.add(new TopCornerModel("冻 结", "freeze"));
        filterItems.add(new TopCornerModel("已使用", "used"));
        filterItems.add(new TopCornerModel("已过期", "failure"));
        filterWindow = new ShowTopCentorWindow(this, filterItems, new MyRateCouponTopCornerListener(this));
        filterWindow.setSelectable(false);
    }

    private String buildDefaultParams() {
        // Used when status is empty: userId, page and a page size of 10, with no status key.
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(this).getUserId());
        params.put("page", page + "");
        params.put("pageSize", "10");
        return CommonUtils.buildMessage(params);
    }
}
