/*
 * Screen that loads a card grid for a prize number passed in the intent, then lets the user
 * exchange it. loadBrandData posts userId and prizeNum to queryTowerCardByUserId with
 * CarolBrandCallback, which receives this activity. renderGrid is package-visible, so holders of
 * the activity can call it to draw brandModel into a square grid and then refresh the title, hint
 * and exchange button. The exchange button sends the same payload to exchangeCommodity with
 * CarolBrandDialogCallback. brandModel starts null and is read by renderGrid and updateViews.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.CarolBrandAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.BrandDialog;
import com.zalmenia.model.CarolBrandModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.DisplayUtil;
import com.zalmenia.view.NoScrollGridView;

import java.util.HashMap;
import java.util.Map;

public class WinningCarolBrandActivity extends BaseSwipeBackActivity
		implements View.OnClickListener {
	private TextView hintText;
	Context context = this;
	private TextView titleText;
	BrandDialog loader;

	private NoScrollGridView gridView;
	private CarolBrandAdapter gridAdapter;
	private LinearLayout gridContainer;
	private Button exchangeButton;
	CarolBrandModel brandModel = null;

	/**
	 * Colours the whole text with org1 and scales it to 1.2 times the surrounding size, so the
	 * second title stands out after the plain prefix.
	 */
	private SpannableString buildSpannableHint(String text) {
		SpannableString span = new SpannableString(text);
		span.setSpan(new ForegroundColorSpan(context.getResources().getColor(
				R.color.org1)), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(new RelativeSizeSpan(1.2f), 0, text.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return span;
	}

	/**
	 * Enabled state and background are always set together, so the button's look matches whether
	 * it can be pressed.
	 */
	private void setExchangeEnabled(boolean isEnabled) {
		if (isEnabled) {
			exchangeButton.setEnabled(true);
			exchangeButton.setBackgroundResource(R.drawable.btn_org01);
		} else {
			exchangeButton.setEnabled(false);
			exchangeButton.setBackgroundResource(R.drawable.btn_gray02);
		}
	}

	private void loadBrandData() {
		String url = ServerConfig.appUrl + "/user/queryTowerCardByUserId.htm";
		RequestParams params = new RequestParams();
		Map<String, String> message = new HashMap<String, String>();
		message.put("userId", userSession.getUserId());
		message.put("prizeNum", getIntent().getStringExtra("prizeNum"));
		params.put("message", CommonUtils.buildMessage(message));
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new CarolBrandCallback(this));
	}

	/**
	 * The grid is a square whose side is the screen width minus 200; a width of 1080, for example,
	 * gives 880. The adapter receives that side along with the row and column counts. brandModel
	 * must already be set, since it is used here without a null check. A null data list makes the
	 * container INVISIBLE, so it keeps its space.
	 */
	final void renderGrid() {
		int gridWidth = DisplayUtil.getScreenWidth(this) - 200;
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = gridWidth;
		params.width = gridWidth;

		if (brandModel.getDatas() != null)
			gridContainer.setVisibility(View.VISIBLE);
		else
			gridContainer.setVisibility(View.INVISIBLE);

		gridView.setNumColumns(brandModel.getColumnNum());
		gridAdapter = new CarolBrandAdapter(context, brandModel.getDatas(),
				gridWidth, brandModel.getRowNum(), brandModel.getColumnNum());
		gridView.setAdapter(gridAdapter);

		updateViews();
	}

	private void updateViews() {
		if (brandModel != null) {
			titleText.setText(brandModel.getFirstTitle());
			hintText.setText("即可召换 ");
			hintText.append(buildSpannableHint(brandModel.getSecondTitle()));

			// Exchange is allowed only when data exist and no card has an empty code; a null model
			// also disables it.
			if (brandModel.getDatas() != null && !hasEmptyCode())
				setExchangeEnabled(true);
			else
				setExchangeEnabled(false);

		} else {
			setExchangeEnabled(false);
		}
	}

	/**
	 * Flags any card whose code is null, empty or "0". The loop scans every card without stopping
	 * early. Codes "3" and "0" give true, while an empty list gives false and so leaves exchange
	 * enabled.
	 */
	private boolean hasEmptyCode() {
		boolean isEmpty = false;
		for (int i = 0; i < brandModel.getDatas().size(); i++)
			if (brandModel.getDatas().get(i).getCo() == null
					|| brandModel.getDatas().get(i).getCo().equals("")
					|| brandModel.getDatas().get(i).getCo().equals("0"))
				isEmpty = true;
		return isEmpty;
	}

	/**
	 * Sends the same userId and prizeNum payload as loadBrandData, but shows loading first and
	 * targets the exchange endpoint.
	 */
	private void exchangeCommodity() {
		showLoading();
		String url = ServerConfig.appUrl + "/user/exchangeCommodity.htm";
		RequestParams params = new RequestParams();
		Map<String, String> message = new HashMap<String, String>();
		message.put("userId", userSession.getUserId());
		message.put("prizeNum", getIntent().getStringExtra("prizeNum"));
		params.put("message", CommonUtils.buildMessage(message));
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new CarolBrandDialogCallback(this));
	}

	@Override
	protected void initViews() {
		gridView = (NoScrollGridView) findViewById(R.id.gv_brand);
		exchangeButton = (Button) findViewById(R.id.btn_exchange);
		gridContainer = (LinearLayout) findViewById(R.id.lay_gridview_container);

		exchangeButton.setOnClickListener(this);
		hintText = (TextView) findViewById(R.id.tv_exchange_hint);
		titleText = (TextView) findViewById(R.id.tv_winniing_title);
		initTitleBar("神秘塔罗牌", "", 0);
	}

	@Override
	protected void goBack() {
		super.goBack();
	}

	/**
	 * Sets the slide-out transition and then finishes; this is the path taken by btn_back.
	 */
	protected void closeActivity() {
		overridePendingTransition(R.anim.none, R.anim.slide_right_out);
		finish();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_back:
			closeActivity();
			break;

		case R.id.btn_exchange:
			exchangeCommodity();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_winning_carol_brand);

		initViews();
		// Grid data are fetched once per creation; onResume does not reload them.
		loadBrandData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
