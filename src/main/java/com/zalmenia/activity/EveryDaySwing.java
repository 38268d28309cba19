/*
 * Runs the daily shake-to-win lottery screen. For a logged-in user initViews asks the server for
 * the shake certificate, while a guest sees a login prompt. The ShakeDetector made there is
 * registered in onResume and unregistered in onStop, in onDestroy and whenever a result dialog is
 * shown. The action button fetches share messages through ShareResponseCallback. requestLottery
 * posts a draw, with the useTicket flag, to SwingResponseCallback, and showResult swaps any open
 * SwingDialog for a new one built from shakeResult, chances and prizeLevel. A login broadcast
 * receiver is registered in onCreate and removed in onDestroy.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.ConfirmDialog;
import com.zalmenia.dialog.PrizeDialog;
import com.zalmenia.dialog.SwingDialog;
import com.zalmenia.model.SwingModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ShakeDetector;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.SharePopupWindow;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 每日摇奖
 */
public class EveryDaySwing extends BaseSwipeBackActivity {

	/**
	 * The activity itself, kept as a field so listeners and dialogs built in this class can use it
	 * as their context.
	 */
	Context context = this;
	
	ImageView shakeImage;
	private ImageView recordIcon;// 中奖记录图标
	private TextView prizeText;
	TextView hintText;
	Button actionButton;
	TextView chanceCountText; // 摇奖机会次数
	RelativeLayout containerLayout;
	SharePopupWindow shakeDialog = null;

	Vibrator vibrator; // 震动

	/**
	 * updateCountView shows a negative count as 0.
	 */
	int chances = 0; // 摇奖机会
	/**
	 * A value above zero is shown as a ticket count next to the prize label; zero or below hides
	 * the label.
	 */
	int prizeLevel = 0;
	JSONObject shareMessageObject;
	SwingModel shakeResult = null;
	SwingDialog lotteryDialog = null;
	PrizeDialog animDialog = null;
	ConfirmDialog rewardDialog = null;

	public int shakeThreshold = 15;
	ShakeDetector shakeSensor = null; // 摇一摇传感器

	/**
	 * Sent as isUseZalmeniaTicket "1" or "0" in requestLottery.
	 */
	boolean useTicket = false; // 是否使用券抽奖

	/**
	 * Built during construction with the no-argument Handler constructor, so it posts to the
	 * looper of the thread that creates the activity.
	 */
	Handler handler = new SwingLotteryHandler(this);
	
	final void requestShakeCertificate() {
		showLoading();
		// Only the user id is sent here, unlike requestLottery, which also sends ip, channel and
		// the ticket flag.
		String url = ServerConfig.appUrl + "/shakeCertificate/getShakeCertificate.htm";
		RequestParams params = new RequestParams();
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
	
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, url, params, new ShakeCertificateCallback(this));
	}
	
	/**
	 * 显示摇奖结果
	 */
	void showResult(int apiCode) {
		// Any previous dialog is cancelled and shake detection unregistered, so shakes are not
		// picked up while the result is on screen; onResume registers the detector again.
		if (lotteryDialog != null) {
			lotteryDialog.cancel();
		}
		if (shakeSensor != null) {
			shakeSensor.unregister();
		}
		lotteryDialog = new SwingDialog(context, shakeResult, chances, prizeLevel);
		lotteryDialog.setExpanded(apiCode);
		lotteryDialog.setListener(new SwingDialogClickListener(this));
		lotteryDialog.show();
	}

	/**
	 * 请求抽奖
	 */
	final void requestLottery() {
		showLoading();
		String url = ServerConfig.appUrl + "/drawLottery/lottery.htm";
		RequestParams params = new RequestParams();
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		// The device IP from CommonUtils.getIpAddress goes with the draw request.
		map.put("ip", CommonUtils.getIpAddress());
		map.put("channel", "10004");
		map.put("isUseZalmeniaTicket", useTicket ? "1" : "0");
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, url, params, new SwingResponseCallback(this));
	}

	/**
	 * 转动图标
	 */
	final Animation createRotateAnimation() {
		// Loaded from the shake_rotate_anim resource. setFillAfter keeps the final transform on
		// the view after the animation ends, and SwingAnimationListener gets its start, end and
		// repeat events.
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.shake_rotate_anim);

		AccelerateDecelerateInterpolator lin = new AccelerateDecelerateInterpolator();
		lin.getInterpolation(20);
		animation.setInterpolator(lin); // 设置动画速率变化
		animation.reset();
		animation.setFillAfter(true);
		animation.setAnimationListener(new SwingAnimationListener(this));
		return animation;
	}

	@Override
	protected void initViews() {
		
		initTitleBar("天天摇", "活动规则", 1);
		shakeImage = (ImageView) findViewById(R.id.icon_shake);
		recordIcon = (ImageView) findViewById(R.id.icon_record);
		actionButton = (Button) findViewById(R.id.btn_action);
		hintText = (TextView) findViewById(R.id.text_draw_hint);
		prizeText = (TextView) findViewById(R.id.text_prize_tip);
		chanceCountText = (TextView) findViewById(R.id.text_prize_count);
		containerLayout = (RelativeLayout) findViewById(R.id.layout_shake_container);
		
		recordIcon.setOnClickListener(this);
		actionButton.setOnClickListener(this);

		vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);

		// Only logged-in users send the certificate request; guests get a login label, an empty
		// hint and a hidden chance count.
		if (UserSession.getInstance(this).isLogin()) {
			actionButton.setText("邀请好友注册获摇奖机会");
			requestShakeCertificate();
		} else {
			actionButton.setText("立即登录摇奖");
			hintText.setText("");
			hintText.setBackgroundResource(R.drawable.img_shark_button_default);
			chanceCountText.setVisibility(View.GONE);
		}

		// 摇一摇传感器
		shakeSensor = new ShakeDetector(this);
		// The detector is built whatever the login state, and onResume, which runs after onCreate,
		// registers it.
		shakeSensor.setOnShakeListener(new ShakeListener(this)); // 注册摇一摇的回调函数
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void initListener() {
		super.initListener();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.btn_action:
			// Guests are sent to the login screen; logged-in users stop any rotation on the shake
			// image and fetch share messages first.
			if (!UserSession.getInstance(this).isLogin()) {
				startActivity(new Intent(context, LoginActivity.class));
			} else {
				shakeImage.clearAnimation();
				requestMessages();
			}
			break;
		case R.id.icon_record: {
			if (!UserSession.getInstance(context).isLogin()) {
				startActivity(new Intent(context, LoginActivity.class));
			} else {
				Intent intent = new Intent(EveryDaySwing.this,
						WinningRecordActivity.class);
				startActivity(intent);
			}
			break;
		}
		case R.id.titlebar_btn_left:
			finish();
			break;
			//说明
		case R.id.titlebar_btn_right_text_id:
			// The rules page opens in the shared web activity, with its address and title passed
			// as "url" and "title" extras.
			startActivity(new Intent(EveryDaySwing.this, ShowCommonWebActivity.class)
								.putExtra("url", ServerConfig.appUrl + "/mobile/shake/rules.html")
								.putExtra("title", getString(R.string.title_shake_rule)));
			break;
		}
	}
	
	/**
	 * 请求分享消息
	 */
	final void requestMessages() {
		LoadingDialogHelper.showLoading(this);
		String url = ServerConfig.appUrl + "/shareMessage/getMessages.htm";
		// Unlike the other requests here, the params come from HttpClientManager.buildParams,
		// built from the url and the message.
		RequestParams params = HttpClientManager.getInstance().buildParams(url, buildMessageParams());
		HttpClientManager.getInstance().sendRequest(this, url, params, new ShareResponseCallback(this));
	}
	
	/**
	 * 构造获取分享消息的请求参数
	 */
	private String buildMessageParams() {
		Map<String,String> requestMap = new HashMap<String,String>();
		// 设置参数
		if (UserSession.getInstance(this).getUserId() != null) {
			requestMap.put("regCode", UserSession.getInstance(this).getRegCode());
			requestMap.put("userId", UserSession.getInstance(this).getUserId());
		} else {
			requestMap.put("userId", "1");
		}
		requestMap.put("scene", "daily_lottery");
		return CommonUtils.buildMessage(requestMap);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 保存实例
		ZalmeniaAppliction.getInstance().addActivity(this);

		setContentView(R.layout.fragment_lottery_swing);
		initViews();

		// 注册登录成功广播
		IntentFilter filter = new IntentFilter();
		// Registered after initViews; broadcastManager comes from the base class, and onDestroy
		// removes the receiver.
		filter.addAction("com.zalmenia.RECEIVER_LOGIN_SUCCESS");
		broadcastManager.registerReceiver(loginReceiver, filter);
	}

	/**
	 * Field initializers run at construction, before onCreate, so loginReceiver is already set
	 * when onCreate registers it.
	 */
	private BroadcastReceiver loginReceiver = new SwingLoginReceiver(this);

	/**
	 * 更新摇奖机会次数和中投劵的显示
	 */
	final void updateCountView() {
		// For example, chances of -1 shows "0" and 3 shows "3".
		if (chances < 0) {
			chanceCountText.setText("0");
		} else {
			chanceCountText.setText(String.valueOf(chances));
		}

		if (prizeLevel > 0) {
			prizeText.setText("中投劵X" + prizeLevel);
			prizeText.setVisibility(View.VISIBLE);
		} else {
			prizeText.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Teardown stops shake detection, removes the login receiver and cancels any running
		// vibration.
		if (shakeSensor != null) {
			shakeSensor.unregister(); // 注销摇一摇
		}
		broadcastManager.unregisterReceiver(loginReceiver);
		if (vibrator != null) {
			vibrator.cancel();
		}
	}

	@Override
	protected void onStop() {
		// Unregistering here stops shake detection while the screen is not visible.
		if (shakeSensor != null) {
			shakeSensor.unregister(); // 注销摇一摇
		}
		super.onStop();
	}

	@Override
	protected void onResume() {
		// Registered before super.onResume, the counterpart of the unregister calls in onStop and
		// showResult.
		if(shakeSensor!=null){
			shakeSensor.register();
		}
		super.onResume();
		MobclickAgent.onPageStart("摇摇首页");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("摇摇首页");
		MobclickAgent.onPause(this);
	}

}
