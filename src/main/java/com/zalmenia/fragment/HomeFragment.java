/*
 * Builds the home tab: a pinned-section list whose header holds the avatar, name and welcome text
 * plus an icon grid, and whose rows are banners from the index service. onCreateView runs
 * initViews, then initList, then refreshUserInfo. That order matters because initList needs the
 * listView that initViews finds, and refreshUserInfo writes to the header views. refreshUserInfo
 * posts the index request, IndexLoadCallback hands the reply to renderHome, and renderHome fills
 * the shared banners, homeData and firstLoad state. LoginStateReceiver calls refreshUserInfo again
 * on each login or logout broadcast, and onResume re-checks the sign status and the avatar.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.adapter.BannerAdapter;
import com.zalmenia.adapter.BannerCarouselAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.BannerAppModel;
import com.zalmenia.model.IndexHomeModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.BannerData;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.NoScrollGridView;
import com.zalmenia.view.PinnedSectionListView;
import com.zalmenia.view.Refreshable;
import com.zalmenia.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends BaseFragment implements View.OnClickListener, Refreshable {
    private final int tabIndex = 1;

    /**
     * The state fields get their values here rather than at their declarations. banners starts as
     * an empty list, so initList gives the adapter an empty list, not null. firstLoad stays true
     * until the first parsed index reply picks the icon grid's source.
     */
    public HomeFragment() {
        this.banners = new ArrayList<BannerAppModel>();
        this.homeData = null;
        this.firstLoad = true;
        this.handler = new HomeHandler(this);
        this.loginReceiver = new LoginStateReceiver(this);
    }

    private View rootView;
    public static boolean autoRefresh = true;
    PinnedSectionListView listView;
    private BannerCarouselAdapter listAdapter;
    private RoundImageView avatarImage;
    private TextView nameText;
    private TextView welcomeText;
    private TextView backToTopText;
    private NoScrollGridView iconGrid;
    private ArrayList<BannerAppModel> banners;
    /**
     * Last parsed index model. It goes back into the decoder with the next reply and becomes null
     * when a reply parses to nothing.
     */
    private IndexHomeModel homeData;
    private boolean firstLoad;
    RelativeLayout titleBar;
    private BroadcastReceiver loginReceiver;
    private MainActivity mainActivity;
    private View footerView;
    Handler handler;

    /**
     * Must run after initViews, since listView is only assigned there. This fragment is the list's
     * refresh listener, so a pull on the list calls refresh().
     */
    private void initList() {
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        listAdapter = new BannerCarouselAdapter(getActivity(), banners);
        listView.setAdapter(listAdapter);

        listView.setOnScrollListener(new ListScrollListener(this));
    }

    /**
     * The userId goes into the map only for a logged-in user, so a guest requests the index
     * without an id. The map is packed into one "message" parameter, and the reply arrives in
     * IndexLoadCallback, which calls renderHome on success.
     */
    private void loadIndexData() {
        String url = ServerConfig.appUrl + "/indexStatic.htm";

        RequestParams params = new RequestParams();
        HashMap<String, String> map = new HashMap<String, String>();
        if (userSession.isLogin()) {
            map.put("userId", userSession.getUserId());
        }
        params.put("message", CommonUtils.buildMessage(map));
        HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new IndexLoadCallback(this));
    }

    /**
     * Shows the stored avatar URL only when the user is logged in and the URL is non-empty, and
     * the app icon otherwise. Both list flags follow the login state: true when logged in, false
     * for a guest.
     */
    private void refreshLoginState() {
        if (UserSession.getInstance(getActivity()).isLogin()) {
            if (!TextUtils.isEmpty(UserSession.getInstance(this.getActivity()).getAvatarUrl())) {
                ImageLoader.getInstance().displayImage(UserSession.getInstance(this.getActivity()).getAvatarUrl(), avatarImage);
            } else {
                avatarImage.setImageResource(R.drawable.app_icon);
            }

            listView.setAvatarImage(true);
            listView.setHomeTopBgImage(true);
        } else {
            avatarImage.setImageResource(R.drawable.app_icon);
            listView.setAvatarImage(false);
            listView.setHomeTopBgImage(false);
        }
    }

    // Called by IndexLoadCallback with the response of the index request.
    void renderHome(String result) {
        // Old banners are dropped before parsing; if parsing yields no model, this empty list is
        // what the adapter gets below.
        if (banners != null) {
            banners = new ArrayList<BannerAppModel>();
        }

        // The previous model goes to the decoder together with the reply, and the result replaces
        // homeData. A reply that parses to nothing leaves homeData null and skips the whole block
        // below.
        this.homeData = DecodeJsonManage.getIndexHomeModelData(result, homeData);
        if (this.homeData != null) {
            // banners becomes null here if the model carries no banner list. The check at the end
            // then leaves the adapter's old rows and the footer in place.
            this.banners = this.homeData.getBanner_app();
            listView.setAccountInfo(this.homeData.getAllMoney(), this.homeData.getInterests(),
                    this.homeData.getNotTrade());

            // A guest's avatar is always set with the new-user argument true, while a logged-in
            // user's value comes from the model.
            if (UserSession.getInstance(getActivity()).isLogin()) {
                listView.setHeadBanner(true, this.homeData);
                listView.setUserAvatar(true,this.homeData.isNewUser());
            } else {
                listView.setHeadBanner(false, this.homeData);
                listView.setUserAvatar(false,true);
            }

            refreshLoginState();

            // The icon grid is rebuilt only on the first reply that parses. It uses the server
            // icons when that list has entries, and otherwise the built-in BannerData list with
            // the flag true, the same default initViews set. Later replies keep whichever grid was
            // chosen.
            if (firstLoad == true) {
                if (this.homeData.getBanner_icon_app() == null || this.homeData.getBanner_icon_app().size() == 0) {
                    iconGrid.setAdapter(new BannerAdapter(getActivity(), BannerData.getBannerList(), true));
                } else {
                    iconGrid.setAdapter(new BannerAdapter(getActivity(), this.homeData.getBanner_icon_app(), false));
                }

                firstLoad = false;
            }

            // Runs on every parsed reply, giving the icon grid a transparent selector drawable.
            iconGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }

        // The footer placeholder added in initViews comes off once banners are in hand. Later
        // calls find it already detached, and ListView ignores the removal.
        if (banners != null) {
            listView.removeFooterView(footerView);
            listAdapter.setBanners(banners);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hands the work to HomeRefreshTask on a new thread, passing type through; refresh() uses type
     * 1.
     */
    private void loadInBackground(final int type) {
        new Thread(new HomeRefreshTask(this, type)).start();
    }

    @Override
    protected void initViews() {
        // The title bar starts hidden; ListScrollListener shows it and fades it in as the list
        // scrolls.
        listView = (PinnedSectionListView) rootView.findViewById(R.id.list_home);
        titleBar = (RelativeLayout) rootView.findViewById(R.id.home_title_bar);
        titleBar.setVisibility(View.GONE);

        avatarImage = (RoundImageView) rootView.findViewById(R.id.home_avatar);
        nameText = (TextView) rootView.findViewById(R.id.home_name);
        backToTopText = (TextView) rootView.findViewById(R.id.back_to_top);
        welcomeText = (TextView) rootView.findViewById(R.id.home_welcome_text);

        // The icon grid lives in a list header rather than in the fragment layout, so it is found
        // through view2. It shows the default BannerData icons until renderHome's first parse.
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.list_home_top_icons, null);
        listView.addHeaderView(view2);

        // footerView is kept in a field so renderHome can remove it once banners arrive.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_banner_bottom, null);
        listView.addFooterView(footerView);

        iconGrid = (NoScrollGridView) view2.findViewById(R.id.home_gridview_icons);
        iconGrid.setAdapter(new BannerAdapter(getActivity(), BannerData.getBannerList(), true));

        avatarImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        welcomeText.setOnClickListener(this);
        backToTopText.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        this.loadInBackground(1);
    }

    /**
     * refreshFlag reaches setRefreshIcon unchanged. A guest gets the second flag false at once,
     * with no request. For a logged-in user, SignStatusCallback sets it from the reply.
     */
    private void loadSignStatus(boolean refreshFlag) {
        if (UserSession.getInstance(getActivity()).isLogin()) {
            String url = ServerConfig.appUrl + "/user/userSignPage.htm";
            RequestParams params = new RequestParams();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("userId", UserSession.getInstance(getActivity()).getUserId());
            params.put("message", CommonUtils.buildMessage(map));
            HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new SignStatusCallback(this, refreshFlag));
        } else {
            listView.setRefreshIcon(refreshFlag, false);
        }

    }


    /**
     * Sets the name and a welcome line for a logged-in user, or a blank name and a login prompt
     * for a guest. It then always reloads the index data, so a login or logout broadcast updates
     * both the header and the banners.
     */
    public void refreshUserInfo() {
        if (UserSession.getInstance(getActivity()).isLogin()) {
            this.nameText.setText(userSession.getUserName());
            this.welcomeText.setText("欢迎您!");
        } else {
            this.nameText.setText("");
            this.welcomeText.setText("登录");
        }
        loadIndexData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_home,
                viewGroup, false);
        initViews();
        initList();
        refreshUserInfo();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mainActivity is only assigned here, after onCreateView, so onClick checks it for null
        // before switching tabs.
        mainActivity = (MainActivity) getActivity();

        // Refresh the header when the user logs in or out.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zalmenia.RECEIVER_LOGIN_SUCCESS");
        filter.addAction("com.zalmenia.RECEIVER_LOGOUT");
        // Unregistered in onDestroy() before super.onDestroy().
        BroadcastHelper.register(loginReceiver, filter);
    }




    @Override
    public void onResume() {
        if (listView != null) {
            // Each resume scrolls the list back to the top, then re-reads the sign status and
            // avatar so the header matches the current session.
            listView.setSelectionFromTop(0, 0);
        }

        loadSignStatus(true);
        refreshLoginState();

        super.onResume();
        // This analytics page start pairs with the page end in onPause, which uses the same page
        // name.
        com.umeng.analytics.MobclickAgent.onPageStart("APP首页");
    }

    @Override
    public void onClick(View view) {
        // Avatar, name and welcome text follow one rule: a logged-in user goes to the tab_rb_4
        // tab, and a guest goes to LoginActivity. Only the avatar and the name add the
        // isForCheckTab extra; the welcome text opens login without it.
        switch (view.getId()) {
            case R.id.home_avatar:
                if (userSession.isLogin()) {
                    if (mainActivity != null) {
                        mainActivity.selectTab(R.id.tab_rb_4);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("isForCheckTab", true));
                }
                break;
            case R.id.home_name:
                if (userSession.isLogin()) {
                    if (mainActivity != null) {
                        mainActivity.selectTab(R.id.tab_rb_4);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("isForCheckTab", true));
                }
                break;
            case R.id.home_welcome_text:
                if (userSession.isLogin()) {
                    if (mainActivity != null) {
                        mainActivity.selectTab(R.id.tab_rb_4);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.back_to_top:
                if (listView != null) {
                    listView.setSelectionFromTop(0, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("APP首页");
    }

    @Override
    public void onDestroy() {
        BroadcastHelper.unregister(loginReceiver);
        super.onDestroy();
    }


}
