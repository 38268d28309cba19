package com.zalmenia.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user and the app's own flags, kept in SharedPreferences. Each value has one key,
 * read and written only through the methods below.
 */
public class UserSession {

	/** An auth prompt is offered again once this long has passed since the last one. */
	private static final long AUTH_PROMPT_INTERVAL = 24 * 60 * 60 * 1000L;

	private static UserSession instance;

	private final Context context;
	private final SharedPreferences prefs;

	public UserSession(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
	}

	/** The session of the running application (made anew when the application is). */
	public static synchronized UserSession getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new UserSession(app);
		}
		return instance;
	}

	private String getString(String key) {
		return prefs.getString(key, "");
	}

	private void putString(String key, String value) {
		prefs.edit().putString(key, value == null ? "" : value).commit();
	}

	private boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	// login state and the user's fields

	public boolean isLogin() {
		return getBoolean("login");
	}

	public void setLogin(boolean login) {
		putBoolean("login", login);
	}

	public String getUserId() {
		return getString("userId");
	}

	public void setUserId(String userId) {
		putString("userId", userId);
	}

	public String getUserName() {
		return getString("userName");
	}

	public void setUserName(String userName) {
		putString("userName", userName);
	}

	/** The account name last typed in to log in or register. */
	public String getSavedUserName() {
		return getString("account");
	}

	public void setAccount(String account) {
		putString("account", account);
	}

	public boolean isRememberUser() {
		return getBoolean("rememberUser");
	}

	public void setRememberUser(boolean remember) {
		putBoolean("rememberUser", remember);
	}

	/** The password itself is not kept on the device; any earlier stored value is cleared. */
	public void setPassword(String password) {
		prefs.edit().remove("password").commit();
	}

	public String getTel() {
		return getString("tel");
	}

	public void setTel(String tel) {
		putString("tel", tel);
	}

	public String getRegCode() {
		return getString("regCode");
	}

	public void setRegCode(String regCode) {
		putString("regCode", regCode);
	}

	public String getGroupCompanyId() {
		return getString("groupCompanyId");
	}

	public void setGroupCompanyId(String groupCompanyId) {
		putString("groupCompanyId", groupCompanyId);
	}

	/** Whether the user belongs to a group company, whose own product list must be checked. */
	public boolean needCheckInvest() {
		return getBoolean("groupCompany");
	}

	public void setGroupCompany(boolean groupCompany) {
		putBoolean("groupCompany", groupCompany);
	}

	/** Whether the group company's own product list came back empty; true until it is known. */
	public boolean isInvestListEmpty() {
		return getBoolean("investListEmpty", true);
	}

	public void setInvestListEmpty(boolean empty) {
		putBoolean("investListEmpty", empty);
	}

	public void setMainPageImgUrl(String url) {
		putString("mainPageImgUrl", url);
	}

	public String getAvatarUrl() {
		return getString("avatarUrl");
	}

	public void setAvatarUrl(String url) {
		putString("avatarUrl", url);
	}

	public String getBindCardNo() {
		return getString("bindCardNo");
	}

	public void setBindCardNo(String cardNo) {
		putString("bindCardNo", cardNo);
	}

	public String getPartnerId() {
		return getString("partnerId");
	}

	public String getPushTag() {
		return getString("pushTag");
	}

	public void setPushTag(String tag) {
		putString("pushTag", tag);
	}

	/** Per account: whether its next login needs the picture code. */
	public boolean isNeedVerify(String account) {
		return getBoolean("needVerify_" + account);
	}

	public void setNeedVerify(String account, boolean need) {
		putBoolean("needVerify_" + account, need);
	}

	public boolean isTabChecked(String tab) {
		return getBoolean("tabChecked_" + tab);
	}

	public void setTabChecked(String tab, boolean checked) {
		putBoolean("tabChecked_" + tab, checked);
	}

	public void setNeedRefresh(boolean needRefresh) {
		putBoolean("needRefresh", needRefresh);
	}

	/** Another user has signed in on this phone (set on registering). */
	public void setUserChanged(boolean changed) {
		putBoolean("userChanged", changed);
	}

	public void setCanSignCount(int count) {
		prefs.edit().putInt("canSignCount", count).commit();
	}

	// app start and updates

	public boolean isFirstStart() {
		return getBoolean("firstStart", true);
	}

	public void setFirstLaunch(boolean first) {
		putBoolean("firstStart", first);
	}

	public boolean isUpdateAllowed() {
		return getBoolean("remindUpdate", true);
	}

	public void setRemindUpdate(boolean remind) {
		putBoolean("remindUpdate", remind);
	}

	public String getIgnoredVersion() {
		return getString("ignoredVersion");
	}

	public void setIgnoredVersion(String version) {
		putString("ignoredVersion", version);
	}

	/** True when no identity prompt was dismissed yet, or the last one is a day old. */
	public boolean needsSafetyCheck() {
		return System.currentTimeMillis() - prefs.getLong("authPromptTime", 0L) >= AUTH_PROMPT_INTERVAL;
	}

	public void saveAuthPromptTime(long time) {
		prefs.edit().putLong("authPromptTime", time).commit();
	}

	// gesture lock

	/** Whether the account has a gesture password (as the server reported it). */
	public boolean hasGesture() {
		return getBoolean("gestureSet");
	}

	public void setHasGesturePassword(boolean set) {
		putBoolean("gestureSet", set);
	}

	public boolean isGestureEnabled() {
		return getBoolean("gestureEnabled");
	}

	public void setGestureEnabled(boolean enabled) {
		putBoolean("gestureEnabled", enabled);
	}

	/** Whether a gesture password is stored on this device. */
	public boolean hasLocalGesture() {
		return getString("gesturePassword").length() > 0;
	}

	public void setGesturePassword(String password) {
		putString("gesturePassword", password);
	}

	public void setGestureVerify(boolean verify) {
		putBoolean("gestureVerify", verify);
	}

	public void setGestureSkipped(boolean skipped) {
		putBoolean("gestureSkipped", skipped);
	}

	public void setGestureLocked(boolean locked) {
		putBoolean("gestureLocked", locked);
	}

	public void setShowGesture(boolean show) {
		putBoolean("showGesture", show);
	}

	/** Whether the "set a gesture lock?" prompt may be offered. */
	public boolean isGesturePromptEnabled() {
		return getBoolean("gesturePrompt", true);
	}

	public void setGesturePromptEnabled(boolean enabled) {
		putBoolean("gesturePrompt", enabled);
	}

	public boolean isFirstGesturePrompt() {
		return getBoolean("firstGesturePrompt", true);
	}

	public void setFirstGesturePrompt(boolean first) {
		putBoolean("firstGesturePrompt", first);
	}
}
