/*
 * Main screen that hosts four tab fragments in R.id.main_container through a FragmentTabController
 * bound to the radio group. onCreate registers a receiver for tab-switch and logout broadcasts. It
 * then asks the server for the newest Android version and builds the tabs. The version reply comes
 * back through MainUpdateDataCallback, and checkUpdate compares it with the installed version name
 * before deciding whether to show the update dialog. Back presses go through a two-step exit that
 * uses backPressed and a delayed handler message, and onResume routes notification intents to
 * NavigationHandler.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.FragmentTabController;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseFragmentActivity;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.fragment.MainAccountFragment;
import com.zalmenia.fragment.MainInvestFragment;
import com.zalmenia.fragment.RecordTabsFragment;
import com.zalmenia.model.UpdateModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.UpdateDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("HandlerLeak")
public class MainActivity extends BaseFragmentActivity {
	
	public RadioGroup tabGroup;
	
	/**
	 * initViews fixes the tab order: index 0 HomeFragment, 1 MainInvestFragment, 2
	 * RecordTabsFragment, 3 MainAccountFragment.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();
	private HomeFragment investFragment = new HomeFragment();
	MainInvestFragment productFragment = new MainInvestFragment();
	private RecordTabsFragment accountFragment = new RecordTabsFragment();
	private MainAccountFragment mineFragment = new MainAccountFragment();
	
	private FragmentTabController tabAdapter;
	
	/**
	 * Both arrays have one entry per fragment and are sized in initViews, where every entry starts
	 * as true and 0.
	 */
	private boolean[] fragmentLoaded;
	private int[] fragmentStates;

	/**
	 * Static entry so callback classes that hold the activity can run checkUpdate.
	 */
	static void showUpdate(MainActivity activity, UpdateModel updateModel) {
		activity.checkUpdate(updateModel);
	}

	@Override
	protected void goBack() {
		handleBackPress();
	}
	
	public void selectTab(int id){
		// Checks the child whose view id equals id, and the radio group then unchecks the others.
		for(int i=0;i<tabGroup.getChildCount();i++){
			if(tabGroup.getChildAt(i).getId() == id){
				((RadioButton)tabGroup.getChildAt(i)).setChecked(true);
			}
		}
	}
	
	@Override
	protected void initViews() {
		Bundle bundle = new Bundle();
		// The MainInvestFragment tab gets investCheck 0 as its argument.
		bundle.putInt("investCheck", 0);
		productFragment.setArguments(bundle);

		fragments.add(investFragment);
		fragments.add(productFragment);
		fragments.add(accountFragment);
		fragments.add(mineFragment);

		
		fragmentLoaded = new boolean[fragments.size()];
		fragmentStates = new int[fragments.size()];
		for (int i = 0; i < fragmentLoaded.length; i++) {
			fragmentLoaded[i] = true;
			fragmentStates[i] = 0;
		}
		
		tabGroup = (RadioGroup)findViewById(R.id.main_tab_group);
		
		// The controller is created only when absent, but its switch listener is set on every
		// call.
		if (tabAdapter == null){
			tabAdapter = new FragmentTabController(this, fragments, R.id.main_container, tabGroup);
		}
		tabAdapter.setTabSwitchListener(new MainTabCheckListener(this));
		// Selects by view id, now that the controller follows the group. An id that matches no
		// child leaves the selection unchanged.
		selectTab(R.id.tab_rb_1);
	}

	protected void submitResult() {

	}
	
	void checkUpdate(UpdateModel updateModel) {
		String version = "";
		String describe = "";
		boolean isMust = false;

		// A null model leaves version empty. For example, installed "2.1" against "" compares "2"
		// with "" as text, which is positive, so no dialog shows.
		if (updateModel != null) {
			version = updateModel.getVersion();
			describe = updateModel.getContent();
			isMust = updateModel.isMust();
		}

		if (compareVersions(getAppVersionName(), version) < 0) {
			String ignoreVersion = UserSession.getInstance(this)
					.getIgnoredVersion();
			EventTracker.logEvent("hjb", "允许更新 =  "
					+ UserSession.getInstance(this).isUpdateAllowed());
			// Runs only when the installed version is older. The dialog then shows if the update
			// is mandatory, updates are allowed, or the offered version differs from the ignored
			// one; isMust is passed to setHideButtons first.
			if (isMust || UserSession.getInstance(this).isUpdateAllowed()
					|| !ignoreVersion.equals(version)) {
				UpdateDialogHelper.setHideButtons(isMust);
				UpdateDialogHelper.showUpdateDialog(this, version, "", describe,
						new UpdateDialogListener(this, updateModel));
			}

		}
	}
	
	/**
	 * Compares dot-separated versions segment by segment, and only the sign of the result matters.
	 * Missing segments count as empty strings. All-digit segments lose their leading zeros, and
	 * then the longer one is larger or, at equal length, they compare as text; any other pair
	 * compares as text. For example, "1.10" vs "1.9" gives 2 minus 1 = 1, and "1.2" vs "1.2.0"
	 * compares "" with "0" and returns a negative value.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String x = i < pa.length ? pa[i] : "";
			String y = i < pb.length ? pb[i] : "";
			int c;
			if (x.matches("\\d+") && y.matches("\\d+")) {
				// The lookahead keeps the last digit, so "000" becomes "0", not empty.
				x = x.replaceFirst("^0+(?!$)", "");
				y = y.replaceFirst("^0+(?!$)", "");
				c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
			} else {
				c = x.compareTo(y);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
	
	final void loadInvestList(){
		String url = ServerConfig.appUrl + "/investList.htm";
		RequestParams requestParams = new RequestParams();
		Map<String,String> map = new HashMap<String,String>();
		// Sends an empty category with the session's group company id; MainInvestListCallback
		// handles the reply.
		map.put("categoryType", "");
		map.put("groupCompanyId", userSession.getGroupCompanyId());
		requestParams.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, url, requestParams,
				new MainInvestListCallback(this));
	}
	
	private BroadcastReceiver mainReceiver = new MainTabReceiver(this);

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

		}
	}

	/**
	 * Set by the first back press; a back press while it is still true exits the app.
	 */
	boolean backPressed = false;

	@SuppressLint("HandlerLeak")
	private Handler exitHandler = new MainActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_main);

		// filter
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zalmenia.RECEIVER_ISFORCHECKTAB");
		filter.addAction("com.zalmenia.RECEIVER_LOGOUT");

		// register here
		broadcastManager.registerReceiver(mainReceiver, filter);

		// The version check goes out before the tabs are built, and its reply arrives later
		// through MainUpdateDataCallback.
		queryNewVersion();

		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the first key-down counts, so holding the key does not reach the exit branch.
			// Back returns without calling super, so the superclass's back handling does not run.
			if (event.getRepeatCount() == 0) {
				goBack();
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void handleBackPress() {
		if (!backPressed) {
			backPressed = true;
			Toast.makeText(getApplicationContext(),
					getString(R.string.exit_tip), Toast.LENGTH_SHORT).show();
			// Posts message 0 to MainActivityHandler after 2000 ms.
			exitHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			ZalmeniaAppliction.getInstance().exitApp();
		}
	}

	private void queryNewVersion() {
		String url = ServerConfig.appUrl + "/queryNewVersion.htm";
		RequestParams mParams = new RequestParams();

		Map<String, String> map = new HashMap<String, String>();
		map.put("key", "android");
		mParams.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, url, mParams,
				new MainUpdateDataCallback(this));
	}

	/**
	 * Returns the installed versionName, or "" if the package lookup fails. In compareVersions an
	 * empty name compares below any non-empty offered version.
	 */
	private String getAppVersionName() {
		String versionName = "";
		String pakageName = getPackageName();
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(pakageName, 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			EventTracker.logEvent("MainActivity", e.getMessage(),
					15);
		}

		return versionName;
	}
	
	/**
	 * Opens the store page for this package in whichever app handles the web URL.
	 */
	final void openAppStore() {
		String surl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.zalmenia";
		Uri uri = Uri.parse(surl);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
		
		@Override
		protected void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Replaces the stored intent so that onResume sees a new notification's extras.
			setIntent(intent);
		}
		
		@Override
		protected void onResume() {
			// 当用户点击通知跳转到当前Activity时
			if (getIntent().getBooleanExtra("isFromNotification", false)) {
				// Clears the flag before navigating, so later resumes with the same intent do not
				// repeat it; type falls back to -1 when missing.
				getIntent().putExtra("isFromNotification", false);
				NavigationHandler navHandler = new NavigationHandler(
						this, true);
				navHandler.onResult(
						getIntent().getStringExtra("msg"),
						getIntent().getIntExtra("type", -1));
			}
			super.onResume();
			com.umeng.analytics.MobclickAgent.onResume(this);
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Pairs with the registration in onCreate.
			broadcastManager.unregisterReceiver(mainReceiver);
		}
		
		@Override
		protected void onPause() {
			super.onPause();        
			com.umeng.analytics.MobclickAgent.onPause(this);
		}

}
