/*
 * Shows a paged debt list under a rotating banner, with a floating status bar and an ad area.
 * loadDebts posts the page number to the transferItemList endpoint. DebtLoadCallback then fills
 * debts, advances page, sets adModel and rebuilds the banners from the same response. Helper
 * classes share the package-visible fields: BannerHandler and BannerTouchListener use bannerPager,
 * banners and autoScroll, BannerPageChangeListener restyles bannerDots, and DebtScrollListener
 * updates selectedDebt, statusText and floatingBar. onCreate must run before onCreateView, and the
 * first true visible hint after a creation forces one refresh.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.loopj.android.http.RequestParams;
import com.zalmenia.activity.InvestListActivity;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.adapter.BannerPagerAdapter;
import com.zalmenia.adapter.DebtListAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.BannerModel;
import com.zalmenia.model.DebtModel;
import com.zalmenia.model.InvestAdModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvestPageFragment extends BaseFragment
    implements PullableListViewListener
{

    /**
     * The helper listeners and the handler are built here with this fragment, so they exist before
     * any view does. bannerLocation and floatingLocation are two-int arrays that
     * getLocationOnScreen fills with x and y.
     */
    public InvestPageFragment()
    {
        debts = new ArrayList();
        pendingRefresh = false;
        investId = "";
        freshlyCreated = true;
        type = "";
        title = "";
        bannerLocation = new int[2];
        floatingLocation = new int[2];
        selectedDebt = new DebtModel();
        adModel = new InvestAdModel();
        page = 1;
        banners = new ArrayList();
        autoScroll = true;
        bannerTouchListener = new BannerTouchListener(this);
        bannerPageListener = new BannerPageChangeListener(this);
        bannerHandler = new BannerHandler(this);
        refreshReceiver = new InvestPageReceiver(this);
    }

    /**
     * Builds the pager in code, sized by getImageHeight, and adds it to the banner container; it
     * shows the one-image placeholder set until a debt response brings banners. Any pending
     * message 1 is removed before the first rotation is posted five seconds out, so running setup
     * again does not start a second loop.
     */
    private void setupBanner()
    {
        bannerPager = new ViewPager(getActivity());
        bannerPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bannerContainer = (LinearLayout)rootView.findViewById(0x7f080338);
        ViewPager.LayoutParams lparams = new ViewPager.LayoutParams();
        lparams.height = CommonUtils.getImageHeight(getActivity(), 2);
        lparams.width = ViewPager.LayoutParams.MATCH_PARENT;
        bannerPager.setLayoutParams(lparams);
        bannerPager.setBackgroundResource(0x7f020160);
        bannerContainer.addView(bannerPager);
        bannerPager.setOnPageChangeListener(bannerPageListener);
        bannerPager.setOnTouchListener(bannerTouchListener);
        bannerPager.setAdapter(bannerAdapter);
        showDefaultBanner();
        bannerHandler.removeMessages(1);
        bannerHandler.sendEmptyMessageDelayed(1, 5000L);
    }

    /**
     * Counts the debts whose status equals "1001" and sends that number under the "count" extra
     * through BroadcastHelper; for example, statuses 1001, 1002, 1001 give 2. DebtLoadCallback
     * calls this after each successful load.
     */
    final void broadcastDebtCount()
    {
        int count = 0;
        for (DebtModel debt : debts) {
            if (debt.getStatus().equals("1001"))
                count++;
        }
        Intent intent = new Intent("com.zalmenia.RECEIVER_DEBT_NUMCOUNT");
        intent.putExtra("count", count);
        BroadcastHelper.sendBroadcast(intent);
    }

    /**
     * Consumes the one-shot flag that onCreateView sets, so the forced refresh runs once per creation.
     * Load-more stays closed until the response says whether a next page exists.
     */
    private void finishFirstLoad()
    {
        if(pendingRefresh)
        {
            pendingRefresh = false;
            listView.setIscloseload(true);
            refreshLayout.showRefreshing();
            loadDebts(1);
        }
    }

    /**
     * Rebuilds the dot row with one dot per banner, so it must run after banners is replaced. Dot
     * size scales the value getScreenSize returns for 0 against a base of 720; for example, 1080
     * gives 1080 * 15 / 720 = 22 by integer division.
     */
    private void buildBannerDots()
    {
        ViewGroup group = (ViewGroup)rootView.findViewById(0x7f08034d);
        group.removeAllViews();
        bannerDots = new ImageView[banners.size()];
        for(int i = 0; i < banners.size(); i++)
        {
            dotView = new ImageView(getActivity());
            // The 20 by 20 given here is overwritten by the scaled size on the next two lines.
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(20, 20);
            params.width = (CommonUtils.getScreenSize(getActivity(), 0) * 15) / 720;
            params.height = (CommonUtils.getScreenSize(getActivity(), 0) * 15) / 720;
            params.setMargins(5, 0, 5, 0);
            dotView.setLayoutParams(params);
            dotView.setPadding(20, 0, 20, 0);
            bannerDots[i] = dotView;
            if(i == 0)
                bannerDots[i].setBackgroundResource(0x7f0201fe);
            else
                bannerDots[i].setBackgroundResource(0x7f0201ff);
            group.addView(bannerDots[i]);
            group.setPadding(0, 10, 0, 10);
        }

    }

    /**
     * Replaces banners with a single placeholder model whose image view shows a fixed drawable,
     * then rebuilds the dots and a fresh adapter. Used during setup and when a response has no
     * banners.
     */
    private void showDefaultBanner()
    {
        banners = new ArrayList();
        banners.clear();
        BannerModel model = new BannerModel();
        banners.add(model);
        for(int i = 0; i < banners.size(); i++)
        {
            ((BannerModel)banners.get(i)).setImageView(new ImageView(getActivity()));
            ((BannerModel)banners.get(i)).getImageView().setAdjustViewBounds(true);
            ((BannerModel)banners.get(i)).getImageView().setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
            ((BannerModel)banners.get(i)).getImageView().setImageResource(0x7f020160);
        }

        buildBannerDots();
        bannerAdapter = new BannerPagerAdapter(getActivity());
        bannerAdapter.setBanners(banners);
        bannerPager.setAdapter(bannerAdapter);
        bannerAdapter.notifyDataSetChanged();
    }

    // Let the listener classes reach the private loaders.
    static void requestDebts(InvestPageFragment fragment, int what)
    {
        fragment.loadDebts(what);
    }

    /**
     * Lets DebtLoadCallback pass the whole response to the private loadBanners.
     */
    static void showBanners(InvestPageFragment fragment, String response)
    {
        fragment.loadBanners(response);
    }

    /**
     * When isLogin is positive and no user is logged in, only the login screen opens, not the
     * navigation below.
     */
    private void handleBannerClick(String link, String address, int isLogin, String title)
    {
        if(isLogin > 0 && !UserSession.getInstance(getActivity()).isLogin())
        {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        EventTracker.logEvent("dev", (new StringBuilder("link = ")).append(link).append("address = ").append(address).toString());
        // Address "0" with a non-empty link opens the link in the web screen. Every other case
        // goes to NavigationHandler with link as the item id and address parsed as an int, so a
        // non-numeric address throws NumberFormatException here, and "0" with an empty link
        // navigates with 0.
        if(address.equals("0") && link != null && link.length() > 0)
        {
            startActivity(new Intent(getActivity(), ShowCommonWebActivity.class).putExtra("url", link).putExtra("type", 2).putExtra("title", title));
        }  else
        {
            EventTracker.logEvent("dev", "backListener");
            NavigationHandler handler = new NavigationHandler(getActivity());
            handler.setCurrentItemId(link);
            handler.onResult("", Integer.parseInt(address));
        }
    }

    /**
     * Parses banners from the debt response. A non-empty result gets fresh dots; an empty one
     * falls back to showDefaultBanner before the loop. Each banner then gets a new image view that
     * ImageLoader fills from its picture URL, and a new adapter is set so the pager shows the new
     * set.
     */
    private void loadBanners(String response)
    {
        banners = new ArrayList();
        banners.clear();
        banners = DecodeJsonManage.getDebtBannerList(response, banners);
        if(banners.size() > 0)
            buildBannerDots();
        else
            showDefaultBanner();
        for(int i = 0; i < banners.size(); i++)
        {
            ((BannerModel)banners.get(i)).setImageView(new ImageView(getActivity()));
            ((BannerModel)banners.get(i)).getImageView().setAdjustViewBounds(true);
            ((BannerModel)banners.get(i)).getImageView().setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            EventTracker.logEvent("TAG", ((BannerModel)banners.get(i)).getPicUrl());
            ImageLoader.getInstance().displayImage(((BannerModel)banners.get(i)).getPicUrl(), ((BannerModel)banners.get(i)).getImageView());
        }

        bannerAdapter = new BannerPagerAdapter(getActivity());
        bannerAdapter.setBanners(banners);
        bannerPager.setAdapter(bannerAdapter);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * what 1 restarts at page 1, and 2 (from onListPull) sends the current page. For example,
     * after two successful pages page is 3; a refresh then sends page 1, and if it fails
     * DebtLoadCallback puts 3 back.
     */
    private void loadDebts(int what)
    {
        int pageBefore = page;
        if(what == 1)
            page = 1;
        String url = (new StringBuilder(String.valueOf(ServerConfig.appUrl))).append("/transferItemList.htm").toString();
        RequestParams params = new RequestParams();
        HashMap map = new HashMap();
        map.put("page", (new StringBuilder()).append(page).toString());
        params.put("message", CommonUtils.buildMessage(map));
        HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new DebtLoadCallback(this, what, pageBefore));
    }

    @Override
    protected void initViews()
    {
        adLayout = (LinearLayout)rootView.findViewById(0x7f08016b);
        adCloseButton = (ImageButton)rootView.findViewById(0x7f08033c);
        adCloseButton.setOnClickListener(this);
        if(RecordTabsFragment.isAdVisible())
            adLayout.setVisibility(View.GONE);
        else
            adLayout.setVisibility(View.GONE);
        floatingBar = (LinearLayout)rootView.findViewById(0x7f08033d);
        investListLink = (TextView)rootView.findViewById(0x7f08033e);
        statusText = (TextView)rootView.findViewById(0x7f080139);
        // Default label until scrolling sets one from the top debt's type.
        statusText.setText("\u5728\u552E\u4E2D");
        investListLink.setOnClickListener(this);
        // The bar stays hidden until DebtScrollListener sees a debt past position 0.
        floatingBar.setVisibility(View.GONE);
        refreshLayout = (PullToRefreshLayout)rootView.findViewById(0x7f08005a);
        refreshLayout.setOnRefreshListener(new InvestRefreshListener(this));
        listView = (PullableListView)rootView.findViewById(0x7f08005b);
        listView.setOnLoadListener(this);
        // Load-more opens when an answer says a next page exists.
        listView.setIscloseload(true);
        // debtAdapter is created in onCreate(), so onCreate() must run before this.
        listView.setAdapter(debtAdapter);
        debtAdapter.setItemClickListener(new DebtItemClickListener(this));
        listView.setOnScrollListener(new DebtScrollListener(this));
        setupBanner();
    }

    /**
     * Reloads from page 1 each time the fragment becomes visible, behind the loading indicator
     * that DebtLoadCallback dismisses.
     */
    @Override
    protected void onVisible()
    {
        super.onVisible();
        showLoading();
        loadDebts(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup group, Bundle bundle)
    {
        rootView = inflate.inflate(0x7f030081, group, false);
        // initViews runs first, so listView and refreshLayout exist by the time finishFirstLoad
        // uses them.
        initViews();
        // onCreate() sets freshlyCreated. Only the first inflation after that arms pendingRefresh, which
        // finishFirstLoad consumes when setUserVisibleHint(true) arrives.
        if(freshlyCreated)
        {
            freshlyCreated = false;
            pendingRefresh = true;
        }
        return rootView;
    }

    @Override
    public void onListPull(PullableListView view)
    {
        // The next page is requested only while getUserVisibleHint() is true.
        if(getUserVisibleHint())
            loadDebts(2);
    }

    @Override
    public void setUserVisibleHint(boolean flag)
    {
        super.setUserVisibleHint(flag);
        if(flag)
        {
            // If the hint arrives before onCreateView, pendingRefresh is still false and this does
            // nothing; the forced refresh then waits for the next true hint.
            finishFirstLoad();
            EventTracker.logEvent("MainInvestPageTwoFragment", (new StringBuilder(String.valueOf(flag))).append(investId).toString());
        }
        super.setUserVisibleHint(flag);
        // adLayout stays null until initViews runs, and the hint may come before the views exist.
        if(adLayout != null)
            if(RecordTabsFragment.isAdVisible())
                adLayout.setVisibility(View.GONE);
            else
                adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        arguments = getArguments();
        // Without arguments, investId, type and title keep their empty-string defaults; with
        // arguments, a missing key yields null from getString.
        if(arguments != null)
        {
            investId = getArguments().getString("id");
            type = getArguments().getString("type");
            title = getArguments().getString("title");
        }
        EventTracker.logEvent("MainInvestPageTwoFragment", (new StringBuilder("onCreate")).append(investId).toString());
        // Resetting the flag lets the next onCreateView arm one forced refresh.
        freshlyCreated = true;
        // The adapters are built here, before any view exists, and given the current debts and
        // banners lists.
        debtAdapter = new DebtListAdapter(getActivity());
        debtAdapter.setDebts(debts);
        bannerAdapter = new BannerPagerAdapter(getActivity());
        bannerAdapter.setBanners(banners);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        BroadcastHelper.register(refreshReceiver, new android.content.IntentFilter("com.zalmenia.RECEIVER_REFRESH"));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("\u8F6C\u8BA9\u4E13\u533A");
        // Logs only when this page is the one showing.
        if(getUserVisibleHint())
            EventTracker.logEvent("MainInvestPageTwoFragment", (new StringBuilder("onResume")).append(investId).toString());
    }

    @Override
    public void onClick(View view)
    {
        int isLogin = 0;
        String skipAddress = null;
        super.onClick(view);
        switch(view.getId())
        {
        case 0x7f080339:
        {
            String adTitle = "";
            String picUrl;
            String hrefUrl;
            if(adModel != null)
            {
                picUrl = adModel.getPicUrl();
                hrefUrl = adModel.getHrefUrl();
                skipAddress = adModel.getSkipAdress();
                isLogin = adModel.getIsLogin();
                adTitle = adModel.getTitle();
            } else
            {
                hrefUrl = null;
                picUrl = null;
            }
            // Acts only when both the picture URL and the skip address are non-empty; a null
            // adModel leaves both null, so nothing opens.
            if(picUrl != null && picUrl.length() > 0 && skipAddress != null && skipAddress.length() > 0)
                handleBannerClick(hrefUrl, skipAddress, isLogin, adTitle);
            break;
        }

        case 0x7f08033c:
            adLayout.setVisibility(View.GONE);
            // The hidden state is stored in RecordTabsFragment, which initViews and setUserVisibleHint read.
            RecordTabsFragment.setAdVisible(false);
            break;

        case 0x7f08033e:
            // Passes the selected debt's status, the type, and a title built from title followed
            // by the current status label.
            startActivity(new Intent(getActivity(), InvestListActivity.class).putExtra("status", selectedDebt.getStatus()).putExtra("type", type).putExtra("title", (new StringBuilder(String.valueOf(title))).append("\uFF08").append(statusText.getText()).append("\uFF09").toString()));
            break;

        default:
            break;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Uses the same label as onResume(). Keep the two strings identical.
        com.umeng.analytics.MobclickAgent.onPageEnd("\u8F6C\u8BA9\u4E13\u533A");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removing all pending messages stops the banner loop, which would otherwise post itself
        // every five seconds while holding this fragment.
        bannerHandler.removeCallbacksAndMessages(null);
        BroadcastHelper.unregister(refreshReceiver);
    }

    List<DebtModel> debts;
    private Bundle arguments;
    PullableListView listView;
    PullToRefreshLayout refreshLayout;
    DebtListAdapter debtAdapter;
    private View rootView;
    LinearLayout floatingBar;
    TextView statusText;
    private TextView investListLink;
    private boolean pendingRefresh;
    private String investId;
    private boolean freshlyCreated;
    String type;
    private String title;
    /**
     * Filled by DebtScrollListener with the list's on-screen position; floatingLocation holds the
     * floating bar's position.
     */
    int bannerLocation[];
    int floatingLocation[];
    /**
     * Starts as an empty model and is replaced by the first loaded debt, then by the top visible
     * one as the list scrolls.
     */
    DebtModel selectedDebt;
    ViewPager bannerPager;
    InvestAdModel adModel;
    private LinearLayout adLayout;
    private ImageButton adCloseButton;
    /**
     * Next page to request; DebtLoadCallback raises it on success and restores it on failure.
     */
    int page;
    ArrayList banners;
    /**
     * False while a finger is on the banner; BannerHandler then skips the page change but keeps
     * posting.
     */
    boolean autoScroll;
    private LinearLayout bannerContainer;
    private BannerPagerAdapter bannerAdapter;
    ImageView bannerDots[];
    private ImageView dotView;
    private View.OnTouchListener bannerTouchListener;
    private ViewPager.OnPageChangeListener bannerPageListener;
    private Handler bannerHandler;
    private BroadcastReceiver refreshReceiver;

}
