/*
 * Debt-transfer screen with four tabs, each a CreditorListFragment in a ViewPager, filtered by a
 * transfer status string passed as the fragment argument "tranferStatus". onCreate picks the
 * starting tab from the "Currentitem" extra, builds the tabs and pager in initViews, then requests
 * the first page of creditor data with an empty status, which DebtAssignmentDataCallback receives.
 * Each tab button and the pager's page changes have their own listener objects, each constructed
 * with this activity, and updateTabStyle repaints the tab row from a single position. The title's
 * right button shows filterDialog only after it has been assigned.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.FragmentArrayAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.MessageDialog;
import com.zalmenia.fragment.CreditorListFragment;
import com.zalmenia.model.DebtAssignmentMapModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.HashMap;

/**
 * 描述：债权转让主页
 */
public class DebtAssignmentActvity extends BaseSwipeBackActivity
{

    //顶部文字
    //见父类

    //顶部右按钮
    //见父类

    //顶部按钮
    private Button tabFirstButton, tabSecondButton, tabThirdButton, tabFourthButton; //顶部标签

    //变量
    ViewPager viewPager; //标签页
    private FragmentArrayAdapter pagerAdapter; //适配器
    private Context context = this;
    MessageDialog filterDialog; //筛选弹窗，不为空时点击右按钮显示
    /**
     * Index of the tab to show first, 0 to 3; onCreate sets it before initViews reads it.
     */
    private int currentTab;

    DebtAssignmentMapModel mapModel;

    /**
     * 
     * @Title: updateTabStyle
     * @Description: 更新顶部按钮标签
     * @param currentPosition
     * @return void
     */
    void updateTabStyle(int currentPosition)
    {
        // All four tabs are reset to their unselected background and title color first, so only
        // the one picked below stays highlighted; the first and last tabs use the left and right
        // end drawables, the middle two the mid drawable.
        tabFirstButton.setBackgroundResource(R.drawable.debt_assignment_tab_left);
        tabSecondButton.setBackgroundResource(R.drawable.debt_assignment_tab_mid);
        tabThirdButton.setBackgroundResource(R.drawable.debt_assignment_tab_mid);
        tabFourthButton.setBackgroundResource(R.drawable.debt_assignment_tab_right);

        tabFirstButton.setTextColor(getResources().getColor(R.color.common_title_color));
        tabSecondButton.setTextColor(getResources().getColor(R.color.common_title_color));
        tabThirdButton.setTextColor(getResources().getColor(R.color.common_title_color));
        tabFourthButton.setTextColor(getResources().getColor(R.color.common_title_color));

        // A position outside 0 to 3 matches no branch and leaves all four tabs unselected.
        if (currentPosition == 0)
        {
            tabFirstButton.setBackgroundResource(R.drawable.debt_assignment_tab_left_cli);
            tabFirstButton.setTextColor(getResources().getColor(R.color.apply_credit_title));
        }
        else if (currentPosition == 1)
        {
            tabSecondButton.setBackgroundResource(R.drawable.debt_assignment_tab_mid_cli);
            tabSecondButton.setTextColor(getResources().getColor(R.color.apply_credit_title));
        }
        else if (currentPosition == 2)
        {
            tabThirdButton.setBackgroundResource(R.drawable.debt_assignment_tab_mid_cli);
            tabThirdButton.setTextColor(getResources().getColor(R.color.apply_credit_title));
        }
        else if (currentPosition == 3)
        {
            tabFourthButton.setBackgroundResource(R.drawable.debt_assignment_tab_right_cli);
            tabFourthButton.setTextColor(getResources().getColor(R.color.apply_credit_title));
        }
    }

    /**
     * 
     * @Title: requestCreditorList
     * @Description: 请求可转让债权列表
     * @return void
     */
    private void requestCreditorList()
    {
        //设置请求地址
        String actionUrl = ServerConfig.appUrl + "/user/creditor.htm";
        //设置请求参数
        RequestParams params = new RequestParams();
        // Asks for page 1 with an empty tranferStatus, the same filter the first tab's fragment
        // receives.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("userId", userSession.getUserId());
        paramMap.put("page", "1");
        paramMap.put("tranferStatus", "");
        params.put("message", CommonUtils.buildMessage(paramMap));
        //加载债权
        HttpClientManager.getInstance().sendRequest(this,
                actionUrl, params, new DebtAssignmentDataCallback(this));
    }

    /* (非 Javadoc)
     * @Title: initViews
     * @Description: 初始化布局
     * @see com.zalmenia.base.BaseSwipeBackActivity#initViews()
     */
    @Override
    protected void initViews()
    {
        //标题，父类方法
        initTitleBar(getResources().getString(R.string.debtAssignment_title),
                getResources().getString(R.string.debtAssignment_subTitle), 1);

        //标签页
        viewPager = (ViewPager) findViewById(R.id.activityDaiListViewPager);
        //标题标签
        tabFirstButton = (Button) findViewById(R.id.tabFirstButton);
        tabSecondButton = (Button) findViewById(R.id.tabSecondButton);
        tabThirdButton = (Button) findViewById(R.id.tabThirdButton);
        tabFourthButton = (Button) findViewById(R.id.tabFourthButton);
        //绑定标签
        tabFirstButton.setOnClickListener(new TabClickListener(this));
        tabSecondButton.setOnClickListener(new DebtAssignmentTabOneListener(this));
        tabThirdButton.setOnClickListener(new DebtAssignmentTabTwoListener(this));
        tabFourthButton.setOnClickListener(new DebtAssignmentTabThreeListener(this));
        //设置标签页适配器
        Fragment[] fragments = new Fragment[4];
        // Status by tab: 0 gets an empty string, 1 gets "1001", 2 gets "1000", 3 gets "1002";
        // onCreate maps the Currentitem extra to a tab through the same order, so the two must
        // change together.
        for (int i = 0; i < 4; i++)
        {
            Bundle bundle = new Bundle();
            if (i == 0)
                bundle.putString("tranferStatus", "");
            else if (i == 1)
                bundle.putString("tranferStatus", "1001");
            else if (i == 2)
                bundle.putString("tranferStatus", "1000");
            else if (i == 3)
                bundle.putString("tranferStatus", "1002");
            fragments[i] = new CreditorListFragment();
            fragments[i].setArguments(bundle);
        }

        // The adapter receives the fragments in array order, so page index equals tab index.
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        // With four pages and the offscreen limit of 3 set next, every page other than the current
        // one stays within the retained range, so no tab's fragment is torn down while swiping.
        viewPager.setAdapter(pagerAdapter);
        //viewpager缓存3
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new DebtAssignmentPageChangeListener(this));
        // Both the tab row and the pager start at currentTab.
        updateTabStyle(currentTab);
        viewPager.setCurrentItem(currentTab);
    }

    /* (非 Javadoc)
     * @Title: loadData
     * @see com.zalmenia.base.BaseSwipeBackActivity#loadData()
     */
    @Override
    protected void loadData()
    {
        super.loadData();
    }

    /* (非 Javadoc)
     * @Title: goBack
     * @Description: 返回键
     * @see com.zalmenia.base.BaseSwipeBackActivity#goBack()
     */
    @Override
    protected void goBack()
    {
        // Unlike the daily sign screen, this calls super.goBack() first, then finishes with the
        // slide-out animation.
        super.goBack();
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /* (非 Javadoc)
     * @Title: onClick
     * @Description: 绑定点击事件
     * @see com.zalmenia.base.BaseSwipeBackActivity#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
        //返回上个页面
            case R.id.backLayout:
                goBack();
                break;
            //显示筛选弹窗
            case R.id.right_btn:
                // loadData only delegates to the parent; the dialog appears only if filterDialog
                // has been assigned, otherwise the tap does nothing more.
                loadData();
                if (filterDialog != null)
                {
                    filterDialog.show();
                }
                break;

            default:
                break;
        }
    }

    /* (非 Javadoc)
     * @Title: onCreate
     * @Description: 创建后执行方法
     * @see com.zalmenia.base.BaseSwipeBackActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debtassignment);
        ZalmeniaAppliction.getInstance().addActivity(this);
        // Read before initViews, which uses currentTab for the initial tab style and pager page.
        // The extra is the tab's transfer status; without it, tab 0 opens.
        currentTab = Math.max(0, java.util.Arrays.asList("", "1001", "1000", "1002").indexOf(getIntent().getStringExtra("Currentitem")));
        initViews();
        //请求数据
        requestCreditorList();
    }

    /* (非 Javadoc)
     * @Title: onPause
     * @see com.zalmenia.base.BaseSwipeBackActivity#onPause()
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    /* (非 Javadoc)
     * @Title: onResume
     * @see com.zalmenia.base.BaseSwipeBackActivity#onResume()
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
