/*
 * Shows the account home tab: the user name, a message badge and a menu list whose header carries
 * balance counters. loadAccountInfo posts the user id and name, and AccountInfoCallback fills the
 * badge and counters. The loading flag keeps onResume from sending a second request while one is
 * pending. On activity creation it may query safety settings, binds the setting and message
 * buttons, and builds the menu adapter once. On resume it may show a one-time gesture-lock prompt,
 * which GestureLockListener answers.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.activity.AccountTotalAssetActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.MessageCenterActivity;
import com.zalmenia.activity.SystemSettingActivity;
import com.zalmenia.activity.UserMoneyActivity;
import com.zalmenia.adapter.ImageTextGridAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.PullToZoomListView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class MainAccountFragment extends BaseFragment {

    private View rootView;
    private TextView userNameText;
    private ImageView settingButton;
    private ImageView messageButton;
    PullToZoomListView menuList;
    private ImageTextGridAdapter menuAdapter = null;
    private LinkedList<String> menuTitleList = null;
    private String[] menuTitles = null;
    /**
     * Icons handed to the adapter with the title array and paired with the titles by index.
     */
    private int[] menuIcons = new int[]{
            2130838338,
            2130838339,
            2130838340,
            2130838341,
            2130838347,
            2130838344,
            2130838348,
            2130838342
    };

    private int messageNum = 0;
    /**
     * Row positions checked by AccountMenuClickListener; all are distinct, with 8 for settings and
     * 9 for debt.
     */
    final int investMenuId = 1;
    final int shareMenuId = 2;
    final int redPacketMenuId = 3;
    final int pointsMenuId = 4;
    final int rateCouponMenuId = 5;
    final int ticketMenuId = 6;

    final int couponMenuId = 7;
    final int debtMenuId = 9;
    final int settingMenuId = 8;

    /**
     * True from a sent account request until AccountInfoCallback reports success or failure.
     */
    boolean loading = false;

    private void bindClickListeners() {
        settingButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
    }

    /**
     * Sends nothing and leaves loading false when no user is logged in; AccountRefreshListener
     * calls it without checking loading.
     */
    final void loadAccountInfo() {
        if (userSession.isLogin()) {
            EventTracker.logEvent("MainAccountFragment", "loadData");
            loading = true;

            String url = new StringBuilder().append(ServerConfig.appUrl).append("/user/index.htm").toString();
            RequestParams params = new RequestParams();

            HashMap<String, String> jsonMap = new HashMap<>();
            jsonMap.put("userId", UserSession.getInstance(getActivity()).getUserId());
            jsonMap.put("userName", UserSession.getInstance(getActivity()).getUserName());

            // 参数组
            params.put("message", CommonUtils.buildMessage(jsonMap));

            HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new AccountInfoCallback(this));
        }
    }

    /**
     * Runs only while HomeFragment.autoRefresh is set and the session still marks the first
     * prompt. hasGesture holds the login state, so the prompt appears only for a logged-in user
     * with the prompt enabled. autoRefresh is cleared whenever the first-prompt flag is set,
     * whether or not the prompt shows.
     */
    private void checkGestureLock() {
        if (HomeFragment.autoRefresh) {
            boolean hasGesture = UserSession.getInstance(getActivity()).isLogin();
            boolean validGesture = UserSession.getInstance(getActivity()).isGesturePromptEnabled();

            if (UserSession.getInstance(getActivity()).isFirstGesturePrompt()) {
                if (validGesture && hasGesture) {
                    PromptDialog
                            .showPrompt(
                                    getActivity(),
                                    getString(2131427901),
                                    getString(2131427902),
                                    getString(2131427903),
                                    -1, new GestureLockListener(this));
                }

                HomeFragment.autoRefresh = false;
            }
        }
    }

    /**
     * Posts the user id to the safety query, with parameters built by
     * HttpClientManager.buildParams from the url and the packed message; SettingCheckCallback
     * handles the reply.
     */
    private void loadSafetyStatus() {
        String url = new StringBuilder().append(ServerConfig.appUrl)
                .append("/user/querySafety.htm").toString();

        RequestParams params = HttpClientManager.getInstance().buildParams(url, buildSafetyParams());

        HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new SettingCheckCallback(this));
    }

    private String buildSafetyParams() {
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("userId", userSession.getUserId());
        return CommonUtils.buildMessage(jsonMap);
    }

    /**
     * Any count above zero picks the badge image; zero or a negative count picks the plain one.
     */
    void updateMessageBadge(int num) {
        messageNum = num;

        if (messageNum > 0)
            messageButton.setImageResource(2130838336);
        else
            messageButton.setImageResource(2130838335);
    }

    @Override
    protected void initViews() {
        // Called from onActivityCreated, after onCreateView has set rootView.
        menuList = (PullToZoomListView) rootView.findViewById(R.id.menu_list);
        menuList.getHeaderView().setScaleType(ScaleType.CENTER_CROP);
        menuList.setOnHeaderRefreshListener(new AccountRefreshListener(this));
        // The first and third header counters open AccountTotalAssetActivity, and the second opens
        // UserMoneyActivity.
        menuList.setFirstItemTarget(getActivity(), AccountTotalAssetActivity.class);
        menuList.setThirdItemTarget(getActivity(), AccountTotalAssetActivity.class);
        menuList.setSecondItemTarget(getActivity(), UserMoneyActivity.class);
        menuList.getHeaderView().setScaleType(ScaleType.CENTER_CROP);
        menuList.setOnItemClickListener(new AccountMenuClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903165, container, false);
        userNameText = ((TextView) rootView.findViewById(R.id.edittext_username));
        settingButton = ((ImageView) rootView.findViewById(R.id.imageview_setting));
        messageButton = ((ImageView) rootView.findViewById(R.id.imageview_message));
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a MainActivity.
        mainActivity = (MainActivity) getActivity();
        initViews();

        // The safety query runs only when the session asks for it.
        if (UserSession.getInstance(getActivity()).needsSafetyCheck()) {
            loadSafetyStatus();
        }

        bindClickListeners();

        menuTitles = getResources().getStringArray(2131165193);

        // The adapter and title list are built only once per fragment instance; a new view gets
        // that adapter too.
        if (menuAdapter == null) {
            menuTitleList = new LinkedList<>();
            menuTitleList.addAll(Arrays.asList(menuTitles));
            menuAdapter = new ImageTextGridAdapter(getActivity(), menuTitles, menuIcons);
        }
        menuList.setAdapter(menuAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the request while the tab is not visible or an earlier request has not yet
        // answered.
        if (getUserVisibleHint() && !loading) {
            loadAccountInfo();
        }

        // The user name is refreshed on every resume, so changes made on other screens appear
        // here.
        userNameText.setText(UserSession.getInstance(getActivity()).getUserName());

        checkGestureLock();

        MobclickAgent.onPageStart("MainAccountFragment");
    }

    //跳转至设置或消息中心页面
    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the two buttons registered in bindClickListeners reach here with these ids.
        switch (v.getId()) {
            case R.id.imageview_setting:
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                break;
            case R.id.imageview_message:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume.
        MobclickAgent.onPageEnd("MainAccountFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private MainActivity mainActivity;
}
