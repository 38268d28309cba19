/*
 * Handles the login request's reply. On success it registers the returned user name as the push
 * tag, copies the profile fields into the session, reconciles the gesture flags and broadcasts
 * login success before calling submitResult. On a rejection it takes the server's failure count
 * and shows the error message. It asks for verification from three failures and starts the lock
 * thread from five. A network failure only toasts.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.EventTracker;

import java.util.HashMap;
import java.util.HashSet;

class LoginCallback implements HttpCallback {
	final LoginActivity activity;

	LoginCallback(LoginActivity activity) {
	 this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
	  this.activity.dismissLoading();
	 this.activity.verifyCodeEdit.setText("");
	   if(DecodeJsonManage.isSuccess(result)) {
     this.activity.failCount = 0;
     HashMap<String, String> loginData = DecodeJsonManage.getLoginData(result);
		 int hasGesturePassword = DecodeJsonManage.getLoginDataHasGesturesPassword(result);
		EventTracker.logEvent("hjb", "login gesture = " + hasGesturePassword);
		 String     loginUserName = loginData.get("userName");
            HashSet<String> tags = new HashSet<>();
		 tags.add(loginUserName);
		 JPushInterface.setTags(this.activity, tags, null);
     JPushInterface.resumePush(this.activity);
	 this.activity.userSession.setPushTag(loginUserName);
	 // The account is the text the user typed, while the user name is the one the reply returned,
	 // and the two are stored separately.
	 this.activity.userSession.setAccount(this.activity.userName);
		  this.activity.userSession.setUserName(loginData.get("userName"));
		  this.activity.userSession.setLogin(true);
		 this.activity.userSession.setTel(loginData.get("tel"));
		   this.activity.userSession.setRegCode(loginData.get("invitationCode"));
		  this.activity.userSession.setGroupCompanyId(loginData.get("groupCompanyId"));
		   // Only the exact string "1" marks a group company, and any other value stores false.
		   this.activity.userSession.setGroupCompany(loginData.get("isGroupCompany").equals("1"));
			this.activity.userSession.setUserId(loginData.get("userId"));
			 this.activity.userSession.setPassword(this.activity.password);
		  this.activity.userSession.setMainPageImgUrl(loginData.get("mainPageImgUrl"));
		this.activity.userSession.setLogin(true);
	    this.activity.userSession.setNeedVerify(this.activity.userName, false);
	 // When the server has no gesture password, all three flags are cleared and the lock is then
	 // re-enabled and shown if one is stored on the device. With a server-side gesture, the lock
	 // is enabled but not shown, so showGesture is false.
	 if(hasGesturePassword == 0) {
		  this.activity.userSession.setShowGesture(false);
		 this.activity.userSession.setGestureEnabled(false);
		 this.activity.userSession.setHasGesturePassword(false);
	 if(this.activity.userSession.hasLocalGesture()) {
		 this.activity.userSession.setShowGesture(true);
		  this.activity.userSession.setGestureEnabled(true);
	   }
	} else {
	  this.activity.userSession.setShowGesture(false);
	  this.activity.userSession.setGestureEnabled(true);
	 this.activity.userSession.setHasGesturePassword(true);
	 }

		HomeFragment.autoRefresh = false;
	  this.activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_LOGIN_SUCCESS"));
	  // MainTabCheckListener sets this extra when a logged-out user picks the last tab. Type 4
	  // makes MainTabReceiver select the tab id listed in its case 4.
	  if(this.activity.getIntent().getBooleanExtra("isForCheckTab", false)) {
		  this.activity.broadcastManager.sendBroadcast((new Intent("com.zalmenia.RECEIVER_ISFORCHECKTAB")).putExtra("type", 4));
	   }

		this.activity.submitResult();
	} else {
	 this.activity.dismissLoading();
	   HashMap<String, String> errorData = DecodeJsonManage.getLoginData(result);

		try {
	   // The mistake field carries the server's failure count. If it is missing or not a number,
	   // Integer.parseInt throws, the exception is swallowed, and failCount keeps its previous
	   // value.
	   this.activity.failCount = Integer.parseInt(errorData.get("mistake"));
	  EventTracker.logEvent("hjb", "return mistake = " + this.activity.failCount);
	  } catch (Exception e) {
	 e.printStackTrace();
	  EventTracker.logEvent("hjb", "return mistake = catch " + this.activity.failCount);
	   }

	String errorMsg = DecodeJsonManage.getErrorMsg(result);
		// An empty error message falls back to the message in the parsed login info. That message
		// may be null, which the check below handles.
		if(errorMsg.equals("")) {
	  errorMsg = DecodeJsonManage.getLoginInfo(result).getMessage();
		}

		if(errorMsg != null && errorMsg.length() > 0) {
			 this.activity.tipText.setVisibility(View.VISIBLE);
		 this.activity.tipText.setText(errorMsg);
	 } else {
	 this.activity.tipText.setVisibility(View.GONE);
	   }

	  EventTracker.logEvent("hjb", "mistake = " + this.activity.failCount);
		// From three failures the account is flagged. The flag is then read back, so
		// verifyRequired and loadingLayout also reflect an earlier flag.
		if(this.activity.failCount >= 3) {
	 this.activity.userSession.setNeedVerify(this.activity.userName, true);
		 }

	  this.activity.verifyRequired = this.activity.userSession.isNeedVerify(this.activity.userName);
	 if(this.activity.verifyRequired) {
	 this.activity.loadingLayout.setVisibility(View.VISIBLE);
	  } else {
	    this.activity.loadingLayout.setVisibility(View.GONE);
	}

	   if(this.activity.failCount >= 5) {
	 EventTracker.logEvent("hjb", "mistake >= 5");
	  this.activity.loginButton.setBackgroundResource(2130837580);
	 (new Thread(new LoginLockRunnable(this))).start();
	  }

		// This bump runs after the checks above. For example, a reply reporting 4 turns
		// verification on without locking, then leaves failCount at 5. If the next rejection has
		// no readable count, that kept 5 triggers the lock.
		if(this.activity.failCount == 4) {
	 this.activity.failCount = 5;
		 }
	}

	}

	@Override
	public void onFailure(String result, int code) {
	 this.activity.dismissLoading();
	 this.activity.showToast(2131427459);
		 }
}
