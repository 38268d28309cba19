/*
 * Detail screen for one transferred debt item, keyed by the "itemId" intent extra. initViews binds
 * every view, paints the default empty DebtDetailsModel with bindDetail, shows the pull-to-refresh
 * indicator and sends the detail request, whose reply goes to DebtDetailsCallback; detailModel and
 * detailList are the state shared between bindDetail, the click handler and those callbacks. The
 * buy button, once the user is logged in and is not the seller, requests the purchase confirmation
 * page through requestConfirmInvest. A FinishReceiver for the finish action is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.DebtDetailsAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.model.DebtDetailsListModel;
import com.zalmenia.model.DebtDetailsModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：债权转让详情页
 */
public class DebtDetailsActivity extends BaseSwipeBackActivity
{
	private TextView tvYearRate;
	private TextView tvInterests;
	private TextView tvTransferAmount;
	private TextView tvRepayPeriod;
	private TextView tvRemainPeriod;
	private TextView tvExpDate;
	private TextView tvExpectedInterest;
	private TextView tvTotalProfit;
	private TextView tvChannelNotice;

    private Button btnBuy; //立即抢购
    private ImageView ivStatus;
    PullToRefreshLayout refreshLayout; //下拉刷新
    private GridView gridView; //债权列表
    private DebtDetailsAdapter listAdapter; //债权列表适配器

    /**
     * Starts as a fresh model so that bindDetail can already run in initViews before any reply
     * arrives.
     */
    DebtDetailsModel detailModel = new DebtDetailsModel(); //债权数据
    /**
     * Handed to the adapter in initViews; bindDetail refills this same list in place instead of
     * assigning a new one.
     */
    private List<DebtDetailsListModel> detailList = new ArrayList<DebtDetailsListModel>(); //债权列表数据

    //关闭本界面的广播接收者
    private BroadcastReceiver finishReceiver = new FinishReceiver(this);

    /**
     * 
     * @Title: highlightPrefix
     * @Description: 为字符串从指定位置到末尾的部分着色
     * @param prefixEndFlag
     * @return SpannableString
     */
    private SpannableString highlightPrefix(CharSequence text, int prefixEndFlag, boolean highlight)
    {
        // Despite the name, the color covers the part after the label: for "剩余期限：" plus a value,
        // prefixEndFlag is the label length 5, so characters from 5 to the end are colored and the
        // label keeps the view's color. prefixEndFlag must not exceed text.length(). highlight
        // true picks the highlight color, false the ordinary detail color.
        SpannableString highLightText = new SpannableString(text);
        int colorId = highlight ? R.color.debtDetails_value_highlight : R.color.apply_credit_detail;
        highLightText.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)),
                prefixEndFlag, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return highLightText;
    }

    /**
     * 
     * @Title: requestDetail
     * @Description: 请求债权详情
     * @return void
     */
    final void requestDetail()
    {
        //设置请求地址
        String actionUrl = ServerConfig.appUrl + "/transferItemDetail.htm";
        //设置请求参数
        RequestParams params = new RequestParams();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("tranferId", getIntent().getStringExtra("itemId"));
        params.put("message", CommonUtils.buildMessage(paramMap));
        //加载详情
        HttpClientManager.getInstance().sendRequest(this,
                actionUrl, params, new DebtDetailsCallback(this));
    }

    /**
     * 
     * @Title: bindDetail
     * @Description: 显示项目详情
     * @return void
     */
    final void bindDetail()
    {
        // The status image is hidden first and made visible again only for status "1000", so a
        // rebind after a status change does not leave it showing.
        ivStatus.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        // Each model string read in this method must be non-null, since equals and toLowerCase are
        // called on it directly; "1000" is the status for which the button reads 转让成功 and is
        // disabled.
        if (detailModel.getStatus().equals("1000"))
        {
            ivStatus.setImageResource(R.drawable.debt_details_exist);
            ivStatus.setVisibility(View.VISIBLE);

            btnBuy.setText("转让成功");
            btnBuy.setEnabled(false);
            btnBuy.setBackgroundResource(R.drawable.common_btn_grey);
        }
        else
        {
            btnBuy.setText("立即抢购");
            btnBuy.setOnClickListener(this);
            btnBuy.setEnabled(true);
            btnBuy.setBackgroundResource(R.drawable.common_btn_blue);
        }
        // The alpha animation starts in both branches, even when the image stays gone.
        ivStatus.startAnimation(animation);

        titleText.setText(detailModel.getTitle());
        // The list is cleared and refilled from the model's open-title list, then
        // notifyDataSetChanged redraws the grid.
        detailList.clear();
        detailList.addAll(detailModel.getTitleOpenList());
        listAdapter.notifyDataSetChanged();

        // When the text contains %, its last character is drawn at 0.34 of the size, e.g. "12.5%"
        // has length 5, so the span runs from 4 to 5 and covers the % sign.
        SpannableString yearRateSpannable = new SpannableString(detailModel.getYearRateStr());
        if (yearRateSpannable != null && yearRateSpannable.toString().contains("%"))
        {
            yearRateSpannable.setSpan(new RelativeSizeSpan((float) 0.34), yearRateSpannable.length() - 1, yearRateSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvYearRate.setText(yearRateSpannable);

		// 元 is appended only to a non-empty value, so an empty value shows nothing rather than a
		// bare unit.
		String yuan1 = detailModel.getPredictInterestsStr().equals("")? "" : "元";
		tvInterests.setText(detailModel.getPredictInterestsStr() + yuan1);

		if (detailModel.getPriceAmountStr().equals(""))
		{
		}
		// Unlike the interest lines, the transfer amount always ends in 元, even when the amount is
		// empty.
		tvTransferAmount.setText(highlightPrefix("转让金额：" + detailModel.getPriceAmountStr() + "元", "转让金额：".length(), false));

		tvRepayPeriod.setText(highlightPrefix("原产品期限：" + detailModel.getRepayPeriodUnitStr(), "原产品期限：".length(), false));
		tvRemainPeriod.setText(highlightPrefix("剩余期限：" + detailModel.getEndMonthDay(), "剩余期限：".length(), false));
		tvExpDate.setText(highlightPrefix("到期日期：" + detailModel.getExpDateStr(), "到期日期：".length(), false));

		String yuan3 = detailModel.getInterestsStr().equals("")? "" : "元";
		tvExpectedInterest.setText(highlightPrefix("预期利息：" + detailModel.getInterestsStr() + yuan3, "预期利息：".length(), false));

		String yuan4 = detailModel.getSurplusInterestStr().equals("")? "" : "元";
		// Only the total profit line passes true, so only its value gets the highlight color.
		tvTotalProfit.setText(highlightPrefix("预期总收益：" + detailModel.getSurplusInterestStr() + yuan4, "预期总收益：".length(), true));

        // The "pc" check ignores case; onClick repeats the same check to decide whether tapping
        // the notice opens the original project.
        if (detailModel.getShowChannelByItem().toLowerCase().equals("pc"))
        {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString spannable2 = new SpannableString(" www.company.example ");
            spannable2.setSpan(new ForegroundColorSpan(getResources().getColor(
                    R.color.investDetails_item_value_blue)), 0, spannable2.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Underlining starts at 1 and stops one character before the end, so the spaces around
            // the address are colored but not underlined.
            spannable2.setSpan(new UnderlineSpan(), 1,
                    " www.company.example ".length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            SpannableString spannable3 = new SpannableString("查看。");
            spannable3.setSpan(new ForegroundColorSpan(getResources().getColor(
                    R.color.investDetails_item_value_blue)), 0, spannable3.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            builder.clear();
            // The notice is built from plain text, then the colored address, then the colored 查看。,
            // and the view's own text color is also set to the same blue.
            builder.append("该项目为PC专享标，\n请登录");
            builder.append(spannable2);
            builder.append(spannable3);
            tvChannelNotice.setText(builder);
            tvChannelNotice.setTextColor(getResources().getColor(R.color.investDetails_item_value_blue));
        }
        else
        {
            // Other channels show a prompt instead; tapping it opens InvestDetailsActivity through
            // onClick.
            tvChannelNotice.setTextColor(getResources().getColor(R.color.debtDetails_value_highlight));
            tvChannelNotice.setText("查看原项目详情 >");
        }
    }

    /**
     * 
     * @Title: requestConfirmInvest
     * @Description: 请求查询抢购页面
     * @return void
     */
    private void requestConfirmInvest()
    {
        //设置请求地址
        String actionUrl = ServerConfig.appUrl + "/transferConfirmInvestPage.htm";
        String itemId = detailModel.getItemId();
        String totalAmount = "";
        try
        {
            // priceAmount is parsed as an int and divided by 100 with integer division, e.g.
            // "150050" gives 1500 and drops the remainder; a value that does not parse leaves
            // amount empty, and the request is still sent.
            totalAmount = "" + (Integer.parseInt(detailModel.getPriceAmount()) / 100);
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }

        //准备请求
        showLoading();
        String userId = userSession.getUserId();
        // queryItemType is always "0" for this request.
        String queryItemType = "0";
        //设置请求参数
        RequestParams params = new RequestParams();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("itemId", itemId);
        paramMap.put("userId", userId);
        paramMap.put("queryItemType", queryItemType);
        paramMap.put("amount", totalAmount);
        // itemId and orderId both come from detailModel, so this relies on the detail reply having
        // filled the model.
        paramMap.put("orderId", detailModel.getOrderId());
        params.put("message", CommonUtils.buildMessage(paramMap));

        //请求
        HttpClientManager.getInstance().sendRequest(this,
                actionUrl, params, new DebtDetailsConfirmCallback(this));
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
        initTitleBar("债权转让详情", "", 0);

        //下拉刷新
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.debtDetailsRefreshView);
        // Pull-to-refresh is handled by DebtDetailsRefreshListener, constructed with this
        // activity.
        refreshLayout.setOnRefreshListener(new DebtDetailsRefreshListener(this));

        //债权列表
        gridView = (GridView) findViewById(R.id.debtDetailsListView);
        listAdapter = new DebtDetailsAdapter(this);
        listAdapter.setDebts(detailList);
        gridView.setAdapter(listAdapter);
        //布局
        btnBuy = (Button) findViewById(R.id.debtDetailsBuyBtn);
        // Clicks go to onClick; bindDetail sets the same listener again in its branch for items
        // that are not yet transferred.
        btnBuy.setOnClickListener(this);
        ivStatus = (ImageView) findViewById(R.id.ivStatus);
        tvYearRate = (TextView) findViewById(R.id.tvYearRate);
        tvInterests = (TextView) findViewById(R.id.tvInterests);
        tvTransferAmount = (TextView) findViewById(R.id.tvTransferAmount);
        tvRepayPeriod = (TextView) findViewById(R.id.tvRepayPeriod);
        tvRemainPeriod = (TextView) findViewById(R.id.tvRemainPeriod);
        tvExpDate = (TextView) findViewById(R.id.tvExpDate);
        tvExpectedInterest = (TextView) findViewById(R.id.tvExpectedInterest);
        tvTotalProfit = (TextView) findViewById(R.id.tvTotalProfit);
        tvChannelNotice = (TextView) findViewById(R.id.debtDetailsChannelNoticeText);
        // The notice is clickable in both modes, but onClick acts on it only when the channel is
        // not pc.
        tvChannelNotice.setOnClickListener(this);
        //显示详情
        bindDetail();
        //显示刷新状态并请求详情
        refreshLayout.showRefreshing();
        // Sent after the first bindDetail, so the screen shows the default model until the reply
        // is handled.
        requestDetail();
    }

    /* (非 Javadoc)
     * @Title: loadData
     * @see com.zalmenia.base.BaseSwipeBackActivity#loadData()
     */
    @Override
    protected void loadData()
    {
    }

    /* (非 Javadoc)
     * @Title: goBack
     * @Description: 返回方法
     * @see com.zalmenia.base.BaseSwipeBackActivity#goBack()
     */
    @Override
    protected void goBack()
    {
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
        //基本按钮
        //返回
            case R.id.backLayout:
                goBack();
                break;

            case R.id.debtDetailsBuyBtn:
                if (userSession.isLogin())
                {
                    // A logged-in user may not buy an order whose transferUserId equals their own
                    // user id; only otherwise is the confirmation request sent.
                    if (!userSession.getUserId().equals(detailModel.getTransferUserId()))
                    {
                        requestConfirmInvest();
                    }
                    else
                    {
                        showToast("您不能购买自己转让的订单");
                    }
                }
                else
                {
                    // When not logged in, no request is sent and only the login screen opens.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            case R.id.debtDetailsChannelNoticeText:
                if (!detailModel.getShowChannelByItem().toLowerCase().equals("pc"))
                {
                    // isWinner equal to 1 sends type "jky" to InvestDetailsActivity; any other
                    // value sends an empty type.
                    String investType = detailModel.getIsWinner() == 1? "jky" : "";
                    String itemId = detailModel.getItemId();
                    startActivity(new Intent(this, InvestDetailsActivity.class)
                            .putExtra("itemId", itemId).putExtra("type", investType));
                }
                break;
        }
    }

    /* (非 Javadoc)
     * @Title: onCreate
     * @Description: 创建后执行
     * @see com.zalmenia.base.BaseSwipeBackActivity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debtdetails);
        // Registered before initViews on the parent's broadcastManager with the finish action;
        // onDestroy unregisters this same receiver.
        IntentFilter filter = new IntentFilter("com.zalmenia.RECEIVER_FINISH");
        broadcastManager.registerReceiver(finishReceiver, filter);
        //初始化界面
        initViews();
    }

    /* (非 Javadoc)
     * @Title: onDestroy
     * @Description: 注销关闭界面的广播接收者
     * @see com.zalmenia.base.BaseSwipeBackActivity#onDestroy()
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistered after super.onDestroy, which balances the registration in onCreate.
        broadcastManager.unregisterReceiver(finishReceiver);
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
        com.umeng.analytics.MobclickAgent.onPageEnd("债权转让详情");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    /* (非 Javadoc)
     * @Title: onResume
     * @see com.zalmenia.base.BaseSwipeBackActivity#onResume()
     */
    @Override
    public void onResume()
    {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("债权转让详情");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

}
