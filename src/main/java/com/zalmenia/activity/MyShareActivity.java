/*
 * Shows a share screen that only sets its layout and title bar. Its one action, onLogoClick, opens
 * QRCodeShareActivity, and menuBack finishes with the bottom-to-top exit transition, since
 * initViews and goBack are empty. onResume/onPause report the page to analytics.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;

public class MyShareActivity extends BaseSwipeBackActivity
{
    
    @Override
    protected void initViews()
    {
        
    }
    
    @Override
    protected void onTitleRightClick()
    {
        
    }
    
    @Override
    protected void goBack()
    {
        
    }
    
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.menuBack:
                finish();
                overridePendingTransition(R.anim.out_b2t, R.anim.in_b2t);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myshare);
        super.initTitleBar(2131427717, "", 0);
    }
    
    /**
     * Public, with a single View parameter: the signature a layout's onClick attribute requires.
     */
    public void onLogoClick(View view)
    {
        startActivity(new Intent(this, QRCodeShareActivity.class));
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("MyShareActivity");
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("MyShareActivity");
        MobclickAgent.onResume(this);
    }
    
}
