/*
 * Runs the daily shake draw screen. Its shake listener, handler, animation listener and HTTP
 * callbacks are separate classes that read and write this activity's package-visible fields. The
 * reply to requestShakeCertificate sets ticketCount (draws left) and prizeCount (coupons), and
 * clears useTicket while free draws remain. The result dialog's listener sets useTicket when the
 * user chooses to spend a coupon, and drawLottery sends that flag. Shake detection is off while
 * the result dialog is open and after onStop, and on again in onResume and after any dialog
 * option. Every request carries the user id through message().
 */
package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.ConfirmDialog;
import com.zalmenia.dialog.SwingCountDialog;
import com.zalmenia.dialog.SwingPrizeDialog;
import com.zalmenia.model.SwingModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ShakeDetector;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.SharePopupWindow;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 天天摇（新版）：摇一摇抽奖，奖品以动画展示；没有机会时可用中投券或邀请好友获得机会
 */
public class NewEveryDaySwing extends BaseSwipeBackActivity {

	Context context = this;
	SwingModel model;
	SwingPrizeDialog awardDialog;
	ConfirmDialog ticketDialog;
	SwingCountDialog resultDialog;
	SharePopupWindow dialog;
	JSONObject result;
	ShakeDetector shakeDetector;
	ImageView shakeImage;
	View bannerView, tipView, countText, shareLayout;
	TextView inviteView, lotteryButton;
	/**
	 * Created in a field initializer, which runs on the main thread, so its messages are handled
	 * on the main looper.
	 */
	Handler handler = new NewEveryDaySwingHandler(this);
	Vibrator vibrator;
	/** 中投券张数、剩余摇奖次数 */
	int prizeCount, ticketCount;
	/**
	 * True makes the next drawLottery send isUseZalmeniaTicket "1". The result dialog's confirm
	 * option sets it when coupons remain, and the count reply clears it when free draws remain.
	 */
	boolean useTicket;
	private BroadcastReceiver loginReceiver = new NewEveryDaySwingLoginReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_act_everyday_swing);
		initViews();
		// Registered before the direct call below, and unregistered in onDestroy.
		broadcastManager.registerReceiver(loginReceiver, new IntentFilter("com.zalmenia.RECEIVER_LOGIN_SUCCESS"));
		// 按登录状态显示界面，已登录时查询摇奖次数
		loginReceiver.onReceive(this, getIntent());
	}

	@Override
	protected void initViews() {
		initTitleBar("天天摇", "", 0);
		shakeImage = (ImageView) findViewById(R.id.swing_shake_image);
		bannerView = findViewById(R.id.swing_banner);
		tipView = findViewById(R.id.swing_login_tip);
		countText = findViewById(R.id.swing_count);
		inviteView = (TextView) findViewById(R.id.swing_invite);
		shareLayout = findViewById(R.id.swing_share_layout);
		lotteryButton = (TextView) findViewById(R.id.swing_lottery_button);
		lotteryButton.setOnClickListener(this);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Listening follows the lifecycle: registered in onResume, and unregistered in onStop, in
		// onDestroy and while the result dialog is showing.
		shakeDetector = new ShakeDetector(this);
		shakeDetector.setOnShakeListener(new NewEveryDaySwingShakeListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.swing_lottery_button) {
			if (UserSession.getInstance(this).isLogin()) {
				shakeImage.clearAnimation();
				doShare(shareLayout);
			} else {
				startActivity(new Intent(this, LoginActivity.class));
			}
		}
	}

	/**
	 * Puts userId into the caller's map, then sends the whole map as a single "message" parameter
	 * built by CommonUtils.buildMessage.
	 */
	private RequestParams message(HashMap<String, String> map) {
		map.put("userId", UserSession.getInstance(this).getUserId());
		RequestParams params = new RequestParams();
		params.put("message", CommonUtils.buildMessage(map));
		return params;
	}

	final void requestShakeCertificate() {
		// The callback dismisses this loading on both success and failure.
		showLoading();
		HttpClientManager.getInstance().sendRequest(this, ServerConfig.appUrl + "/shakeCertificate/getShakeCertificate.htm",
				message(new HashMap<String, String>()), new NewSwingCertificateCallback(this));
	}

	/** 抽奖：useTicket 时用一张中投券 */
	final void drawLottery() {
		showLoading();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("ip", CommonUtils.getIpAddress());
		map.put("channel", "10004");
		map.put("isUseZalmeniaTicket", useTicket ? "1" : "0");
		HttpClientManager.getInstance().sendRequest(this, ServerConfig.appUrl + "/drawLottery/lottery.htm", message(map),
				new NewEveryDaySwingDataCallback(this));
	}

	/** 请求分享内容，弹出分享窗口 */
	final void doShare(View anchor) {
		LoadingDialogHelper.showLoading(this);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("regCode", UserSession.getInstance(this).getRegCode());
		map.put("scene", "daily_lottery");
		HttpClientManager.getInstance().sendRequest(this, ServerConfig.appUrl + "/shareMessage/getMessages.htm", message(map),
				new ShareCallback(this, anchor));
	}

	final Animation createShakeAnimation() {
		// Loaded fresh on each call, each time with its own listener bound to this activity.
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake_rotate_anim);
		animation.setAnimationListener(new NewEveryDaySwingAnimationListener(this));
		return animation;
	}

	/** 摇动时盒子上移，停下后回到原位 */
	final void adjustShakeMargin(boolean shaking) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) shakeImage.getLayoutParams();
		// The margin is 8dp while shaking and 24dp at rest, converted to pixels for this screen.
		params.topMargin = CommonUtils.dpToPx(this, shaking ? 8 : 24);
		shakeImage.setLayoutParams(params);
	}

	/** 中奖后显示打开的盒子并收起横幅；对话框关闭时恢复 */
	final void updateShakeImage(boolean opened) {
		// The margin is reset first, so a box still raised from shaking drops back before its
		// image changes.
		adjustShakeMargin(false);
		bannerView.setVisibility(opened ? View.GONE : View.VISIBLE);
		shakeImage.setBackgroundResource(opened ? R.drawable.box_6 : R.drawable.shake_box_closed_noshadow);
	}

	final void refreshCounts() {
		((TextView) countText).setText(String.valueOf(Math.max(ticketCount, 0)));
	}

	/** 没有摇奖机会：显示中投券张数，可用券抽奖、去获取或邀请好友 */
	final void showResultDialog(int which) {
		// Any earlier dialog is cancelled, so only the newest one, held in resultDialog, stays
		// open.
		if (resultDialog != null) {
			resultDialog.cancel();
		}
		if (shakeDetector != null) {
			// Shaking can't start draws while the dialog is open. The dialog's listener registers
			// the detector again on any option.
			shakeDetector.unregister();
		}
		// which is passed both to the constructor and to setCountLayoutVisibility. prizeCount is
		// the coupon count the dialog offers.
		resultDialog = new SwingCountDialog(context, model, which, prizeCount);
		resultDialog.setCallback(new NewSwingResultDialogListener(this));
		resultDialog.setCountLayoutVisibility(which);
		resultDialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeDetector.register();
		MobclickAgent.onPageStart("摇摇首页");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("摇摇首页");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {
		shakeDetector.unregister();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		shakeDetector.unregister();
		broadcastManager.unregisterReceiver(loginReceiver);
		// Stops any vibration still running when the screen is destroyed.
		if (vibrator != null) {
			vibrator.cancel();
		}
	}
}
