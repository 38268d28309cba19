/*
 * Daily check-in screen: on every resume it asks the server for the sign-in page data, and each of
 * the three sign buttons sends a sign request tagged with its own type string. Both requests are
 * built the same way: a parameter map is packed by CommonUtils.buildMessage into one "message"
 * field and sent through HttpClientManager, and SignRequestCallback or DailySignCallback receives
 * the reply. onCreate looks up the views in initViews and then builds the dialogs in initDialogs,
 * so both exist before onResume starts the first request. A sign button first checks login and
 * opens LoginActivity instead when the user is not logged in.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.ImageActionDialog;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.ActionPopupWindow;
import com.zalmenia.view.MessagePopupWindow;

import java.util.HashMap;

/**
 * 描述：每日签到
 */
public class DailySignActivity extends BaseSwipeBackActivity
{
    //顶部文字
    //见父类
    //标题右按钮
    //见父类

    //布局
    RelativeLayout signLayout; //签到布局

    //签到周期
    TextView tvFirstDay; //第1天
    TextView tvSecondDay; //第2天
    TextView tvThirdDay; //第3天
    TextView tvFourthDay; //第4天
    TextView tvFifthDay; //第5天

    //签到类型
    Button btnNormalSign; //日常理财
    Button btnPlaySign; //定期趣玩
    Button btnAdventureSign; //积分探险

    //签到结果
    MessagePopupWindow signDialog; //签到信息

    //分享
    ActionPopupWindow sharePopup; //分享弹窗

    //加载
    ImageActionDialog loadingDialog; //加载弹窗

    //类型
    private final String normalSignType = "normal_sign"; //日常理财
    /**
     * Like normalSignType, this string is sent unchanged as the signType field by requestSign and
     * is also handed to DailySignCallback for the reply.
     */
    private final String playSignType = "play_sign"; //定期趣玩
    private final String adventureSignType = "adventure_sign"; //积分探险

    //状态
    private final int tabNormal = 0;
    private final int tabPlay = 1;
    private final int tabAdventure = 2;
    /**
     * Starts at tabNormal (0); the play and adventure click branches overwrite it after sending
     * their request, while the normal branch leaves it unchanged.
     */
    int selectedTab = tabNormal; //点击签到按钮后记录的标记

    /**
     * @Title: requestSignPage
     * @Description: 请求签到页面信息
     */
    void requestSignPage(int page)
    {
        //准备请求
        showLoading();
        //设置请求地址
        String actionUrl = ServerConfig.appUrl + "/user/userSignPage.htm";
        //设置请求参数
        RequestParams params = new RequestParams();
        // The page argument is not put into the request; it only travels to SignRequestCallback
        // together with the reply.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("userId", UserSession.getInstance(this).getUserId());
        params.put("message", CommonUtils.buildMessage(paramMap));
        //请求
        HttpClientManager.getInstance().sendRequest(this,
                actionUrl, params, new SignRequestCallback(this, page));
    }

    /**
     * 
     * @Title: requestSign
     * @Description: 请求签到操作
     */
    void requestSign(String signType)
    {
        //准备请求
        showLoading();
        //设置请求地址
        String actionUrl = ServerConfig.appUrl + "/user/userSign.htm";
        //设置请求参数
        RequestParams params = new RequestParams();
        // Same message envelope as requestSignPage plus signType; the same type string is passed
        // to DailySignCallback, so the reply is handled with the type that was sent.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("userId", UserSession.getInstance(this).getUserId());
        paramMap.put("signType", signType);
        params.put("message", CommonUtils.buildMessage(paramMap));
        //请求
        HttpClientManager.getInstance().sendRequest(this,
                actionUrl, params, new DailySignCallback(this, signType));
    }

    /**
     * 
     * @Title: showLoading
     * @Description: 成功时显示签到弹窗
     * @param isSuccess
     * @return void
     */
    void showLoading(boolean isSuccess)
    {
        // Does nothing when isSuccess is false; on true it shows loadingDialog and then attaches
        // its button and image listeners, so initDialogs must have run before this is called.
        if (isSuccess)
        {
            loadingDialog.show();
            loadingDialog.setButtonListener(new DailySignGoMainListener(this));
            loadingDialog.setImageListener(new DailySignCloseListener(this));
        }
    }

    /**
     * 
     * @Title: initDialogs
     * @Description: 初始化弹窗
     * @return void
     */
    private void initDialogs()
    {
        // Created once in onCreate, right after initViews; showLoading(boolean) dereferences
        // loadingDialog, so this must run before that method is used.
        loadingDialog = new ImageActionDialog(this);
        // Both listeners given to the popup are built around this activity.
        signDialog = new MessagePopupWindow(this, new DailySignDismissListener(this),
                new DailySignSecondaryListener(this));
        sharePopup = new ActionPopupWindow(this);
    }

    /**
     * 
     * @Title: bindClickListeners
     * @Description: 绑定按钮
     * @return void
     */
    private void bindClickListeners()
    {
        // Every listener here is this activity, so each click lands in onClick, which dispatches
        // by view id.
        backButton.setOnClickListener(this);
        btnNormalSign.setOnClickListener(this);
        btnPlaySign.setOnClickListener(this);
        btnAdventureSign.setOnClickListener(this);
        titleText.setOnClickListener(this);
    }

    /* (非 Javadoc)
     * @Title: initViews
     * @Description: 初始化界面
     * @see com.zalmenia.base.BaseSwipeBackActivity#initViews()
     */
    @Override
    protected void initViews()
    {
        //标题，父类方法
        initTitleBar("每天签到", "规则说明", 1);

        //签到布局
        signLayout = (RelativeLayout) findViewById(R.id.signLayout);

        //签到周期
        tvFirstDay = (TextView) findViewById(R.id.tv_first_day);
        tvSecondDay = (TextView) findViewById(R.id.tv_second_day);
        tvThirdDay = (TextView) findViewById(R.id.tv_third_day);
        tvFourthDay = (TextView) findViewById(R.id.tv_fourth_day);
        tvFifthDay = (TextView) findViewById(R.id.tv_fifth_day);

        //签到类型
        btnNormalSign = (Button) findViewById(R.id.normalDebtBtn); //日常理财
        btnPlaySign = (Button) findViewById(R.id.playDebtBtn); //定期趣玩
        btnAdventureSign = (Button) findViewById(R.id.adventureDebtBtn); //积分探险

        //绑定按钮
        bindClickListeners();
    }

    /* (非 Javadoc)
     * @Title: loadData
     * @see com.zalmenia.base.BaseSwipeBackActivity#loadData()
     */
    @Override
    protected void loadData()
    {
        //数据在onResume中请求
    }

    /* (非 Javadoc)
     * @Title: goBack
     * @Description: 返回页面
     * @see com.zalmenia.base.BaseSwipeBackActivity#goBack()
     */
    @Override
    protected void goBack()
    {
        // Finishes without calling super.goBack(), then plays the slide-out animation.
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /* (非 Javadoc)
     * @Title: onClick
     * @Description: 点击事件
     * @see com.zalmenia.base.BaseSwipeBackActivity#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        switch (v.getId())
        {
            //返回
            case R.id.backLayout:
                goBack();
                break;

            //日常理财
            case R.id.normalDebtBtn:
                // When not logged in, no sign request is sent and only the login screen opens;
                // when this activity comes back to the front, onResume reloads the page data.
                if (userSession.isLogin())
                {
                    // The analytics event is recorded before the request is made, so it counts
                    // taps that passed the login check, not confirmed sign-ins.
                    com.umeng.analytics.MobclickAgent.onEvent(this, "daily_sign_normal");
                    requestSign(this.normalSignType);
                }
                else
                {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            //定期趣玩
            case R.id.playDebtBtn:
                if (userSession.isLogin())
                {
                    com.umeng.analytics.MobclickAgent.onEvent(this, "daily_sign_play");
                    requestSign(this.playSignType);
                    selectedTab = 0;
                }
                else
                {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            //积分探险
            case R.id.adventureDebtBtn:
                if (userSession.isLogin())
                {
                    com.umeng.analytics.MobclickAgent.onEvent(this, "daily_sign_adventure");
                    requestSign(this.adventureSignType);
                    selectedTab = 1;
                }
                else
                {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            //签到说明
            case R.id.right_btn:
                // Opens the points rules page in ShowCommonWebActivity, with a URL built from
                // ServerConfig.appUrl and a title from the string resources.
                startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url", ServerConfig.appUrl + "/pointsRules2.htm").putExtra("title", getString(R.string.user_pointsRules)));
                break;
        }
    }

    /* (非 Javadoc)
     * @Title: onCreate
     * @Description: The initial function that is run when the activity is created.
     * @see com.zalmenia.base.BaseSwipeBackActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ZalmeniaAppliction.getInstance().addActivity(this);
        setContentView(R.layout.activity_dailysign);

        //初始化界面
        initViews();

        //初始化弹窗
        initDialogs();
    }

    /* (非 Javadoc)
     * @Title: onPause
     * @see com.zalmenia.base.BaseSwipeBackActivity#onPause()
     */
    @Override
    public void onPause()
    {
        super.onPause();
        // Ends the same page name that onResume starts, so the analytics page timing pairs up.
        com.umeng.analytics.MobclickAgent.onPageEnd("每天签到");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    /* (非 Javadoc)
     * @Title: onResume
     * @Description: 请求签到页面信息
     * @see com.zalmenia.base.BaseSwipeBackActivity#onResume()
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, not only the first, so the page data is refreshed after returning
        // from login or the rules page; 2 is the page value forwarded to SignRequestCallback.
        this.requestSignPage(2);
        com.umeng.analytics.MobclickAgent.onPageStart("每天签到");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
