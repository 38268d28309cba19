/*
 * Shows the details of one rate coupon handed over in the launching intent. onCreate inflates the
 * layout, replaces the default model with the intent's "RateCouponMode" extra, then calls
 * initViews, which binds the views and passes control to fillData to format each field. Empty
 * optional fields fall back to placeholder text, and an empty order id hides the order row. The
 * back key and the menuBack button both leave through goBack, and onResume/onPause bracket the
 * page for analytics.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.MyRateCouponInfoModel;

public class MyRateCouponDetailActivity extends BaseSwipeBackActivity
{
    
    private TextView addInterestDayText;
    
    private TextView addInterestRateText;
    
    private TextView enableDateText;
    
    private TextView sourceText;
    
    private TextView ticketIdText;
    
    private TextView orderIdText;
    
    private Context context = this;
    
    private RelativeLayout orderContainer;
    
    /**
     * Non-null default that onCreate overwrites with the intent extra; when that extra is missing,
     * getSerializableExtra yields null and fillData then leaves every view untouched.
     */
    private MyRateCouponInfoModel rateCouponInfo = new MyRateCouponInfoModel();
    
    TextView useRuleText;
    
    @Override
    protected void initViews()
    {
        super.initTitleBar(2131427869, "", 0);
        addInterestDayText = (TextView) findViewById(R.id.addInterestDayText);
        addInterestRateText = (TextView) findViewById(R.id.addInterestRateText);
        enableDateText = (TextView) findViewById(R.id.enableDateText);
        sourceText = (TextView) findViewById(R.id.sourceText);
        ticketIdText = (TextView) findViewById(R.id.ticketIdText);
        orderIdText = (TextView) findViewById(R.id.orderIdText);
        useRuleText = (TextView) findViewById(R.id.useRuleText);
        orderContainer = (RelativeLayout) findViewById(R.id.orderContainer);
        
        fillData();
    }
    
    private void fillData()
    {
        
        if (rateCouponInfo != null)
        {
            // Day count gets a 天 suffix and the rate a % suffix, so values 3 and 0.5 display as
            // "3天" and "0.5%".
            addInterestDayText.setText(new StringBuilder(String.valueOf(rateCouponInfo.getAddInterestDay()))
                    .append("天")
                    .toString());
            addInterestRateText.setText(new StringBuilder(String.valueOf(rateCouponInfo.getAddInterestRate())).append("%")
                    .toString());
            // Validity period is the begin and end strings joined by a single hyphen, exactly as
            // the model holds them.
            enableDateText.setText(new StringBuilder(String.valueOf(rateCouponInfo.getEnableBeginDateStr()))
                    .append("-")
                    .append(rateCouponInfo.getEnableEndDateStr())
                    .toString());
            // Optional text falls back to a placeholder: an empty or null source shows 未知, and an
            // empty ticket id or use rule shows 无.
            if (TextUtils.isEmpty(rateCouponInfo.getSourceStr()))
            {
                sourceText.setText("未知");
            }
            else
            {
                sourceText.setText(rateCouponInfo.getSourceStr());
            }
            
            if (TextUtils.isEmpty(rateCouponInfo.getInterestTicketId()))
            {
                ticketIdText.setText("无");
            }
            else
            {
                ticketIdText.setText(rateCouponInfo.getInterestTicketId());
            }
            // Without an order id the whole order row is set GONE, so no empty label or its space
            // remains; VISIBLE restores it for coupons that have one.
            if (TextUtils.isEmpty(rateCouponInfo.getOrderId()))
            {
                orderContainer.setVisibility(View.GONE);
            }
            else
            {
                orderContainer.setVisibility(View.VISIBLE);
                orderIdText.setText(rateCouponInfo.getOrderId());
            }
            if (TextUtils.isEmpty(rateCouponInfo.getUseRuleDescribe()))
            {
                useRuleText.setText("无");
            }
            else
            {
                useRuleText.setText(rateCouponInfo.getUseRuleDescribe());
            }
            // Added after the rule text is set, so the layout passes it observes already include
            // that text; a new listener is added on each fillData call.
            useRuleText.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new MyRateCouponDetailLayoutListener(this));
        }
        
    }
    
    @Override
    protected void onTitleRightClick()
    {
    }
    
    @Override
    protected void goBack()
    {
        finish();
        overridePendingTransition(R.anim.out_b2t, R.anim.in_b2t);
    }
    
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.menuBack:
                goBack();
                break;
            case R.id.ivLeft:
            case R.id.ivRight:
                // ivLeft and ivRight both route to onTitleRightClick, which is empty here, so
                // those taps have no effect.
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
        ZalmeniaAppliction.getInstance().addActivity(this);
        setContentView(R.layout.activity_myratecoupondetail);
        Intent intent = getIntent();
        if (intent != null)
        {
            // The key must match the one the launching screen puts; if it is absent,
            // rateCouponInfo becomes null.
            rateCouponInfo = (MyRateCouponInfoModel) intent.getSerializableExtra("RateCouponMode");
        }
        // initViews must follow setContentView because its findViewById calls need the inflated
        // layout.
        initViews();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back is routed through goBack so the activity finishes with the same bottom-to-top
            // transition as the menuBack button.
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
        // The page name must match the one given to onPageStart in onResume so analytics can pair
        // the two.
        MobclickAgent.onPageEnd("MyRateCouponDetailActivity");
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("MyRateCouponDetailActivity");
        MobclickAgent.onResume(this);
    }
}
