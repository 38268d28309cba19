package com.zalmenia.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.zalmenia.R;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;
import com.zalmenia.util.ErrorDispatcher;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.CustomWebView;

/**
 * A web page in a fragment: loads the argument "url" in a WebView that can be pulled down to reload.
 * The page talks to the app through ErrorDispatcher ("android"); WebActionHandler carries out its
 * log-in, log-out and pull-switch requests.
 */
public class BaseWebFragment extends Fragment implements PullToRefreshListener {

	/** The web fragment created last, which gets the back key. */
	public static BaseWebFragment current;

	public UserSession userSession;
	PullToRefreshLayout pullWebView;
	private CustomWebView webView;

	public BaseWebFragment() {
		current = this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		userSession = UserSession.getInstance(getActivity());
		pullWebView = new PullToRefreshLayout(getActivity());
		inflater.inflate(R.layout.refresh_header, pullWebView, true);
		webView = new CustomWebView(getActivity(), null);
		pullWebView.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		pullWebView.setOnRefreshListener(this);

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebProgressClient(this));
		ErrorDispatcher jsBridge = new ErrorDispatcher();
		jsBridge.setCallBackListener(new WebActionHandler(this));
		webView.addJavascriptInterface(jsBridge, "android");

		webView.loadUrl(getArguments().getString("url"));
		return pullWebView;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout layout) {
		webView.reload();
		layout.showResult(0);
	}

	/** The page logged in (request 11 of WebActionHandler): it is loaded again as the user. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 11 && webView != null) {
			webView.reload();
		}
	}

	@Override
	public void onDestroy() {
		if (current == this) {
			current = null;
		}
		super.onDestroy();
	}

	/** The back key goes back a page in the web view, while it can. */
	public boolean handleKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}
}
