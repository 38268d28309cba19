/*
 * Shows a grid of exchangeable goods, paged 10 at a time, for one currency ("integral" or "gold")
 * chosen by two tabs, under a banner pager that is requested once per creation. Each list load
 * goes through loadGoodsList, which sends page, page size and currency and hands the response to
 * MyPointsLoadCallback along with a refresh flag. page, totalPages, goodsList and currentType are
 * shared by the pull-to-refresh, load-more, tab, resume and exchange-success paths. The static
 * access methods let other classes call showBanner and onBannerClick. onCreate must build the
 * views before it attaches click listeners.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.adapter.ExchangeListener;
import com.zalmenia.adapter.GoodsListAdapter;
import com.zalmenia.adapter.ImagePagerAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.GoodsModel;
import com.zalmenia.model.MyPointsBannerModel;
import com.zalmenia.model.MyPointsMapModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.MostHeightGridView;
import com.zalmenia.view.PullScrollView.OnBottomLoadListener;
import com.zalmenia.view.PullScrollView.OnPullDownListener;
import com.zalmenia.view.PullScrollView.PullScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own exchange, pull-down and bottom-load listener, so the adapter and
 * PullScrollView call back into onExchangeSuccess, onRefresh, onPullDownStart and onLoadMore
 * below.
 */
public class MyPointsActivity extends BaseSwipeBackActivity implements ExchangeListener, OnPullDownListener, OnBottomLoadListener {

    private TextView pointsDetailView;
    TextView loginText;
    private LinearLayout bannerContainer;
    RelativeLayout backToTopLayout;
    RelativeLayout bottomLayout;
    private NavigationHandler linkHandler;

    ImageView[] dots;
    private ImageView dot;
    /**
     * Sent as goodsExchangeCurrencyStr on every list request; only "integral" and "gold" are ever
     * assigned, and a tab click sets it before reloading.
     */
    private String currentType = "integral";

    PullScrollView scrollView;
    MostHeightGridView goodsGrid;
    GoodsListAdapter goodsAdapter;
    TextView topLoginText;

    private TextView pointsDetailText;
    private TextView refreshText;
    private TextView integralTab;
    private TextView goldTab;
    private LinearLayout headerView;
    LinearLayout headerLayout;

    ViewPager bannerPager;

    boolean isLogin = false;

    /**
     * Backing list handed to goodsAdapter; loadGoodsList clears it in place on a page-1 load, so
     * the adapter keeps the same list object.
     */
    List<GoodsModel> goodsList = new ArrayList<>();
    List<GoodsModel> billboardGoods = new ArrayList<>();
    List<MyPointsBannerModel> bannerList = new ArrayList<>();
    /**
     * page is the 1-based page requested next; onLoadMore advances it only while it is below
     * totalPages, which starts at 1, so no later page is requested until totalPages is raised.
     */
    int page = 1;
    int totalPages = 1;
    boolean hasMore = true;

    int[] scrollLocation = new int[2];
    int[] tabLocation = new int[2];

    /**
     * These listeners are created with this activity at field initialization; showBanner attaches
     * the first two to the banner pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new MyPointsPageChangeListener(this);

    private View.OnTouchListener touchListener = new MyPointsTouchListener(this);

    /**
     * Receives message 1, which showBanner queues 5000 ms after building the banner; onDestroy
     * removes it if it is still pending.
     */
    private Handler bannerHandler = new MyPointsBannerHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903077);
        isLogin = userSession.isLogin();
        linkHandler = new NavigationHandler(this);
        // initViews must run before setClickListeners, which calls setOnClickListener on the views
        // initViews assigns.
        initViews();
        setClickListeners();
        // The banner is requested only here; pulls, resumes and tab switches reload just the goods
        // list.
        loadBillboard();

        currentType = "integral";

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending message 1 so no queued banner tick is delivered after the activity is
        // destroyed.
        bannerHandler.removeMessages(1);
    }

    @Override
    protected void initViews() {
        initTitleBar("积分兑换", "每天签到", 1);
        scrollView = (PullScrollView) findViewById(2131231085);
        // The header is inflated without a parent and becomes the scroll view's content at
        // setContentLayout, so views inside it are looked up on headerView while the rest come
        // from the activity layout.
        headerView = (LinearLayout) getLayoutInflater().inflate(2130903256, null);
        headerLayout = (LinearLayout) headerView.findViewById(2131231851);
        goodsGrid = (MostHeightGridView) headerView.findViewById(2131231853);
        refreshText = (TextView) headerView.findViewById(2131231852);
        loginText = (TextView) headerView.findViewById(2131231380);
        pointsDetailView = (TextView) headerView.findViewById(2131231847);
        bannerPager = (ViewPager) headerView.findViewById(2131231842);
        bannerContainer = (LinearLayout) headerView.findViewById(2131231843);
        backToTopLayout = (RelativeLayout) findViewById(2131231086);
        bottomLayout = (RelativeLayout) headerView.findViewById(2131231444);
        topLoginText = (TextView) findViewById(2131231088);
        pointsDetailText = (TextView) findViewById(2131231089);
        integralTab = (TextView) headerView.findViewById(2131231845);
        goldTab = (TextView) headerView.findViewById(2131231846);

        scrollView.setContentLayout(headerView);
        scrollView.setOnPullListener(this);
        scrollView.setOnBottomLoadListener(this);
        scrollView.setOnTouchListener(new MyPointsScrollListener(this));

        // The adapter is built on goodsList itself, the same list loadGoodsList empties on a
        // page-1 load.
        goodsAdapter = new GoodsListAdapter(this, goodsList);
        goodsAdapter.setExchangeListener(this);
        goodsGrid.setAdapter(goodsAdapter);
        scrollView.autoRefresh();
    }

    @Override
    public void onRefresh() {
        // A pull reloads page 1 of the list of the highlighted currency.
        page = 1;
        loadGoodsList(1, currentType);

    }

    @Override
    public void onPullDownStart() {

    }

    @Override
    public void onLoadMore() {
        // With page 2 and totalPages 3, page becomes 3 and a flag-0 load requests page 3 without
        // clearing goodsList; once page equals totalPages, nothing is sent.
        if (page < totalPages) {
            page++;
            loadGoodsList(0, currentType);
        }

    }

    @Override
    protected void onTitleRightClick() {

    }

    @Override
    protected void goBack() {
        finish();
        // The exit animation is applied right after finish so it governs this activity's closing
        // transition.
        overridePendingTransition(2130968591, 2130968592);
    }

    @Override
    public void onExchangeSuccess() {
        // Reloads page 1 so the grid reflects the exchange just made.
        loadGoodsList(1, currentType);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The cases match ids assigned in initViews; both login texts act only while the cached
        // isLogin is false, whereas the points-detail view checks the session afresh.
        switch (v.getId()) {
            case 2131231380:
                if (!isLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case 2131231847:
                if (userSession.isLogin()) {
                    startActivity(new Intent(this, PointsDetailListActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case 2131231088:
                if (!isLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case 2131231852:
                // The refresh text reloads page 1 of the current currency.
                loadGoodsList(1, currentType);
                break;
            case 2131231845:
                // The tab is highlighted first; currentType is then set before the load, because
                // loadGoodsList sends the currency it is given.
                updateTabSelection(2131231845);
                currentType = "integral";
                loadGoodsList(1, currentType);
                break;
            case 2131231846:
                updateTabSelection(2131231846);
                currentType = "gold";
                loadGoodsList(1, currentType);
                break;
            case 2131231089:
                // This entry opens the detail list without checking login.
                startActivity(new Intent(this, PointsDetailListActivity.class));
                break;
            case 2131231218:
                startActivity(new Intent(this, DailySignActivity.class));
                break;
            case 2131231216:
                goBack();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read so a login completed in LoginActivity takes effect on return. Every resume also
        // reloads page 1 of the highlighted currency.
        isLogin = userSession.isLogin();
        loadGoodsList(1, currentType);
        MobclickAgent.onPageStart("积分兑换");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("积分兑换");
        MobclickAgent.onPause(this);
    }

    private void loadGoodsList(int isRefresh, String currency) {
        // Flag 1 resets page and empties goodsList immediately, before the response arrives; any
        // other flag requests the current page and keeps the loaded items.
        if (isRefresh == 1) {
            page = 1;
            if (null != goodsList) {
                goodsList.clear();
            }
        }

        StringBuilder sb = new StringBuilder(String.valueOf(ServerConfig.appUrl)).append("/goodsListShow.htm");
        String url = sb.toString();
        RequestParams params = new RequestParams();
        Map<String, String> paramsMap = new HashMap<>();
        // The request body holds userId, the 1-based page, rows fixed at 10 and the currency,
        // packed by CommonUtils.buildMessage into the single "message" parameter.
        paramsMap.put("userId", userSession.getUserId());
        paramsMap.put("page", page + "");
        paramsMap.put("rows", "10");
        paramsMap.put("goodsExchangeCurrencyStr", currency);
        String jsonString = CommonUtils.buildMessage(paramsMap);
        params.put("message", jsonString);
        // The refresh flag goes to MyPointsLoadCallback together with this activity.
        HttpClientManager.getInstance().sendRequest(this, url, params, new MyPointsLoadCallback(this, isRefresh));
    }

    /**
     * Static entry point through which other classes reach the private showBanner.
     */
    static void access$1400(MyPointsActivity activity, MyPointsMapModel model) {
        activity.showBanner(model);
    }

    /**
     * Static entry point to onBannerClick, passing the address, link type and login flag
     * unchanged.
     */
    static void access$1700(MyPointsActivity activity, String addr, String type, int isLogin) {
        activity.onBannerClick(addr, type, isLogin);
    }

    private void loadBillboard() {
        StringBuilder sb = new StringBuilder(String.valueOf(ServerConfig.appUrl)).append("/goodsBillBoardListShow.htm");
        String url = sb.toString();
        RequestParams params = new RequestParams();
        Map<String, String> paramsMap = new HashMap<>();
        // The billboard request carries an empty parameter map, so only the packed message wrapper
        // is sent.
        String jsonString = CommonUtils.buildMessage(paramsMap);

        params.put("message", jsonString);
        HttpClientManager.getInstance().sendRequest(this, url, params, new MyPointsMapCallback(this));
    }

    private void showBanner(MyPointsMapModel model) {
        List<ImageView> imageList = new ArrayList<>();
        ImageView pageView;
        // bannerList is replaced by the response rows, and one full-size ImageView is created per
        // row, in row order.
        bannerList = model.getMap().getRows();
        for (int i = 0; i < model.getMap().getRows().size(); i++) {
            pageView = new ImageView(MyPointsActivity.this);
            pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            EventTracker.logEvent("TAG", model.getMap().getRows().get(i).getPicUrl());
            // The image loads asynchronously into the page view; the click listener receives the
            // model and position i, so each page is tied to its own row.
            ImageLoader.getInstance().displayImage(model.getMap().getRows().get(i).getPicUrl(), pageView);

            pageView.setOnClickListener(new MyPointsBannerClickListener(this, model, i));
            imageList.add(pageView);
        }
        // With zero or one row the indicator container is hidden; this class never makes it
        // visible again.
        if (model.getMap().getRows().size() <= 1) {
            bannerContainer.setVisibility(View.GONE);
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter(MyPointsActivity.this, imageList);
        bannerPager.setAdapter(adapter);

        // Over-scroll glow is turned off, and the page-change and touch listeners are attached
        // along with each new adapter.
        bannerPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bannerPager.setOnPageChangeListener(pageChangeListener);
        bannerPager.setOnTouchListener(touchListener);
        buildIndicators(model.getMap().getRows());
        // Queues message 1 for bannerHandler 5000 ms later.
        bannerHandler.sendEmptyMessageDelayed(1, 5000L);
    }

    /**
     * type must be non-null; unless it is "0" with a non-empty addr, it must also parse as an int,
     * or Integer.parseInt throws NumberFormatException.
     */
    void onBannerClick(String addr, String type, int isLogin) {
        // Any positive flag opens only login while no user is logged in.
        if (isLogin > 0 && !UserSession.getInstance(this).isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        EventTracker.logEvent("xyz", "link = " + addr + "address = " + type);
        // Type "0" with an address opens that address in the in-app web activity; every other case
        // goes to linkHandler, e.g. type "0" with addr "" ends as onResult("", 0).
        if (type.equals("0") && addr != null && addr.length() > 0) {
            startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url", addr).putExtra("type", 2).putExtra("ISACTIVE", 1));
        } else {
            EventTracker.logEvent("xyz", "backListener");
            linkHandler.setCurrentItemId(addr);
            linkHandler.onResult("", Integer.parseInt(type));
        }

    }

    /**
     * Builds the indicator dots below the banner, sized relative to the screen width.
     */
    private void buildIndicators(List<MyPointsBannerModel> bannerList) {
        bannerContainer.removeAllViews();
        // One dot per banner row, stored in dots at the same index as its page.
        dots = new ImageView[bannerList.size()];
        for (int i = 0; i < bannerList.size(); i++) {
            dot = new ImageView(MyPointsActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            // Size scales getScreenSize(this, 0) against a 720 base: 1080 gives 18 * 1080 / 720 =
            // 27 px, and multiplying before dividing keeps the integer precision. These values
            // replace the 20 x 20 passed to the constructor.
            layoutParams.height = 18 * CommonUtils.getScreenSize(this, 0) / 720;
            layoutParams.width = 18 * CommonUtils.getScreenSize(this, 0) / 720;
            layoutParams.setMargins(5, 0, 5, 0);
            dot.setLayoutParams(layoutParams);
            dot.setPadding(20, 0, 20, 0);
            dots[i] = dot;

            // Dot 0 gets a different background from the others, marking the first page as
            // current.
            if (i == 0) {
                dots[i].setBackgroundResource(2130838014);
            } else {
                dots[i].setBackgroundResource(2130838015);
            }
            bannerContainer.addView(dots[i]);
            bannerContainer.setPadding(0, 10, 0, 10);
        }
    }

    /**
     * Scrolls back to the top and hides the back-to-top layout.
     */
    final void scrollToTop() {

        scrollView.smoothScrollTo(0, 0);
        backToTopLayout.setVisibility(View.GONE);
    }

    private void setClickListeners() {
        pointsDetailView.setOnClickListener(this);
        pointsDetailText.setOnClickListener(this);
        loginText.setOnClickListener(this);
        topLoginText.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        integralTab.setOnClickListener(this);
        goldTab.setOnClickListener(this);
    }

    /**
     * Highlights the selected currency tab and resets the other one.
     */
    private void updateTabSelection(int resId) {
        // Any id other than the two tab ids leaves both tabs unchanged.
        if (resId == 2131231845) {
            integralTab.setTextColor(getResources().getColor(2131296257));
            integralTab.setBackgroundResource(2130837881);
            goldTab.setTextColor(getResources().getColor(2131296286));
            goldTab.setBackgroundResource(2130838066);
        } else if (resId == 2131231846) {
            integralTab.setTextColor(getResources().getColor(2131296286));
            integralTab.setBackgroundResource(2130837882);
            goldTab.setTextColor(getResources().getColor(2131296257));
            goldTab.setBackgroundResource(2130838065);
        }
    }

}
