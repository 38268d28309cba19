/*
 * Runs a daily flash-sale screen for tickets. Every onResume requests the activity data, with
 * InstantKillLoadHandler handling the response. refreshView then compares nowTime with startTime
 * and endTime, sets the labels and the button, and starts a countdown to the next boundary.
 * switchPhase moves nowTime onto that boundary and refreshes again, which flips the screen between
 * before-start and in-progress. A Gallery lists ticket tiers from tickets. Choosing a tier stores
 * selectedIndex and updates the ticket hints, and the action button submits that tier through
 * InstantKillBuyHandler. The timer, the three times and currentState are shared across these
 * methods.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InstantKillActivity extends BaseSwipeBackActivity implements
		AdapterView.OnItemSelectedListener {

	/**
	 * Holds the loaded activity fields. Its getters, used as named, feed the product image, the
	 * period number and the held-ticket count in refreshView and updateTicketDisplay.
	 */
	InstantKillInfo data = new InstantKillInfo(this);

	List<InstantKillItem> tickets = new ArrayList<InstantKillItem>();

	/**
	 * All three are epoch milliseconds. nowTime, not the device clock, is the time every check
	 * here compares against, and this class only moves it in switchPhase.
	 */
	long nowTime = 0;// 当前时间
	long startTime = 0;// 开始时间

	long endTime = 0;// 结束 时间

	int selectedIndex = 0;

	/**
	 * Holds stateBefore or stateAfter once a countdown has started. It stays 0 until refreshView
	 * runs with needCountDown true.
	 */
	private int currentState = 0;
	private int stateBefore = 101;// 开始前
	private int stateAfter = 102;// 开始后

	private boolean hasLoaded = false;
	
	private InstantKillTimer countDownTimer;

	/**
	 * Seconds passed to the most recent startCountdown call.
	 */
	long remainingSeconds = 0;

	private InstantKillAdapter ticketAdapter;
	Gallery ticketGallery;

	private ImageView productImage;// 产品图片
	TextView hintText;// 提示
	private TextView countdownText;// 剩余秒杀时间

	private TextView periodText;// 期号

	private TextView ticketCountText;// 持有中投券数量
	private TextView ticketHintText;
	private TextView luckyNumberText;// 幸运数字

	private TextView usageText;// 使用投券张数
	private TextView winnersTitleText;// 中奖名单标题

	private WebView rulesWebView;// 天天秒使用规则

	private TextView rulesToggle;
	private Button actionButton;

	private LinearLayout bottomLayout;

	TextView infoTextOne;
	TextView infoTextTwo;
	TextView infoTextThree;
	TextView infoTextFour;
	TextView infoTextFive;
	TextView infoTextSix;
	ScrollView detailScroll;

	/**
	 * 开始秒杀
	 */
	private void startSeckill(int index) {
		LoadingDialogHelper.showLoading(this);
		String url = ServerConfig.appUrl + "/activity/ztqSeckillSubmit.htm";
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", UserSession.getInstance(this).getUserId());
		// The tier is sent one-based, so gallery position 0 goes out as "1". The response handler
		// still receives the zero-based index.
		params.put("index", indexText(index + 1));
		String desStr = CommonUtils.buildMessage(params);
		RequestParams requestParams = HttpClientManager.getInstance()
				.buildParams(url, desStr);
		HttpClientManager.getInstance()
				.sendRequest(this, url, requestParams,
						new InstantKillBuyHandler(this, index));
	}

	/**
	 * 倒计时秒数
	 */
	private long secondsUntil(long futureTimestamp) {
		long durationSeconds = 0;
		// 当前时间在futureTimestamp前面，就用当前时间计算时间差
		if (futureTimestamp >= nowTime) {
			// toSeconds truncates, so a 1999 ms gap counts as 1 second.
			durationSeconds = TimeUnit.MILLISECONDS.toSeconds(futureTimestamp
					- nowTime);
		} else {// 当前时间在futureTimestamp后面，就用futureTimestamp的明天这个时候计算
			// A target already in the past is pushed one calendar day ahead. With nowTime at 10:40
			// and a target of 10:35 the same day, the result is 23 h 55 min, or 86100 seconds.
			Date date0 = new Date(futureTimestamp);
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(date0);
			calendar.add(Calendar.DATE, 1);
			Date nextDate = calendar.getTime();
			durationSeconds = TimeUnit.MILLISECONDS.toSeconds(nextDate
					.getTime() - nowTime);
		}
		return durationSeconds;
	}

	/**
	 * 当前时间和"10:35"拼出来的时间
	 */
	long parseTodayTime(String rawTime) {
		// The date part comes from nowTime in the default time zone, so "10:35" becomes 10:35 on
		// nowTime's day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(nowTime);
		EventTracker.logEvent("hjb", "curTime = " + curDate.toString());
		String curDay = sdf.format(curDate);
		String fullTime = curDay + " " + rawTime;
		sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long foo = 0;
		try {
			foo = sdf.parse(fullTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			// If the string does not parse, the result falls back to nowTime, so the time counts
			// as the current moment.
			foo = nowTime;
		}
		return foo;
	}

	void refreshView(boolean needCountDown) {
		// The adapter is refreshed first so the gallery shows the current tickets before the
		// labels change.
		ticketAdapter.notifyDataSetChanged();
		// 当前时间在开始时间和结束时间之间
		if (nowTime >= startTime && nowTime < endTime) {
			countdownText.setText("距离秒杀结束");
			// Only a true needCountDown restarts the timer and sets currentState. False just
			// redraws the labels.
			if (needCountDown) {
				currentState = stateAfter;
				startCountdown(secondsUntil(endTime));
			}
		} else {
			countdownText.setText("距离秒杀开始");
			if (needCountDown) {
				// Outside the window the countdown targets startTime. After today's end that start
				// is in the past, so secondsUntil rolls it to the next day.
				currentState = stateBefore;
				startCountdown(secondsUntil(startTime));
			}
		}

		// 产品图片
		if (data.getName() != null && data.getName().length() > 0) {
			ImageLoaderUtil.displayImage(data.getName(), productImage,
					R.drawable.product_default_200);
		}
		periodText.setText("第" + data.getImageUrl() + "期 幸运天天秒");
		// The three branches cover before start, inside the window, and at or after the end.
		if (isNotStarted()) {// 未开始
			winnersTitleText.setText("上期中奖名单");
			actionButton.setBackgroundResource(R.drawable.activity_btn_rounded);
			actionButton.setText("即将开始");
			luckyNumberText.setVisibility(View.INVISIBLE);
		} else if (!isNotStarted() && isInProgress()) {
			winnersTitleText.setText("当期中奖名单");
			// Inside the window, a logged-in user gets the buy label and a visible lucky-number
			// line. A guest gets the login label instead.
			if (UserSession.getInstance(this).isLogin()) {
				actionButton
						.setBackgroundResource(R.drawable.activity_btn_rounded);
				actionButton.setText("立即秒杀");
				luckyNumberText.setVisibility(View.VISIBLE);
			} else {
				actionButton
						.setBackgroundResource(R.drawable.activity_btn_rounded);
				actionButton.setText("登录参与");
				luckyNumberText.setVisibility(View.INVISIBLE);
			}
		} else if (!isInProgress()) {// 结束
			winnersTitleText.setText("当期中奖名单");
			actionButton
					.setBackgroundResource(R.drawable.activity_btn_rounded_again);
			actionButton.setText("明日再战");
			luckyNumberText.setVisibility(View.INVISIBLE);
		}

		/****
		 * 持有中投券
		 */
		if (!UserSession.getInstance(this).isLogin()) {// 未登录
			// Guests see neither the held-ticket count nor the hint.
			ticketCountText.setVisibility(View.GONE);
			ticketHintText.setVisibility(View.GONE);
		} else {
			ticketCountText.setVisibility(View.VISIBLE);
			ticketHintText.setVisibility(View.VISIBLE);
			ticketCountText.setText("我的中投券:" + data.getDescription() + "张");
		}
	}


	/**
	 * 把秒数拆成时、分、秒各两位的六个数字
	 */
	String[] splitTimeDigits(long time) {
		// All six digits stay "0" when the input is 0.
		String[] digits = { "0", "0", "0", "0", "0", "0" };
		try {
			if (time != 0) {
				// Seconds are turned into milliseconds and split back into fields. For example,
				// 3725 gives hour 1, minute 2 and second 5, which end up as digits 0,1,0,2,0,5.
				time = time * 1000;
				long hour = time / (60 * 60 * 1000);// 小时
				long minute = time % (60 * 60 * 1000) / (60 * 1000);// 分钟
				long second = (time % (60 * 60 * 1000) % (60 * 1000)) / 1000;// 秒

				// A negative input gives negative fields, and each one is clamped to 0 here.
				if (minute < 0) {
					minute = 0;
				}

				if (second < 0) {
					second = 0;
				}

				if (hour < 0) {
					hour = 0;
				}
				String foo_hour = "" + hour;
				String foo_minute = "" + minute;
				String foo_second = "" + second;
				// A single digit gets a leading zero so that charAt(1) exists; 5 becomes "05".
				if (foo_hour.length() < 2) {
					foo_hour = "0" + foo_hour;
				}
				if (foo_minute.length() < 2) {
					foo_minute = "0" + foo_minute;
				}
				if (foo_second.length() < 2) {
					foo_second = "0" + foo_second;
				}

				digits[0] = "" + foo_hour.charAt(0);
				digits[1] = "" + foo_hour.charAt(1);
				digits[2] = "" + foo_minute.charAt(0);
				digits[3] = "" + foo_minute.charAt(1);
				digits[4] = "" + foo_second.charAt(0);
				digits[5] = "" + foo_second.charAt(1);
			} else {
				digits[0] = "0";
				digits[1] = "0";
				digits[2] = "0";
				digits[3] = "0";
				digits[4] = "0";
				digits[5] = "0";
			}
		} catch (NumberFormatException e) {
			digits = new String[] { "0", "0", "0", "0", "0", "0" };
		}
		return digits;
	}

	private String indexText(int rawIndex) {
		return String.valueOf(rawIndex);
	}

	/***
	 * 秒杀状态变化, 设置开始和结束
	 */
	final void switchPhase() {
		// Snapping nowTime to startTime makes refreshView see a running window and count down to
		// endTime.
		if (currentState == stateBefore) {
			nowTime = startTime;
			currentState = stateAfter;
			refreshView(true);
		} else if (currentState == stateAfter) {
			// Snapping nowTime to endTime sends refreshView to its outside branch, which rolls
			// startTime a day ahead. With a start of 10:00 and an end of 10:30, the next countdown
			// is 84600 seconds.
			nowTime = endTime;
			currentState = stateBefore;
			refreshView(true);
		}
	}

	/**
	 * 选择的天天秒阶梯更新投券信息
	 */
	void updateTicketDisplay(int position) {

		boolean isUserLogin = UserSession.getInstance(this).isLogin();
		// Both counts go through Integer.parseInt, which throws NumberFormatException on
		// non-numeric text, and nothing here catches it. position must be a valid index into
		// tickets.
		int bagTicket = Integer.parseInt(tickets.get(position).getWinner());
		int myTicket = Integer.parseInt(data.getDescription());
		EventTracker.logEvent("hjb", "bagTicket = " + bagTicket + " myTicket = "
				+ myTicket);
		String usage = "使用" + tickets.get(position).getWinner() + "张";
		if (isUserLogin) {
			usageText.setText(usage);
		} else {
			usageText.setText("");
		}

		// Compares the tier's required count with the held count. Holding 3 tickets for a tier of
		// 5 shows the top-up hint.
		if (myTicket < bagTicket) {
			ticketHintText.setText("券不足，速去补仓");
		} else {
			ticketHintText.setText("获得更多中投券");
		}
		if (!isNotStarted() && isInProgress()) {// 开始了

			// Inside the window the hint link is hidden, and the button text depends on whether
			// enough tickets are held.
			ticketHintText.setVisibility(View.GONE);

			if (myTicket < bagTicket) {// 我的投券不足

				if (isUserLogin) {
					luckyNumberText.setVisibility(View.VISIBLE);
					luckyNumberText.setText("您的中投券不足");
					// onClick looks for exactly this text to send the user to the main tab instead
					// of submitting.
					actionButton.setText("获得更多中投券");
				} else {
					luckyNumberText.setVisibility(View.INVISIBLE);
					actionButton.setText("登录参与");
				}
			} else {
				luckyNumberText.setVisibility(View.INVISIBLE);
				actionButton.setText("立即秒杀");
			}

			// A non-empty participants string overrides the visibility set above and is shown as
			// lucky numbers, with only that trailing part coloured. For "12", the span covers the
			// last two characters.
			if (tickets.get(position).getParticipants().length() > 0) {
				luckyNumberText.setVisibility(View.VISIBLE);
				String str = "我的幸运号码 "
						+ tickets.get(position).getParticipants();
				int color = getResources().getColor(R.color.red_dark);
				Spannable span = new SpannableString(str);
				span.setSpan(new ForegroundColorSpan(color), str.length()
						- tickets.get(position).getParticipants().length(),
						str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				luckyNumberText.setText(span);

			}
		}
	}

	public void startCountdown(long leftSeconds) {
		// Any running timer is cancelled first, so only one countdown is active at a time.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		remainingSeconds = leftSeconds;
		// One extra second is added: 5 seconds left gives 6000 ms with a 1000 ms step.
		countDownTimer = new InstantKillTimer(this, (remainingSeconds + 1) * 1000,
				1000);
		countDownTimer.start();
	}

	private void loadActivities() {
		// Runs on every onResume, so the data is fetched again each time the screen returns. The
		// loading dialog is shown before the request goes out.
		LoadingDialogHelper.showLoading(this);
		String url = ServerConfig.appUrl + "/activity/ztqSeckillActivities.htm";
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", UserSession.getInstance(this).getUserId());
		String desStr = CommonUtils.buildMessage(params);
		RequestParams requestParams = HttpClientManager.getInstance()
				.buildParams(url, desStr);
		HttpClientManager.getInstance().sendRequest(this, url, requestParams,
				new InstantKillLoadHandler(this));

	}

	private void goToMainTab() {
		// Opens MainActivity, then sends two broadcasts, with type 2 and type 1, through the base
		// class's broadcastManager.
		startActivity(new Intent(this, MainActivity.class));
		broadcastManager.sendBroadcast(new Intent(
				"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra(
				"type", 2));
		broadcastManager.sendBroadcast(new Intent(
				"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST").putExtra(
				"type", 1));
	}

	/**
	 * 显示隐藏使用规则
	 */
	private void toggleRules() {
		// Only GONE and VISIBLE are handled; a view that is INVISIBLE is left unchanged.
		int visibility = rulesWebView.getVisibility();
		
		// 显示规则内容
		if (visibility == View.GONE) {
			Drawable imgUp = getResources().getDrawable(
					R.drawable.arrow_up);
			rulesToggle.setCompoundDrawablesWithIntrinsicBounds(null, null,
					imgUp, null);
			rulesWebView.setVisibility(View.VISIBLE);
			
			// The scroll is posted to the ScrollView's queue, so it runs after this method
			// returns.
			detailScroll.post(new InstantKillScrollRunnable(this));
			
		// 隐藏规则内容
		} else if (visibility == View.VISIBLE) {
			Drawable imgDown = getResources().getDrawable(
					R.drawable.arrow_down);
			rulesToggle.setCompoundDrawablesWithIntrinsicBounds(null, null,
					imgDown, null);
			rulesWebView.setVisibility(View.GONE);

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instant_kill_layout);
		// tickets is emptied before initViews hands it to the adapter.
		tickets.clear();
		initTitleBar(R.string.instant_kill, "", 0);
		initViews();
	}
	
	public boolean isNotStarted() {
		// True only before startTime. isInProgress on its own is also true before the start, so
		// callers pair it with !isNotStarted to mean the sale is running.
		return nowTime < startTime;
	}

	public boolean isInProgress() {
		return nowTime < endTime;
	}

	@Override
	protected void initViews() {
		periodText = (TextView) findViewById(R.id.instant_kill_period);// 期号
		rulesToggle = (TextView) findViewById(R.id.instant_kill_using_rules);// 秒杀规则
		bottomLayout = (LinearLayout) findViewById(R.id.instant_kill_bottom_layout);

		ticketGallery = (Gallery) findViewById(R.id.instant_kill_gallery);
		actionButton = (Button) findViewById(R.id.instant_kill_button);

		usageText = (TextView) findViewById(R.id.instant_kill_usage);//使用多少张
		winnersTitleText = (TextView) findViewById(R.id.instant_kill_winners_title);
		ticketCountText = (TextView) findViewById(R.id.instant_kill_ticket_count);
		ticketHintText = (TextView) findViewById(R.id.instant_kill_ticket_hint);
		luckyNumberText = (TextView) findViewById(R.id.instant_kill_lucky_number);// 幸运号码
		productImage = (ImageView) findViewById(R.id.instant_kill_product_image);
		countdownText = (TextView) findViewById(R.id.instant_kill_countdown);// 剩余秒杀时间
		hintText = (TextView) findViewById(R.id.instant_kill_toast);
		rulesWebView = (WebView) findViewById(R.id.instant_kill_rules_webview);

		infoTextOne = (TextView) findViewById(R.id.instant_kill_info_count_hour);
		infoTextTwo = (TextView) findViewById(R.id.instant_kill_info_count_minute);
		infoTextThree = (TextView) findViewById(R.id.instant_kill_info_count_second);
		infoTextFour =  (TextView) findViewById(R.id.instant_kill_info_time_hour);
		infoTextFive = (TextView) findViewById(R.id.instant_kill_info_time_minute);
		infoTextSix = (TextView) findViewById(R.id.instant_kill_info_time_second);

		detailScroll = (ScrollView) findViewById(R.id.instant_kill_scrollview);

		// These four clicks are handled in onClick by view id.
		actionButton.setOnClickListener(this);
		rulesToggle.setOnClickListener(this);
		winnersTitleText.setOnClickListener(this);
		ticketHintText.setOnClickListener(this);

		/**
		 * 加载天天秒滚动阶梯
		 */
		ticketAdapter = new InstantKillAdapter(this, this);
		ticketAdapter.setItems(tickets);
		ticketGallery.setAdapter(ticketAdapter);
		ticketGallery.setOnItemSelectedListener(this);

		Drawable imgDown = getResources().getDrawable(R.drawable.arrow_down);
		rulesToggle.setCompoundDrawablesWithIntrinsicBounds(null, null,
				imgDown, null);

		// 加载天天秒规则
		rulesWebView.loadUrl(ServerConfig.appUrl + "/mobile/luckseckill/rules.html");
		rulesWebView.setWebViewClient(new InstantKillWebViewClient(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		boolean isUserLogin = UserSession.getInstance(this).isLogin();

		switch (v.getId()) {
		// 顶部返回
		case R.id.img_left:
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;
		// 立即秒杀
		case R.id.instant_kill_button:
			// The shake plays on every tap, before the login check.
			Animation animation = AnimationUtils.loadAnimation(this,R.anim.shake);
			actionButton.startAnimation(animation);
			if (!isUserLogin) {
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}
			// Outside the running window, a tap by a logged-in user does nothing beyond the shake.
			if (!isNotStarted() && isInProgress()) {
				if (actionButton.getText().equals("获得更多中投券")) {
					goToMainTab();
				} else {
					startSeckill(selectedIndex);
				}
			}
			break;
		case R.id.instant_kill_using_rules:
			toggleRules();
			break;
		// 获得更多中投券
		case R.id.instant_kill_ticket_hint:
			goToMainTab();
			break;
		case R.id.instant_kill_winners_title:// 中奖名单
			if (!isUserLogin) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, InstantRecordActivity.class));
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventTracker.logEvent("hjb", "kill onResume");
		loadActivities();
		MobclickAgent.onPageStart("天天秒");
		MobclickAgent.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("天天秒");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// The timer is cancelled so it stops ticking once the activity is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// selectedIndex is the zero-based position that startSeckill later sends.
		ticketAdapter.setSelectedPosition(position);
		selectedIndex = position;
		EventTracker.logEvent("hjb", "onItemSelected = " + selectedIndex);

		updateTicketDisplay(position);

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
