/*
 * Shows a web page in a WebView, taking the URL, title and share settings from the launch intent.
 * onCreate reads the extras, registers a receiver for login and logout broadcasts, and then runs
 * initViews, which builds the title bar, toolbar and pull-to-refresh layout and ends in
 * initWebView. initWebView configures the WebView, attaches a JavaScript bridge and page clients,
 * copies selected cookies from the shared HTTP client into the WebView's cookie manager, and loads
 * the URL. The back key and back button both go through goBack, which steps back through WebView
 * history while its conditions hold and otherwise closes the screen.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.ErrorDispatcher;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.CustomWebViewClient;
import com.zalmenia.view.SharePopupWindow;

import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

public class ShowCommonWebActivity extends BaseSwipeBackActivity {

	WebView webView;
	
	private ErrorDispatcher jsBridge;
	
	private String url = "";

	private CustomWebViewClient webClient;
	
	private NavigationHandler activityCallback;
	
	LinearLayout toolbar;
	
	private Button actionButton;
	
	private LinearLayout shareAnchor;
	
	PullToRefreshLayout refreshLayout;
	
	/**
	 * goBack compares the WebView's current URL with firstUrl and currentUrl to decide between
	 * going back in history and finishing.
	 */
	String firstUrl = "", currentUrl = "", urlKey = "";
	boolean firstLoad = true;
	/**
	 * Counts back presses that left the page on currentUrl; once it reaches 1, goBack stops
	 * stepping back and finishes instead.
	 */
	int backCount = 0;
	boolean enabled = true;
	
	private boolean fromShare = false;
	/**
	 * Replaced in onCreate by the ISACTIVE extra, which defaults to 0; only the value 1 turns on
	 * the share action in the title bar and in shareCurrentPage.
	 */
	private int mode = -1;
	private String shareWord = "";
	
	private SharePopupWindow shareDialog = null;
	
	private void showShareDialog(View anchor, String title, String content,
			String url, String iconUrl) {
		// The popup is built once, with the first call's title, content and URL; later calls reuse
		// it and ignore new arguments.
		if (shareDialog == null) {
			shareDialog = new SharePopupWindow(this, content, title, url, iconUrl);
		}
		shareDialog.showAtBottom(anchor);
	}
	
	/**
	 * Copies at most two kinds of cookie: CASTGC scoped to .finance.example, and JSESSIONID whose
	 * domain equals the host of ServerConfig.appUrl. With no store or an empty cookie list it
	 * returns before touching the WebView's cookies.
	 */
	public static void loadWithCookies(WebView view, Context context, String url) {
		System.out.println("load url:"+url);
		CookieStore store = HttpClientManager.getInstance()
				.getCookieStore();
		if (store == null) {
			return;
		}
		List<Cookie> cookies = store.getCookies();
		if (cookies.isEmpty()) {
			return;
		}
		// 设置cookies
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Session cookies are cleared before the matching ones are written, so session cookies
		// from an earlier login are not kept alongside them.
		cookieManager.removeSessionCookie();
		String cookieStr;

		for (Cookie cookie : cookies) {
			if ("CASTGC".equals(cookie.getName())
					&& ".finance.example".equals(cookie.getDomain())) {
				cookieStr = "CASTGC=" + cookie.getValue()
						+ "; domain=.finance.example";
				cookieManager.setCookie("finance.example", cookieStr);
			}
			if ("JSESSIONID".equals(cookie.getName())
					&& Uri.parse(ServerConfig.appUrl).getHost().equals(cookie.getDomain())) {
				cookieStr = "JSESSIONID=" + cookie.getValue();
				cookieManager.setCookie(ServerConfig.appUrl, cookieStr);
			}
		}
		// Flushes the new cookies so that they are in place before the caller's loadUrl.
		CookieSyncManager.getInstance().sync();
	}
	
	private void shareCurrentPage() {
		if (mode != 1) {
			return;
		}
		String desc = "";
		// A null or empty SHAREWORD extra falls back to the page title as the share description.
		if (shareWord == null || shareWord.length()==0) {
			desc = getIntent().getStringExtra("title");
		} else {
			desc = shareWord;
		}
		showShareDialog(shareAnchor, getIntent().getStringExtra("title"), desc, url, "");
	}
	
	@Override
	protected void initViews() {
		// In share mode the title bar gets a right-hand "share" text with flag 1; otherwise the
		// right text is empty with flag 0.
		if (mode == 1) {
			initTitleBar(getIntent().getStringExtra("title"), "分享", 1);
		} else {
			initTitleBar(getIntent().getStringExtra("title"), "", 0);
		}
		
		shareAnchor = (LinearLayout)findViewById(R.id.right_container);
		toolbar = (LinearLayout)findViewById(R.id.mail_toolbar);
		actionButton = (Button)findViewById(R.id.mail_action);
		actionButton.setOnClickListener(new WebReloadClickListener(this));
		
		refreshLayout = (PullToRefreshLayout)findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new WebPullRefreshListener(this));
		
		// Pages opened with type extra 2 cannot be pulled to refresh.
		if (getIntent().getIntExtra("type", 0) == 2) {
			refreshLayout.setEnablePullTorefresh(false);
		}
		
		initWebView();
	}
	
	@Override
	protected void goBack() {
		// History navigation happens only when the current URL is known and differs from firstUrl,
		// firstUrl is neither empty, blank nor an error_404 page, the current page is not blank,
		// and backCount is still 0.
		if (webView.getUrl() != null && 
				!webView.getUrl().equals(firstUrl) &&
				!firstUrl.equals("") &&
				!firstUrl.equals("about:blank") &&
				!webView.getUrl().equals("about:blank") &&
				!firstUrl.contains("error_404") && 
				backCount<1) {
			webView.goBack();
			// If the URL still equals currentUrl after goBack, backCount becomes 1, so the next
			// back press finishes the screen.
			if (currentUrl.equals(webView.getUrl())) {
				backCount++;
			} else {
				backCount = 0;
			}
			return;
		}
		finish();
		overridePendingTransition(R.anim.out_to_right, R.anim.slide_right_in);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	protected void initWebView() {
		webView = (WebView) findViewById(R.id.web_view);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true); //打开本地缓存提供JS调用
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setSaveFormData(true); //设置webView保存表单数据
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The Web SQL database and the application cache share one directory under the app's files
        // folder.
        String appCachePath = getFilesDir().getAbsolutePath() + "/Finance/webcache";
        settings.setDatabasePath(appCachePath);
        settings.setAppCachePath(appCachePath);
        settings.setAppCacheEnabled(true);
        webView.requestFocus();
        
        jsBridge = new ErrorDispatcher();
        // Page JavaScript reaches the ErrorDispatcher as the global object "android".
        webView.addJavascriptInterface(jsBridge, "android");

        settings.setDefaultTextEncodingName("UTF-8");
        webClient = new CustomWebViewClient();
        webClient.setPageListener(new CommonWebCallback(this));
        webClient.setDialListener(new DialPhoneListener(this));
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new CommonWebChromeClient(this));
		
		// Cookies are copied before loadUrl so that the first request already carries the session.
		loadWithCookies(webView, this, url);
    	webView.loadUrl(url);
    	
    	jsBridge.setCallBackListener(new NavigationHandler(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back_btn:
			goBack();
			break;
		case R.id.title_right_text:
		case R.id.share_btn:
		case R.id.share:
			shareCurrentPage();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.common_web_page_layout);
		// loginReceiver is set by a field initializer, which runs before onCreate, so it is
		// non-null when it is registered here.
		IntentFilter filter = new IntentFilter("com.zalmenia.RECEIVER_LOGIN_SUCCESS");
		filter.addAction("com.zalmenia.RECEIVER_LOGOUT");
		broadcastManager.registerReceiver(loginReceiver, filter);
		
		url = getIntent().getStringExtra("url");
		fromShare = getIntent().getBooleanExtra("fromshare", false);
		mode = getIntent().getIntExtra("ISACTIVE", 0);
		shareWord = getIntent().getStringExtra("SHAREWORD");
		activityCallback = new NavigationHandler(this);
		initViews();
		
	}
	
	private BroadcastReceiver loginReceiver = new LoginStateReceiver(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		broadcastManager.unregisterReceiver(loginReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			// super is not called for the back key, so the default back handling is skipped and
			// goBack alone decides what happens.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(ShowCommonWebActivity.this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(ShowCommonWebActivity.this);
		// A page opened from a share link closes itself when it comes back to the front and the
		// user is now logged in.
		if (fromShare && UserSession.getInstance(this).isLogin()) {
			finish();
		}
	}
}
