/*
 * System settings screen. Each item opens a web page, starts a share flow, checks for a new
 * version, or logs out. initViews wires every item to onClick. The web items open
 * ShowCommonWebActivity with a URL and title and without ISACTIVE, so those pages have no share
 * action. The share and update items send requests whose replies go to ShareMessageCallback and
 * SystemSettingUpdateCallback. showUpdateResult compares the installed version with the server's
 * version using compareVersions and either shows a toast or an update dialog wired to
 * SystemSettingDialogCallback.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.UpdateModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.SharePopupWindow;
import com.zalmenia.view.UpdateDialogHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SystemSettingActivity extends BaseSwipeBackActivity implements View.OnClickListener {

	private LinearLayout aboutItem, partnersItem, safeItem, shareItem, contactItem, updateItem;
	private TextView logoutText;
	private TextView versionText;
	private Button projectButton;
	
	JSONObject settingsJson;
	
	/**
	 * Holds the activity itself; the Intent constructors in onClick use it.
	 */
	private Context context = this;
	private LinearLayout shareLayout;
	SharePopupWindow popupDialog = null;
	
	private void sendShareMessage(View v) {
		// The loading indicator is shown before the request. The clicked anchor view goes to
		// ShareMessageCallback, which has it for placing the share popup.
		LoadingDialogHelper.showLoading(this);
		String url = ServerConfig.appUrl + "/shareMessage/getMessages.htm";
		RequestParams requestParams = HttpClientManager.getInstance().buildParams(url, buildRequestParams());
		
		HttpClientManager.getInstance().sendRequest(this, url, requestParams, new ShareMessageCallback(this, v));
	}
	
	void showUpdateResult(UpdateModel updateModel) {
		String current = getAppVersion();
		String version = "";
		String content = "";
		// A null model leaves version as "". compareVersions then compares "" against the
		// installed version as strings, so any non-empty installed version counts as newer and the
		// "already latest" toast is shown.
		if (updateModel != null) {
			version = updateModel.getVersion();
			content = updateModel.getContent();
		}
		// Example: installed "2.1" against server "2.10" compares 1 with 10 in the second segment,
		// gives a negative result, and opens the update dialog.
		if (compareVersions(current, version) >= 0 ) {
			Toast.makeText(this, "已是最新版本，无需更新", Toast.LENGTH_LONG).show();
		} else {
			UpdateDialogHelper.setHideButtons(false);
			String tag = "";
			UpdateDialogHelper.showUpdateDialog(this, version, tag, content, new SystemSettingDialogCallback(this));
		}
	}
	
	/**
	 * Compares dot-separated segments from left to right, padding the shorter version with "0", so
	 * "1.2" and "1.2.0" are equal. Each pair of segments is compared as numbers when both parse as
	 * longs, and as strings otherwise; the first unequal pair decides.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		int n = Math.max(pa.length, pb.length);
		for (int i = 0; i < n; i++) {
			String sa = i < pa.length ? pa[i] : "0";
			String sb = i < pb.length ? pb[i] : "0";
			int c;
			try {
				c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
			} catch (NumberFormatException e) {
				c = sa.compareTo(sb);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
	
	private String buildRequestParams() {
		Map<String, String> params = new HashMap<String, String>();
		// A logged-in user sends their regCode and userId; without a userId the request uses
		// userId "1" and no regCode.
		if (UserSession.getInstance(this).getUserId() != null) {
			params.put("regCode", UserSession.getInstance(this).getRegCode());
			params.put("userId", UserSession.getInstance(this).getUserId());
		} else {
			params.put("userId", "1");
		}
		params.put("scene", "system_setting");
		// The map is packed by CommonUtils.buildMessage and then wrapped again by
		// HttpClientManager.buildParams in sendShareMessage.
		return CommonUtils.buildMessage(params);
	}
	
	private String getAppVersion() {
		String version = "";
		String pkgName = getPackageName();
	       
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(pkgName, 0);
			// Returns "" if the package lookup fails; the failure is logged through EventTracker.
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			EventTracker.logEvent("SystemSettingActivity", e.getMessage(), 15);
		}
		return version;
	}
	
	final void openAppStore() {
		Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.zalmenia");  
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
		startActivity(intent);  
	} 
	
	private void checkNewVersion() {
		String url = ServerConfig.appUrl + "/queryNewVersion.htm";
		RequestParams params = new RequestParams(); 
		Map<String, String> data = new HashMap<String, String>();
		data.put("key", "android");
		// Unlike the share request, this message goes straight into a "message" parameter without
		// passing through buildParams.
		params.put("message", CommonUtils.buildMessage(data));
		HttpClientManager.getInstance().sendRequest(this, url, params, new SystemSettingUpdateCallback(this));
	}
	
	@Override
	protected void initViews() {
		initTitleBar("系统设置", "", 0);
		aboutItem = (LinearLayout) findViewById(R.id.about_item);
		partnersItem = (LinearLayout) findViewById(R.id.partners_item);
		safeItem = (LinearLayout) findViewById(R.id.safe_item);
		shareItem = (LinearLayout) findViewById(R.id.share_item);
		contactItem = (LinearLayout) findViewById(R.id.contact_item);
		updateItem = (LinearLayout) findViewById(R.id.update_item);
		// The title bar's right text slot serves as the logout control.
		logoutText = (TextView) findViewById(R.id.common_title_right_text_btn);
		
		versionText = (TextView) findViewById(R.id.current_version);
		versionText.setText("V" + CommonUtils.getVersionName(context));
		
		shareLayout = (LinearLayout) findViewById(R.id.right_container);
		
		aboutItem.setOnClickListener(this);
		partnersItem.setOnClickListener(this);
		safeItem.setOnClickListener(this);
		shareItem.setOnClickListener(this);
		contactItem.setOnClickListener(this);
		updateItem.setOnClickListener(this);
		logoutText.setOnClickListener(this);
		
		projectButton = (Button)findViewById(R.id.project_test);
		projectButton.setOnClickListener(this);
		// The project test button keeps its click listener but starts out hidden.
		projectButton.setVisibility(View.GONE);
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void goBack() {
		// Any loading indicator is dismissed before finishing, so it does not outlive the screen.
		dismissLoading();
		finish();
		overridePendingTransition(R.anim.out_to_right, R.anim.slide_right_in);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			goBack();
			break;
		case R.id.about_item:
			Intent aboutIntent = new Intent(context, ShowCommonWebActivity.class);
			aboutIntent.putExtra("url", ServerConfig.appUrl + "/about2.htm").putExtra("title", getString(R.string.about_text));
			startActivity(aboutIntent);
			break;
		case R.id.partners_item:
			Intent partnersIntent = new Intent(context, ShowCommonWebActivity.class);
			partnersIntent.putExtra("url", ServerConfig.appUrl + "/partners2.htm").putExtra("title", getString(R.string.partners_text));
			startActivity(partnersIntent);
			break;
		case R.id.safe_item:
			Intent safeIntent = new Intent(context, ShowCommonWebActivity.class);
			safeIntent.putExtra("url", ServerConfig.appUrl + "/safeIndexTwo.htm").putExtra("title", getString(R.string.safe_text));
			startActivity(safeIntent);
			break;
		case R.id.share_item:
			// shareLayout, the title bar's right container, is passed as the anchor for the share
			// popup.
			sendShareMessage(shareLayout);
			break;
		case R.id.contact_item:
			Intent contactIntent = new Intent(context, ShowCommonWebActivity.class);
			contactIntent.putExtra("url", ServerConfig.appUrl + "/contact2.htm").putExtra("title", getString(R.string.contact_text));
			startActivity(contactIntent);
			break;
		case R.id.update_item:
			checkNewVersion();
			break;
		case R.id.common_title_right_text_btn:
			// After logout the settings screen closes with the same slide animation as goBack.
			CommonUtils.logout(this);
			finish();
			overridePendingTransition(R.anim.out_to_right, R.anim.slide_right_in);
			break;
		case R.id.project_test:
			startActivity(new Intent(SystemSettingActivity.this, ProjectActivity.class));
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_setting_layout);
		ZalmeniaAppliction.getInstance().addActivity(this);
		initViews();
	}
	
	public void onLogoClick(View v) {
		Intent shareIntent = new Intent(this, QRCodeShareActivity.class);
		startActivity(shareIntent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("系统设置");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("系统设置");
		MobclickAgent.onResume(this);
	}
}
