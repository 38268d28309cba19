/*
 * Lists the user's red packets, filtered by type and status, above a summary of amount and count.
 * initViews wires the views and popups and starts the first load; loadData builds the request from
 * the page counter and the redType/status fields and hands the reply to MyRedPacketLoadCallback,
 * while load-more and the refresh listener start further loads. The popups' listeners set the
 * filter fields, and refreshFilterLabels maps those values back to label text, so popup values and
 * that mapping must stay in step. updateSummary formats the totals for whichever type is selected.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.RedBagAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.RedBagMapPageInfoRowModel;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRedPacketActivity extends BaseSwipeBackActivity implements View.OnClickListener, PullableListViewListener
{
    
    PullableListView listView;
    
    PullToRefreshLayout refreshLayout;
    
    ImageView headerImage;
    
    private View headerView;
    
    RedBagAdapter adapter;
    
    private Context context = this;
    
    private ShowTopCentorWindow typePopup;
    
    private ShowTopCentorWindow statusPopup;
    
    private LinearLayout typeLayout;
    
    private LinearLayout statusLayout;
    
    /**
     * Status filter sent with each request; "" means no filter and the parameter is left out.
     * Valid values are the ones listed in statusItems.
     */
    String status = "";
    
    /**
     * Type filter: "0" cash, "1" investment, "" both. It decides both the request parameter and
     * which totals updateSummary shows.
     */
    String redType = "";
    
    private TextView typeText;
    
    private TextView statusText;
    
    private Drawable normalDrawable;
    
    private Drawable selectedDrawable;
    
    private TextView amountText;
    
    private TextView tipText;
    
    private TextView countText;
    
    private TextView unusedText;
    
    private TextView typeLabelText;
    
    /**
     * Page of the last request. A refresh resets it to 1, and each load-more increments it before
     * sending; a failed request takes it back.
     */
    int page = 0;
    
    /**
     * Backing list shared with the adapter; loadData clears it in place rather than replacing it,
     * so the adapter keeps the same list.
     */
    List<RedBagMapPageInfoRowModel> records = new ArrayList<RedBagMapPageInfoRowModel>();
    
    private List<TopCornerModel> statusItems = new ArrayList<TopCornerModel>();
    
    private List<TopCornerModel> typeItems = new ArrayList<TopCornerModel>();
    
    @Override
    protected void initViews()
    {
        initTitleBar(2131427648, "", 0);
        amountText = (TextView) findViewById(R.id.amountText);
        tipText = (TextView) findViewById(R.id.tipText);
        countText = (TextView) findViewById(R.id.countText);
        unusedText = (TextView) findViewById(R.id.unusedText);
        typeLabelText = (TextView) findViewById(R.id.typeLabelText);
        listView = (PullableListView) findViewById(R.id.content_view);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        normalDrawable = getResources().getDrawable(R.drawable.search_normal_arrow);
        // setCompoundDrawables only draws drawables that have bounds, so each arrow gets bounds of
        // its minimum size once here.
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
        selectedDrawable = getResources().getDrawable(R.drawable.search_selected_arrow);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        typeLayout = (LinearLayout) findViewById(R.id.typeLayout);
        statusLayout = (LinearLayout) findViewById(R.id.statusLayout);
        typeText = (TextView) findViewById(R.id.typeText);
        statusText = (TextView) findViewById(R.id.statusText);
        typeLayout.setOnClickListener(this);
        statusLayout.setOnClickListener(this);
        typeText.setOnClickListener(this);
        statusText.setOnClickListener(this);
        listView.setIscloseload(true);
        adapter = new RedBagAdapter(context, records, R.layout.item_red_pack_layout);
        listView.setAdapter(adapter);
        listView.setOnLoadListener(this);
        refreshLayout.setOnRefreshListener(new MyRedPacketRefreshListener(this));
        tipText.setText(getResources().getString(R.string.string_red_pack_tip));
        headerView = LayoutInflater.from(context).inflate(R.layout.item_my_share_reward_header, null);
        headerImage = (ImageView) headerView.findViewById(R.id.headerImage);
        headerImage.setImageResource(R.drawable.no_discount_xjhb);
        listView.addHeaderView(headerView);
        // Refresh indicator shown while the first request, started below, is in flight.
        refreshLayout.showRefreshing();
        // Popups must exist before any filter tap; refreshFilterLabels(0) then highlights neither
        // filter and shows the defaults 全部红包 and 所有状态, since both filters start empty.
        initPopupWindows();
        refreshFilterLabels(0);
        // First load is a refresh: records are cleared and page 1 is requested.
        loadData(false);
    }
    
    // Highlights the opened filter (1 = type, 2 = status) and shows the current selections
    void refreshFilterLabels(int type)
    {
        // Both filters are reset to the normal arrow and black text before the chosen one is
        // highlighted, so at most one looks open; 0 highlights none.
        typeText.setCompoundDrawables(null, null, normalDrawable, null);
        statusText.setCompoundDrawables(null, null, normalDrawable, null);
        typeText.setTextColor(getResources().getColor(R.color.txt_black));
        statusText.setTextColor(getResources().getColor(R.color.txt_black));
        if (type == 1)
        {
            typeText.setCompoundDrawables(null, null, selectedDrawable, null);
            typeText.setTextColor(getResources().getColor(R.color.top_bar_bg_color));
        }
        else if (type == 2)
        {
            statusText.setCompoundDrawables(null, null, selectedDrawable, null);
            statusText.setTextColor(getResources().getColor(R.color.top_bar_bg_color));
        }
        
        // Any type value other than "0" or "1", including "", shows 全部红包.
        if (redType.equals("0"))
        {
            typeText.setText("现金红包");
        }
        else if (redType.equals("1"))
        {
            typeText.setText("投资红包");
        }
        else
        {
            typeText.setText("全部红包");
        }
        // Unknown status values fall through to 所有状态, the same text as the empty no-filter value.
        if (status.equals("unused"))
        {
            statusText.setText("可  用");
        }
        else if (status.equals("freeze"))
        {
            statusText.setText("冻  结");
        }
        else if (status.equals("used"))
        {
            statusText.setText("已使用");
        }
        else if (status.equals("failure"))
        {
            statusText.setText("已过期");
        }
        else
        {
            statusText.setText("所有状态");
        }
        
    }
    
    // Shows amount and count for the selected red packet type, or the sum of both types
    void updateSummary(String investAmount, String investCount, String cashAmount, String cashCount)
    {
        // Count text is built in three steps: "(", the coloured number, then "个)".
        countText.setText("(");
        if (redType.equals("0"))
        {
            typeLabelText.setText("现金红包");
            countText.append(makeCountSpan(String.valueOf(cashCount)));
            amountText.setText(cashAmount);
        }
        else if (redType.equals("1"))
        {
            typeLabelText.setText("投资红包");
            countText.append(makeCountSpan(String.valueOf(investCount)));
            amountText.setText(investAmount);
        }
        else
        {
            typeLabelText.setText("可用红包");
            // If a count fails to parse, nothing is appended and the text reads "(个)"; if only an
            // amount fails, the summed count shows but amountText keeps its old value. The catch
            // swallows both cases.
            try
            {
                // Counts and amounts of both types are summed; commas are stripped first, so
                // "1,200.50" and "30" give 1230.5 for MoneyFormat, and counts "3" and "2" give
                // "(5个)".
                int counts = Integer.parseInt(investCount) + Integer.parseInt(cashCount);
                countText.append(makeCountSpan(String.valueOf(counts)));
                double amounts = Double.parseDouble(investAmount.replace(",", ""))
                        + Double.parseDouble(cashAmount.replace(",", ""));
                amountText.setText(MoneyFormat.formatNumber(amounts + ""));
            }
            catch (Exception e)
            {
                
            }
        }
        countText.append("个)");
    }
    
    private SpannableString makeCountSpan(String count)
    {
        // Colours the whole count string with the highlight colour, from index 0 to its length.
        SpannableString spannableString = new SpannableString(count);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.item_spe_money_color)),
                0,
                count.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    
    void loadData(final boolean isLoadMore)
    {
        // A refresh empties the list and notifies the adapter at once, so old rows vanish before
        // the reply arrives; the null check covers a call made before initViews creates the
        // adapter.
        if (!isLoadMore)
        {
            records.clear();
            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
            page = 1;
        }
        
        if (isLoadMore)
        {
            // Load-more advances to the next page: after pages 1 and 2 have loaded, the next pull
            // requests page 3.
            page++;
        }
        
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("userId", UserSession.getInstance(context).getUserId());
        parameters.put("page", page + "");
        // Empty filters are omitted from the request rather than sent as empty values.
        if (!TextUtils.isEmpty(redType))
        {
            parameters.put("redType", redType);
        }
        if (!TextUtils.isEmpty(status))
        {
            parameters.put("status", status);
        }
        String params = CommonUtils.buildMessage(parameters);
        final String url = ServerConfig.appUrl + "/user/redEnvelope.htm";
        RequestParams request = HttpClientManager.getInstance()
                .buildParams(url, params);
        // Loading indicator shown before sending; goBack dismisses it if the user leaves first.
        showLoading();
        HttpClientManager.getInstance()
                .sendRequest(context, url, request, new MyRedPacketLoadCallback(this));
    }
    
    private void initPopupWindows()
    {
        typeItems.clear();
        statusItems.clear();
        // Each item pairs the label shown with the value stored in redType; the empty value stands
        // for all types.
        typeItems.add(new TopCornerModel("全部红包", ""));
        typeItems.add(new TopCornerModel("现金红包", "0"));
        typeItems.add(new TopCornerModel("投资红包", "1"));
        typePopup = new ShowTopCentorWindow(this, typeItems, new MyRedPacketDateTopCornerListener(this));
        typePopup.setSelectable(false);
        
        // These status values are the same ones refreshFilterLabels maps back to labels.
        statusItems.add(new TopCornerModel("所有状态", ""));
        statusItems.add(new TopCornerModel("可  用", "unused"));
        statusItems.add(new TopCornerModel("冻  结", "freeze"));
        statusItems.add(new TopCornerModel("已使用", "used"));
        statusItems.add(new TopCornerModel("已过期", "failure"));
        statusPopup = new ShowTopCentorWindow(this, statusItems, new MyRedPacketTypeTopCornerListener(this));
        statusPopup.setSelectable(false);
    }
    
    @Override
    protected void onTitleRightClick()
    {
        
    }
    
    @Override
    protected void goBack()
    {
        // Dismisses any loading indicator a pending request left showing before the activity
        // finishes.
        dismissLoading();
        finish();
        overridePendingTransition(R.anim.out_b2t, R.anim.in_b2t);
    }
    
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            
            case R.id.typeLayout:
            case R.id.typeText:
                // The type label is highlighted before its popup opens below includeLayout.
                refreshFilterLabels(1);
                typePopup.showAsDropDown(findViewById(R.id.includeLayout));
                break;
            case R.id.statusLayout:
            case R.id.statusText:
                refreshFilterLabels(2);
                statusPopup.showAsDropDown(findViewById(R.id.includeLayout));
                break;
            case R.id.menuBack:
                goBack();
                break;
            case R.id.ivLeft:
            case R.id.ivRight:
                onTitleRightClick();
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myredpacket);
        ZalmeniaAppliction.getInstance().addActivity(this);
        initViews();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return false;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        // Only session pause and resume are reported here, with no page name.
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onListPull(PullableListView pullableListView)
    {
        // Reaching the end of the list requests the next page.
        loadData(true);
    }
    
}
