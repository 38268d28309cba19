/*
 * Shows one investment order. onCreate builds the views and sends the detail request, and refresh
 * repeats that request. showDetail sets the title and starts a one-second countdown to the order's
 * expiry. The timer is kept in a field so that a new showDetail call and onDestroy can cancel the
 * one that is running.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.InvestManageAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.InvestManageDetailModel;
import com.zalmenia.model.InvestManageModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One of my investments (extra "id" = orderId): its product, the order row and its expiry, kept
 * current by a countdown until the order is due.
 */
public class InvestManageDetailActivity extends BaseSwipeBackActivity {

	/**
	 * This starts empty and is package-private, as are the adapter and expiry view, so other
	 * classes in this package can reach them.
	 */
	InvestManageDetailModel detailModel = new InvestManageDetailModel();
	InvestManageAdapter detailAdapter;
	TextView expDateRawView;
	private TextView itemTitleView;
	/**
	 * Only one countdown runs at a time: showDetail cancels the previous timer before replacing
	 * it, and onDestroy cancels the last one.
	 */
	private InvestManageCountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_investmanage_detail);
		initViews();
		loadData();
	}

	@Override
	protected void initViews() {
		initTitleBar("投资详情", "", 0);
		itemTitleView = (TextView) findViewById(R.id.investmanage_detail_title);
		expDateRawView = (TextView) findViewById(R.id.investmanage_detail_expdate);
		detailAdapter = new InvestManageAdapter(this);
		detailAdapter.setModels(new ArrayList<InvestManageModel>());
		((ListView) findViewById(R.id.investmanage_detail_list)).setAdapter(detailAdapter);
	}

	@Override
	protected void loadData() {
		showLoading();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		// The order id comes from the "id" extra set by the caller; without that extra, the map
		// holds null for orderId.
		map.put("orderId", getIntent().getStringExtra("id"));
		RequestParams params = new RequestParams();
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, ServerConfig.appUrl + "/user/investMgrDetail.htm", params,
				new InvestManageDetailCallback(this));
	}

	@Override
	protected void refresh() {
		loadData();
	}

	/** Shows the loaded order and counts down to its expiry. */
	void showDetail() {
		itemTitleView.setText(detailModel.getItemTitle());
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// This is the number of milliseconds until expiry. An expiry already in the past gives a
		// negative value, which is clamped to 0 below so the timer finishes at once.
		long left = CommonUtils.parseDate(detailModel.getExpdateStr()).getTime() - System.currentTimeMillis();
		countDownTimer = new InvestManageCountDownTimer(this, Math.max(0, left), 1000);
		countDownTimer.start();
	}

	/** "到期时间 " followed by the time, the time in the highlight colour. */
	CharSequence styleTimeUnits(String time) {
		SpannableString text = new SpannableString("到期时间 " + time);
		// The span starts at index 5, the length of the "到期时间 " prefix (four characters and a
		// space), so only the time is coloured; changing the prefix means changing this index too.
		text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.commonred)), 5, text.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling here stops the timer from ticking after the screen is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}
}
