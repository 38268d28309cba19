/*
 * Shows one prize from the user's winnings and the action it allows. The details come from a
 * CouponCodeModel passed in the intent, which is copied and shown at once. When no model is
 * passed, they come from a server request answered by WinningDetailCallback. showPrizeDetails
 * picks the button by prize number: phone verification for one exact number, gifting plus a header
 * link to the card screen for numbers containing a given code, and no button otherwise.
 * giveCommodity sends a gift request whose reply WinningDeleteCallback handles.
 */
package com.zalmenia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.PhoneInputDialog;
import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.model.WinngRecordDetailModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;

import java.util.HashMap;

public class WinningDetailsActivity extends BaseSwipeBackActivity {

	private TextView descriptionText, titleText, nameText, sourceText;
	private ImageView commodityImage;
	private Button actionButton;
	/**
	 * This activity itself, used where a Context is needed or, cast, an Activity for
	 * NavigationHandler.
	 */
	Context context = this;
	private LinearLayout imageContainer;
	private CouponCodeModel couponModel = null;
	/**
	 * Null until the intent's model is copied or a reply fills it; onClick checks it before use.
	 */
	WinngRecordDetailModel detailModel;
	/**
	 * Set only for prizes containing the card code; it gates the header's jump to
	 * WinningCarolBrandActivity.
	 */
	private boolean carolEnabled = false;
	PhoneInputDialog dialog;

	@Override
	protected void initViews() {
		// The title is set again in showPrizeDetails, which may add the right-hand text.
		initTitleBar("奖品详情", "", 1);
		actionButton = (Button) findViewById(R.id.result_mobile_verify_btn);
		imageContainer = (LinearLayout) findViewById(R.id.commodity_image_container);
		commodityImage = (ImageView) findViewById(R.id.commodity_list_item_image);
		sourceText = (TextView) findViewById(R.id.reuslt_source_text);
		titleText = (TextView) findViewById(R.id.reuslt_title_text);
		descriptionText = (TextView) findViewById(R.id.result_description_text);
		nameText = (TextView) findViewById(R.id.reuslt_name_text);

		actionButton.setOnClickListener(this);
	}

	private void loadCommodityDetail() {
		String url = ServerConfig.appUrl + "/user/queryCommodityByCommodityId.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> debtMap = new HashMap<String, String>();
		// The id and isGiveOut come from string extras; a missing extra puts a null value into the
		// map.
		debtMap.put("commodityId", getIntent().getStringExtra("id"));
		debtMap.put("isGiveOut", getIntent().getStringExtra("isGiveOut"));
		// All parameters travel as a single "message" field built by CommonUtils.buildMessage.
		params.put("message", CommonUtils.buildMessage(debtMap));
		HttpClientManager.getInstance().sendRequest(this, url, params, new WinningDetailCallback(this));
	}

	/**
	 * Rebuilds the visible state from detailModel, so it can run again after new data. It first
	 * resets the button to visible, the title to the plain one, and carolEnabled to false, and
	 * then applies the prize-number rules. It does nothing while detailModel is null.
	 */
	final void showPrizeDetails() {
		if (detailModel != null) {
			actionButton.setVisibility(View.VISIBLE);
			initTitleBar("奖品详情", "", 1);
			carolEnabled = false;

			// For the exact prize number, the button offers phone verification only while the
			// session has no phone number saved; once one is saved, the button is hidden.
			if (detailModel.getPrizeNum().equals("PRZ201509010004001")) {
				actionButton.setText("去手机认证");
				if (TextUtils.isEmpty(UserSession.getInstance(context).getTel())) {
					actionButton.setVisibility(View.VISIBLE);
					updateButtonState(true);
				} else {
					actionButton.setVisibility(View.GONE);
				}
			} else if (detailModel.getPrizeNum().contains(
					String.valueOf("PRZ201509010001"))) {
				// The match uses contains, so any number holding this code, anywhere in it, turns
				// on gifting and the card link in the header.
				carolEnabled = true;
				initTitleBar("奖品详情", "我的塔罗牌", 1);
				// The layout's right text, which the title bar wires, shows only for the cards it opens.
				findViewById(R.id.headerRightTextView).setVisibility(View.VISIBLE);
				// setTextSize with a bare float uses scaled pixels, so this is 13 sp.
				Button btn = (Button) findViewById(R.id.headerRightButton);
				btn.setTextSize(13);
				actionButton.setText("赠送");
				updateButtonState(true);
			} else {
				// Any other prize has no action button.
				actionButton.setVisibility(View.GONE);
			}

			// The status check skips the phone-verification prize. If either status text contains
			// any of the four listed phrases, the button is disabled and hidden, overriding the
			// choice made above.
			if (!detailModel.getPrizeNum().equals("PRZ201509010004001")) {
				if (detailModel.getProStatusFeatureDes().contains("已兑换")
						|| detailModel.getProStatusFeatureDes().contains("已转赠")
						|| detailModel.getProStatusFeatureDes().contains("已充值")
						|| detailModel.getProStatusFeatureDes().contains("未发放")) {
					updateButtonState(false);
					actionButton.setVisibility(View.GONE);
				}
				if (detailModel.getProStatusFeatureDesD().contains("已兑换")
						|| detailModel.getProStatusFeatureDesD().contains("已转赠")
						|| detailModel.getProStatusFeatureDesD().contains("已充值")
						|| detailModel.getProStatusFeatureDesD().contains("未发放")) {
					updateButtonState(false);
					actionButton.setVisibility(View.GONE);
				}
			}

			// The image URL is derived from the commodity number; ImageLoadListener receives the
			// load events.
			ImageLoaderUtil.displayImage(CommonUtils.getImageUrl(detailModel.getCommodityNum(), 0), commodityImage, 10, new ImageLoadListener(this));

			nameText.setText(detailModel.getCommodityName());
			// The provide date string is parsed and then reformatted with format code 0 before
			// display.
			titleText.setText("时间 : " + CommonUtils.formatDate(CommonUtils.parseDate(detailModel.getProvideDateStr()), 0));
			sourceText.setText("来源 : " + detailModel.getProvideResourceStr());
			descriptionText.setText("" + detailModel.getProStatusFeatureDesD());

			// Status texts of 14 characters or more get a 14 sp font and a 140-pixel image
			// container; for example, a 20-character status takes these sizes and a 10-character
			// one keeps the layout's.
			if (detailModel.getProStatusFeatureDesD().length() >= 14) {
				descriptionText.setTextSize(14);
				imageContainer.getLayoutParams().height = 140;
			}
		}
	}

	/**
	 * Sends the gift of the shown commodity to acceptUserId with payPwd and the current user's id,
	 * and WinningDeleteCallback handles the reply. detailModel must already be set, because its
	 * numbers are read without a null check.
	 */
	final void giveCommodity(String acceptUserId, String payPwd) {
		String url = ServerConfig.appUrl + "/user/ccmmodityGivePresent.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> debtMap = new HashMap<String, String>();
		debtMap.put("acceptUserId", acceptUserId);
		debtMap.put("commodityNum", detailModel.getCommodityNum());
		debtMap.put("userId", UserSession.getInstance(this).getUserId());
		debtMap.put("userName", "");
		debtMap.put("payPwd", payPwd);
		debtMap.put("commodityNumSub", detailModel.getCommoditySubNum());
		params.put("message", CommonUtils.buildMessage(debtMap));
		HttpClientManager.getInstance().sendRequest(this, url, params, new WinningDeleteCallback(this));
	}

	/**
	 * Enabled buttons get the active selector and disabled ones the gray background, so the look
	 * and the clickability change together.
	 */
	private void updateButtonState(boolean canSubmit) {
		if (canSubmit) {
			actionButton.setEnabled(true);
			actionButton.setBackgroundResource(R.drawable.login_btn_selector);
		} else {
			actionButton.setEnabled(false);
			actionButton.setBackgroundResource(R.drawable.login_gray_btn);
		}
	}

	@Override
	protected void goBack() {
		// Finishes with the right-push animation pair instead of the default transition.
		finish();
		this.overridePendingTransition(R.anim.push_right_in,
				R.anim.push_right_out);
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click before the switch below.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.headerLeftBtn:
			goBack();
			break;
		// Both right-hand header views lead to the card screen, but only when carolEnabled was set
		// for a matching prize.
		case R.id.headerRightTextView:
		case R.id.headerRightButton:
			if (detailModel != null) {
				if (carolEnabled) {
					startActivity(new Intent(context,
							WinningCarolBrandActivity.class).putExtra(
							"prizeNum", detailModel.getPrizeNum()));
				}
			}
			break;
		// Uses the same contains test as showPrizeDetails. Matching prizes open PhoneInputDialog,
		// whose result DialogItemListener handles. Every other prize, the phone-verification one
		// included, passes code 310 to NavigationHandler.
		case R.id.result_mobile_verify_btn:
			if (detailModel != null) {
				if (detailModel.getPrizeNum().contains(
						String.valueOf("PRZ201509010001"))) {
					dialog = new PhoneInputDialog(context);
					dialog.setListener(new DialogItemListener(
							WinningDetailsActivity.this));
					dialog.show();
				} else {
					NavigationHandler handle = new NavigationHandler(
							(Activity) context);
					handle.onResult("", 310);
				}
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.reuslt_info_layout);
		// Must run before showPrizeDetails below, which writes to the views it looks up.
		initViews();
		// A CouponCodeModel in the "detailModel" extra skips the network: its fields are copied
		// one by one into a new WinngRecordDetailModel and shown directly. Without it, the details
		// are requested by commodity id.
		couponModel = (CouponCodeModel) getIntent().getSerializableExtra(
				"detailModel");
		if (couponModel != null) {
			detailModel = new WinngRecordDetailModel();
			detailModel.setPrizeNum(couponModel.getPrizeNum());
			detailModel.setCommodityNum(couponModel.getCommodityNum());
			detailModel.setProStatusFeatureDes(couponModel
					.getProStatusFeatureDes());
			detailModel.setProStatusFeatureDesD(couponModel
					.getProStatusFeatureDesD());
			detailModel.setCommodityName(couponModel.getCommodityName());
			detailModel.setProvideDateStr(couponModel.getProvideDateStr());
			detailModel.setCommoditySubNum(couponModel.getCommoditySubNum());
			detailModel.setProvideResourceDesc(couponModel
					.getProvideResourceDesc());
			detailModel.setProvideResourceStr(couponModel
					.getProvideResourceStr());
			showPrizeDetails();
		} else {
			loadCommodityDetail();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The analytics session is paused here and resumed in onResume, following the activity
		// lifecycle.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
