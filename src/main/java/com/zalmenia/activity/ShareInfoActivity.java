/*
 * Displays the server's share rules page in a WebView, with a back button that finishes the
 * activity using the exit animation pair, and analytics page tracking around resume and pause.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.ServerConfig;

public class ShareInfoActivity extends BaseSwipeBackActivity {
	
	//分享信息
	
	private WebView webView;

	@Override
	protected void initViews() {
		webView = (WebView) findViewById(R.id.webView);
		webView.loadUrl(ServerConfig.appUrl + "/shareRules2.htm");
        // The client is attached after loadUrl has already started, and ShareWebViewClient is
        // built with this activity.
        webView.setWebViewClient(new ShareWebViewClient(this));
	}

	@Override
	protected void onTitleRightClick() {
	}

	@Override
	protected void goBack() {
    	finish();
        overridePendingTransition(R.anim.zoom_enter, R.anim.push_right_out);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
        switch (v.getId()) {
            case R.id.main_left_button_layout:
            	// 后退
            	goBack();
                break;        
        }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_info);
		initTitleBar(R.string.shareRules, "", 0);
		
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("分享说明");
        com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("分享说明");
        com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
