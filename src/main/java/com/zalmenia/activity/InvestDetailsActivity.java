/*
 * Shows one investment item's details and lets a logged-in user buy it. initViews binds the
 * widgets, shows placeholder text and attaches helper listeners for pull-to-refresh, keyboard
 * resizing and amount typing. It then calls refreshView once and loadItemDetail, which posts the
 * item id and user id and hands the reply to InvestDetailsLoadCallback. refreshView copies the
 * shared investDetail model into the views, and the type taken from the intent picks extra panels.
 * updateProfit turns the typed amount into expected return, red-packet deduction and, for type
 * jky, voucher totals by way of calculateReturn. The buy button posts an order through
 * submitInvest, and tapping the balance flies a rounded amount towards the amount input.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.model.InvestDetailListModel;
import com.zalmenia.model.InvestDetailModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.view.MoneyEditText;
import com.zalmenia.view.MyScrollView;
import com.zalmenia.view.ResizeLayout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class InvestDetailsActivity extends BaseSwipeBackActivity {

	/**
	 * Package-visible, like scrollView, secondaryButton, refreshLayout, type and tipText, so other
	 * classes in com.zalmenia.activity can reach it without an accessor.
	 */
	MoneyEditText amountEdit;
	private ProgressBar progressBar;
	private TextView borrowerText;
	private TextView integralText;
	private LinearLayout detailPanel;
	private LinearLayout itemLinkPanel;
	private LinearLayout buyPanel;
	private LinearLayout buyerListPanel;
	private LinearLayout expertPanel;
	private LinearLayout amountPanel;
	private TextView productTypeText;
	private LinearLayout riseRatePanel;
	private LinearLayout attrContainer;
	private TextView buyIntegralText;
	private TextView expectedProfitText;
	private TextView yearRateText;
	MyScrollView scrollView;
	private TextView repayPeriodText;
	private TextView repayMethodText;
	private TextView remainingAmountText;
	private View transferDivider;
	private TextView transferText;
	private Button buyButton;
	Button secondaryButton;
	private ImageView statusImage;
	private LinearLayout safetyPanel;
	private TextView riseRateText;
	private TextView redPacketText;
	private TextView redPacketDeductText;
	private ResizeLayout resizeLayout;
	PullToRefreshLayout refreshLayout;
	/**
	 * Cancelled and replaced on every refreshView call, and cancelled again in onDestroy.
	 */
	private InvestDetailsCountdownTimer countdownTimer;
	private TextView subtitleText;
	private TextView interestBearingText;
	private TableLayout orderTable;
	private ImageView emptyOrdersImage;
	private TableRow firstOrderRow;
	private TableRow maxOrderRow;
	private TableRow lastOrderRow;
	private TextView buyerCountText;
	private TextView firstBuyerText;
	private TextView maxBuyerText;
	private TextView lastBuyerText;
	private TextView firstIntegralText;
	private TextView maxIntegralText;
	private TextView lastIntegralText;
	private TextView commodityText;
	private TextView commodityTotalText;
	private TextView ticketTipText,ticketCountText;
	private View commodityDivider;
	private LinearLayout merchantPanel;
	private TextView merchantLinkText;
	private TextView merchantDescText;

	// 投资详情
	InvestDetailModel investDetail = new InvestDetailModel();
	// 协议
	private String agreementUrl = ServerConfig.appUrl + "/investment_agreement.htm";
	// 投资金额
	private String money = "";
	// 项目类型 jky 即刻盈
	String type = "";
	// 账户余额
	private TextView balanceText;
	TextView tipText;
	// 账户余额
	String poinstr = "";
	// 动画层
	private ViewGroup anim_mask_layout;
	InvestDetailsInputHandler inputhandle = new InvestDetailsInputHandler(this);

	/**
	 * 初始化界面控件
	 */
	@Override
	protected void initViews() {
		this.initTitleBar("投资详情", "", 0);
		ticketTipText = (TextView) this.findViewById(2131230985);

		ticketCountText=(TextView) this.findViewById(R.id.ontv3);
		tipText = (TextView) this.findViewById(R.id.ontv2);
		tipText.setText("");

		attrContainer = (LinearLayout) this.findViewById(R.id.ll_bid_Account);
		borrowerText = (TextView) this.findViewById(R.id.protocolDeposit);
		interestBearingText = (TextView) this.findViewById(R.id.tv1);
		integralText = (TextView) this.findViewById(R.id.loanPeriod);
		remainingAmountText = (TextView) this.findViewById(R.id.ontv1);
		repayPeriodText = (TextView) this.findViewById(R.id.bid_EarnTime);
		repayMethodText = (TextView) this.findViewById(R.id.operationMode);
		buyIntegralText = (TextView) this.findViewById(R.id.perpetualProfitId);
		transferText = (TextView) this.findViewById(R.id.rg1);
		transferDivider = this.findViewById(R.id.v);

		productTypeText = (TextView) this.findViewById(R.id.WithMoney);
		yearRateText = (TextView) this.findViewById(R.id.annualYield);

		amountEdit = (MoneyEditText) this.findViewById(R.id.buyMoney);//投资金额
		// The text of this field is later read through getInputText and parsed with
		// Integer.parseInt in updateProfit.
		amountEdit.disableFormatting();

		// 现在投资
		buyButton = (Button) this.findViewById(R.id.perpetualProfit);
		secondaryButton = (Button) this.findViewById(R.id.btntime);
		secondaryButton.setVisibility(View.GONE);
		statusImage = (ImageView) this.findViewById(R.id.redPipes_packets);
		riseRateText = (TextView) this.findViewById(R.id.bid_Account);
		riseRatePanel = (LinearLayout) this.findViewById(R.id.annualriseYieldId);
		subtitleText = (TextView) this.findViewById(R.id.buyAmount);

		expectedProfitText = (TextView) findViewById(R.id.btntimes);
		// styleEdges colours and shrinks the first four characters and the last one, so the prefix
		// must be exactly four characters long, as "预期收益" is, and the text must end in "元".
		expectedProfitText.setText(styleEdges("预期收益" + "0" + "元"));

		buyerCountText = (TextView) findViewById(R.id.Regular3MonthsTxt);
		// styleTrailingText colours only the last three characters, here "已购买".
		buyerCountText.setText(styleTrailingText("0人已购买"));

		redPacketText = (TextView) findViewById(R.id.Regular6MonthsTxt);
		redPacketText.setText(styleEdges("红包抵扣" + "0" + "元"));

		redPacketDeductText = (TextView) findViewById(2131230996);
		redPacketDeductText.setText(styleEdges("红包抵扣" + "0" + "元"));

		commodityText = (TextView) findViewById(R.id.merchandiseLayout);
		commodityText.setText("");
		commodityTotalText = (TextView) findViewById(R.id.ontv1id);
		// styleUnits styles the first two characters and the last one, which fits the "合计…元"
		// pattern.
		commodityTotalText.setText(styleUnits("合计" + "0" + "元"));
		commodityDivider = findViewById(R.id.virtualLine);

		firstBuyerText = (TextView) findViewById(R.id.WithMoney1);
		// 电话
		firstBuyerText.setText("???");
		maxBuyerText = (TextView) findViewById(R.id.WithMoney2);
		// 电话
		maxBuyerText.setText("???");
		lastBuyerText = (TextView) findViewById(R.id.WithMoney3);
		// 电话
		lastBuyerText.setText("???");
		firstIntegralText = (TextView) findViewById(R.id.WithMoney1id);
		firstIntegralText.setText("");
		maxIntegralText = (TextView) findViewById(R.id.WithMoney2id);
		maxIntegralText.setText("");
		lastIntegralText = (TextView) findViewById(R.id.WithMoney3id);
		lastIntegralText.setText("");

		progressBar = (ProgressBar) this.findViewById(R.id.progressBar);

		amountPanel = (LinearLayout) findViewById(R.id.ontv1id2);
		buyPanel = (LinearLayout) findViewById(R.id.bid_EarnTimeId);

		buyerListPanel = (LinearLayout) this.findViewById(R.id.btn_complete);
		buyerListPanel.setOnClickListener(this);

		expertPanel = (LinearLayout) this.findViewById(R.id.btn_complete2);
		itemLinkPanel = (LinearLayout) this.findViewById(R.id.fuyouPayPwd);
		itemLinkPanel.setOnClickListener(this);
		// 安全
		safetyPanel = (LinearLayout) this.findViewById(R.id.btntimec);
		safetyPanel.setOnClickListener(this);
		merchantPanel = (LinearLayout) this.findViewById(R.id.wholeWith);
		merchantPanel.setOnClickListener(this);
		merchantPanel.setVisibility(View.GONE);
		merchantLinkText = (TextView) this.findViewById(R.id.activity_new);
		merchantLinkText.setText("");
		merchantDescText = (TextView) this.findViewById(R.id.rg1_di1);
		merchantDescText.setText("");
		merchantDescText.setVisibility(View.GONE);

		orderTable = (TableLayout) this.findViewById(R.id.won_heard);
		firstOrderRow = (TableRow) this.findViewById(R.id.head_image);
		maxOrderRow = (TableRow) this.findViewById(R.id.mow_professional);
		lastOrderRow = (TableRow) this.findViewById(R.id.btntimea);

		emptyOrdersImage = (ImageView) this.findViewById(R.id.redPipes_packet);

		balanceText = (TextView) this.findViewById(R.id.ontv1id1);
		balanceText.setOnClickListener(this);
		poinstr = "0.0";
		// buildLinkSpan draws InvestDetailsDrawableSpan over the character just before the closing
		// bracket, here the "g" of "/img".
		balanceText.setText(buildLinkSpan("（账户余额：" + poinstr + "元  /img）"));
		// onResume makes the same check, so the balance line also updates after returning from
		// LoginActivity.
		if (userSession.isLogin()) {
			balanceText.setVisibility(TextView.VISIBLE);
		} else {
			balanceText.setVisibility(TextView.GONE);
		}

		detailPanel = (LinearLayout) this.findViewById(R.id.aotv);
		scrollView = (MyScrollView) this.findViewById(R.id.horizontalScrollView);

		resizeLayout = (ResizeLayout) this.findViewById(R.id.receiveNum);
		resizeLayout.setOnResizeListener(new InvestDetailsKeyboardListener(this));

		buyButton.setOnClickListener(this);
		secondaryButton.setOnClickListener(this);

		refreshLayout = (PullToRefreshLayout) this.findViewById(R.id.finance_recyclerview);
		refreshLayout.setOnRefreshListener(new InvestDetailsRefreshListener(this));
		// 使按钮不可点击
		secondaryButton.setBackgroundResource(2130837580);
		amountEdit.setBackgroundResource(R.drawable.edittext_shape);
		secondaryButton.setEnabled(false);
		// InvestDetailsAmountWatcher is attached after the amount field has been set up.
		amountEdit.addTextChangedListener(new InvestDetailsAmountWatcher(this));

		// refreshView runs first against the default, empty model, so it relies on every getter
		// used there returning non-null strings. The request comes after the spinner is shown.
		refreshView();
		refreshLayout.showRefreshing();
		loadItemDetail();
	}

	@Override
	protected void afterViewsReady() {
	}

	final void loadItemDetail() {
		// The ids are not sent as separate fields. CommonUtils.buildMessage packs them into one
		// "message" parameter.
		String url = ServerConfig.appUrl + "/itemStatic.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("userId", userSession.getUserId());
		p.put("itemId", getIntent().getStringExtra("itemId"));
		params.put("message", CommonUtils.buildMessage(p));

		HttpClientManager.getInstance().sendRequest(this, url, params, new InvestDetailsLoadCallback(this));
	}

	/**
	 * 刷新页面
	 */
	@SuppressWarnings("deprecation")
	final void refreshView() {
		// Holds the "…开抢" label used only when the status is 1004.
		String startLabel;
		// 在每次加载前先全部隐藏，根据按钮状态因项目状态进行设置
		this.statusImage.setVisibility(View.GONE);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.my_alpha_action);
		// Only one branch runs. Statuses 1011, 1007, 1013 and 1004 each show a badge, relabel and
		// disable the buy button and hide the buy panel. Any other status with a non-empty id
		// enables buying.
		if (investDetail.getStatus().equals("1011")) {
			this.statusImage.setImageResource(R.drawable.forsale);
			this.statusImage.setVisibility(View.VISIBLE);
			buyButton.setText("已还款");
			buyPanel.setVisibility(View.GONE);
			buyButton.setEnabled(false);
			buyButton.setBackgroundResource(2130837580);
		} else if (investDetail.getStatus().equals("1007")) {
			this.statusImage.setImageResource(R.drawable.smold);
			this.statusImage.setVisibility(View.VISIBLE);
			riseRatePanel.setVisibility(View.GONE);
			buyPanel.setVisibility(View.GONE);
			buyButton.setText("已售罄");
			buyButton.setEnabled(false);
			buyButton.setBackgroundResource(2130837580);
		} else if (investDetail.getStatus().equals("1013")) {
			this.statusImage.setImageResource(R.drawable.smold_away);
			this.statusImage.setVisibility(View.VISIBLE);
			buyButton.setText("已结束");
			buyPanel.setVisibility(View.GONE);
			buyButton.setEnabled(false);
			buyButton.setBackgroundResource(2130837580);
		} else if (investDetail.getStatus().equals("1004")) {
			String time = investDetail.getStartTime();
			// A null, empty or "0" start time shows a generic label; any other value goes through
			// CommonUtils.formatDate with style 3.
			if (time == null || time.equals("") || time.equals("0")) {
				startLabel = "即将开始";
			} else {
				startLabel = CommonUtils.formatDate(time, 3);
			}
			this.statusImage.setImageResource(R.drawable.bsoon);
			this.statusImage.setVisibility(View.VISIBLE);
			buyButton.setText(startLabel + "开抢");
			buyPanel.setVisibility(View.GONE);
			buyButton.setEnabled(false);
			buyButton.setBackgroundResource(2130837580);
		} else if (!investDetail.getId().equals("")) {
			String presetAmount = "";
			try {
				// The amount is preset only when the minimum is above 10000 yuan. For example, a
				// minPrice of "2000000" gives 20000, which is preset; if currentPriceTotal is
				// "1500000", the smaller 15000 is used instead. A minPrice of "1000000" gives
				// exactly 10000, so the field stays empty.
				if (Integer.parseInt(investDetail.getMinPrice()) / 100 > 10000) {
					presetAmount = String.valueOf(Integer.parseInt(investDetail.getMinPrice()) / 100);
					if (Integer.parseInt(investDetail.getMinPrice()) > Integer.parseInt(investDetail.getCurrentPriceTotal())) {
						presetAmount = String.valueOf(Integer.parseInt(investDetail.getCurrentPriceTotal()) / 100);
					}
				}
			} catch (NumberFormatException e) {
				// A non-numeric price leaves presetAmount empty, so the field is cleared.
				e.printStackTrace();
			}
			amountEdit.setText(presetAmount);

			this.updateProfit();
			buyButton.setText(getResources().getString(R.string.invest_present));
			buyButton.setOnClickListener(this);

			buyButton.setEnabled(true);
			buyButton.setBackgroundResource(R.drawable.rectangle_shapeid);
		}
		this.statusImage.startAnimation(animation);

		// When the rate text contains "%", its last character is shrunk to 34% size, for example
		// the "%" in "8.5%".
		SpannableString span2 = new SpannableString(investDetail.getYearRateStr());
		if (span2 != null && span2.toString().contains("%")) {
			span2.setSpan(new RelativeSizeSpan(0.34f), span2.length() - 1, span2.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		// 年利率
		yearRateText.setText(span2);
		// 项目名称
		titleText.setText(investDetail.getTitle());
		// 投资期限
		repayPeriodText.setText("" + investDetail.getRepayPeriod() + investDetail.getRepayUnitChange());
		// 还款方式
		repayMethodText.setText("还款方式：" + investDetail.getRepayMentChange());
		// 项目剩余总额
		remainingAmountText.setText(investDetail.getCurrentPriceTotalStr());
		try {
			// The hint shows yuan. A minPrice of "10000" and a stepPrice of "10000" give
			// "100元起投,100元递增".
			amountEdit.setHint(Integer.valueOf(investDetail.getMinPrice()) / 100 + "元起投," + Integer.valueOf(investDetail.getStepPrice()) / 100 + "元递增");
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		buyIntegralText.setText("");
		SpannableString span1 = new SpannableString("积分返还比例：" + investDetail.getBuyIntegralStr());
		// Characters 0–7 cover exactly "积分返还比例：", so only the label is coloured and the ratio is
		// not.
		span1.setSpan(new ForegroundColorSpan(getResources().getColor(2131296289)), 0, 7,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		buyIntegralText.setText(span1);
		// 计息方式
		interestBearingText.setText(String.format(getString(R.string.rg2), investDetail.getInterestBearingStr()));

		String name = "";
		String rzType = "";
		String chengji = "";
		List<InvestDetailListModel> list = investDetail.getList();
		// Attributes are matched by their display name. A later duplicate overwrites an earlier
		// one, and a missing name leaves the value empty.
		for (InvestDetailListModel model : list) {
			// 产品类型
			if (model.getName().equals("产品类型")) {
				name = model.getSpuValue();
			} // 借款企业
			if (model.getName().equals("借款企业") || model.getName().equals("融资方")) {
				rzType = model.getSpuValue();
			} // 客户信用等级
			if (model.getName().equals("客户信用等级")) {
				chengji = model.getSpuValue();
			}
			model.getName().equals("查看委托债权转让协议");
		}
		// 产品类型和借款企业
		productTypeText.setText(String.format(getString(R.string.rg3), name));
		borrowerText.setText(String.format(getString(R.string.protocol_protocol), rzType));
		integralText.setText("");
		SpannableString span9 = new SpannableString(String.format(getString(R.string.rg4), chengji));
		// Only the first five characters of the formatted R.string.rg4 text are coloured.
		span9.setSpan(new ForegroundColorSpan(getResources().getColor(2131296289)), 0, 5,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		integralText.append(span9);

		// 项目属性
		this.attrContainer.removeAllViews();
		for (InvestDetailListModel model : investDetail.getSpuAppAttrList()) {
			addAttrRow(model.getName(), model.getSpuValue());
		}
		riseRateText.setText("升至" + investDetail.getRiseYearRate() + "%");
		// This runs after the status branch, so a non-zero rise rate shows the panel again even
		// when status 1007 hid it.
		if (investDetail.getRiseYearRate() == 0) {
			riseRatePanel.setVisibility(View.GONE);
		} else {
			riseRatePanel.setVisibility(View.VISIBLE);
		}
		// A null, empty or "0" flag hides the transfer label and divider. Any other value must
		// parse as an integer, and then the label shows getIsMakeOverStr().
		if (investDetail.getIsMakeOver() == null || investDetail.getIsMakeOver().length() == 0) {
			transferText.setVisibility(View.GONE);
			transferDivider.setVisibility(View.GONE);
		} else if (Integer.parseInt(investDetail.getIsMakeOver()) == 0) {
			transferText.setVisibility(View.GONE);
			transferDivider.setVisibility(View.GONE);
		} else {
			transferText.setText(investDetail.getIsMakeOverStr());
			transferText.setVisibility(View.VISIBLE);
			transferDivider.setVisibility(View.VISIBLE);
		}
		// A repay unit of "天" overrides the check above and always shows the label with "周转灵活".
		if (investDetail.getRepayUnitChange().equals("天")) {
			transferText.setVisibility(View.VISIBLE);
			transferText.setText("周转灵活");
			transferDivider.setVisibility(View.VISIBLE);
		}
		// 项目投资进度
		progressBar.setMax(100);
		// Progress is reset to 0 and only replaced when the remaining-total text is non-empty and
		// currentPercent parses as an integer from 0 to 100.
		progressBar.setProgress(0);
		if (investDetail.getCurrentPriceTotalStr().length() > 0) {
			try {
				progressBar.setProgress(Integer.parseInt(investDetail.getCurrentPercent()));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// 购买人数txt
		buyerCountText.setText(styleTrailingText(investDetail.getOrderCount() + "人已购买"));
		// 购买记录
		if (investDetail.getOrderCount().equals("0")) {
			this.orderTable.setVisibility(View.GONE);
			emptyOrdersImage.setVisibility(View.VISIBLE);
			buyerListPanel.setEnabled(true);
		} else {
			buyerListPanel.setEnabled(true);
			this.orderTable.setVisibility(View.VISIBLE);
			emptyOrdersImage.setVisibility(View.GONE);
		}
		String maxBuyer = "", lastBuyer = "";
		String firstBuyer, provisionalMark = "";
		int rewardMode = 0;
		// A phone number is preferred and masked with mode 0, keeping 3 leading and 4 trailing
		// characters. Without one, the nickname is masked with mode 1.
		if (investDetail.getFirstOrder().getTel().equals("")) {
			firstBuyer = maskIdentity(investDetail.getFirstOrder().getBuyerNick(), 1);
		} else {
			firstBuyer = maskIdentity(investDetail.getFirstOrder().getTel(), 0);
		}
		if (investDetail.getMaxOrderAmount().getTel().equals("")) {
			maxBuyer = maskIdentity(investDetail.getMaxOrderAmount().getBuyerNick(), 1);
		} else {
			maxBuyer = maskIdentity(investDetail.getMaxOrderAmount().getTel(), 0);
		}
		if (investDetail.getLastOrder().getTel().equals("")) {
			lastBuyer = maskIdentity(investDetail.getLastOrder().getBuyerNick(), 1);
		} else {
			lastBuyer = maskIdentity(investDetail.getLastOrder().getTel(), 0);
		}
		firstBuyerText.setText(firstBuyer);
		// 购买记录积分部分
		if (investDetail.getStatus().equals("1011") || investDetail.getStatus().equals("1013") || investDetail.getStatus().equals("1007") || investDetail.getStatus().equals("1008")) {
		} else if (maxBuyer.equals("???")) {
		} else {
			provisionalMark = "(暂)";
			rewardMode = 1;
		}
		SpannableString firstReward = buildRewardSpan(0, investDetail.getFirstOrder().getIntegral());
		SpannableString maxReward = buildRewardSpan(rewardMode, investDetail.getMaxOrderAmount().getIntegral());
		SpannableString lastReward = buildRewardSpan(rewardMode, investDetail.getLastOrder().getIntegral());
		maxBuyerText.setText(maxBuyer + provisionalMark);

		lastBuyerText.setText(lastBuyer);
		firstIntegralText.setText(firstReward);
		maxIntegralText.setText(maxReward);
		lastIntegralText.setText(lastReward);

		// Each known type logs an event. sjzx also hides the expert, buy and amount panels and the
		// remaining total. jky switches to the voucher display. An unknown type changes nothing.
		if (this.type.equals("qyzx")) {
			EventTracker.logEvent("InvestDetailsActivity", "企业专享");
		} else if (this.type.equals("sjzx")) {
			EventTracker.logEvent("InvestDetailsActivity", "手机专享");
			expertPanel.setVisibility(View.GONE);
			buyPanel.setVisibility(View.GONE);
			amountPanel.setVisibility(View.GONE);
			remainingAmountText.setVisibility(View.GONE);
		} else if (this.type.equals("xszx")) {
			EventTracker.logEvent("InvestDetailsActivity", "新手专享");
		} else if (this.type.equals("rxl")) {
			EventTracker.logEvent("InvestDetailsActivity", "优选项目");
		} else if (this.type.equals("jky")) {

			EventTracker.logEvent("InvestDetailsActivity", "即刻盈");

			this.redPacketDeductText.setVisibility(View.VISIBLE);
			redPacketText.setVisibility(View.GONE);
			this.commodityText.setVisibility(View.VISIBLE);

			// A whole face value loses its decimal part, so 50.0 prints as "50", while 12.5 stays
			// "12.5".
			double faceValue = investDetail.getCommodity().getFace_value();
			String faceValueText = null;
			int number = (int) faceValue;
			if (0.0 == faceValue - number) {// 判断是否含有小数位.00
				faceValueText = "" + number;
			} else { // 否则保留小数
				faceValueText = faceValue + "";
			}
			// The digit runs in " + 2张50元" are enlarged and coloured, and then the commodity name
			// is appended unstyled.
			this.commodityText.setText(appendHighlightedDigits(" + "+ investDetail.getCommodity().getNum() + "张" + faceValueText+ "元", investDetail.getCommodity().getCommodity_name()));
			// The total starts at zero here; the updateProfit call below recomputes it from the
			// current amount.
			this.commodityTotalText.setText(styleUnits("合计0元"));
			this.commodityTotalText.setVisibility(View.VISIBLE);
			this.commodityDivider.setVisibility(View.VISIBLE);
			this.merchantPanel.setVisibility(View.VISIBLE);
			// "查看门店" appears only when a merchant URL exists, which matches the check onClick
			// makes before opening it.
			if (!investDetail.getCommodity().getMerchantUrl().equals("")) {
				this.merchantLinkText.setText("查看门店");
			} else {
				this.merchantLinkText.setText("");
			}
			this.merchantDescText.setText(investDetail.getCommodity().getMerchantDesc());

			updateProfit();
		}

		// Replaces the initial "账户余额" line; the trailing "i" becomes the drawable.
		poinstr = investDetail.getAmount();
		balanceText.setText(buildLinkSpan("（可用余额：" + poinstr + "元  i）"));
		// 倒计时控制
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		String sended = investDetail.getFundraisingDateRemainTime();
		long senmi = 0;
		// An empty, "0", unparsable or negative remaining time all give 0.
		if (sended == null || sended.equals("") || sended.equals("0")) {
		} else {
			try {
				senmi = Long.valueOf(sended);
				if (senmi < 0) {
					senmi = 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A new timer is built from senmi and 1000 and started on every refresh.
		countdownTimer = new InvestDetailsCountdownTimer(this, senmi, 1000);
		countdownTimer.start();
		// 加息券及相关显示
		if (investDetail.getIsUseInterestTicket() == 1) {
			this.ticketCountText.setVisibility(View.VISIBLE);
			this.ticketTipText.setVisibility(View.VISIBLE);
		} else {
			this.ticketCountText.setVisibility(View.GONE);
			this.ticketTipText.setVisibility(View.GONE);
		}
	}

	/**
	 * Needs at least four characters. For "预期收益12元", "预期收益" and "元" get the colour and 0.75 size
	 * while "12" keeps full size.
	 */
	private SpannableString styleEdges(CharSequence str) {
		SpannableString span = new SpannableString(str);
		span.setSpan(new ForegroundColorSpan(getResources().getColor(2131296290)), 0, 4,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(getResources().getColor(2131296290)), str.length() - 1, str.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(new RelativeSizeSpan(0.75f), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(new RelativeSizeSpan(0.75f), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return span;
	}

	/**
	 * Needs at least three characters; in "5人已购买" only "已购买" is coloured.
	 */
	private SpannableString styleTrailingText(CharSequence str) {
		SpannableString span = new SpannableString(str);
		span.setSpan(new ForegroundColorSpan(getResources().getColor(2131296290)), str.length() - 3, str.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return span;
	}

	/**
	 * Needs at least two characters; in "合计120元" both "合计" and "元" are coloured and shrunk to
	 * 0.75.
	 */
	private CharSequence styleUnits(String str) {
		SpannableString span = new SpannableString(str);
		span.setSpan(new ForegroundColorSpan(getResources().getColor(2131296290)), 0, 2,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(getResources().getColor(2131296290)), str.length() - 1, str.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(new RelativeSizeSpan(0.75f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(new RelativeSizeSpan(0.75f), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return span;
	}

	/**
	 * Covers the single character at length−2. In "（可用余额：100元  i）" that is the "i", just inside
	 * the closing bracket.
	 */
	private SpannableString buildLinkSpan(String text) {
		SpannableString span = new SpannableString(text);
		span.setSpan(new InvestDetailsDrawableSpan(this, 1), text.length() - 2, text.length() - 1,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return span;
	}

	/**
	 * Empty points give an empty span. Otherwise the colour runs from index 3, after the
	 * three-character label, to length−2. For points "50", "可获得50积分奖励" colours "50积分" and leaves
	 * "奖励" plain.
	 */
	private SpannableString buildRewardSpan(int isUnconfirmed, String points) {
		String label = isUnconfirmed == 1 ? "可获得" : "已获得";
		String text = points.equals("") ? "" : label + points + "积分奖励";
		SpannableString span = new SpannableString(text);
		if (!text.equals("")) {
			span.setSpan(new ForegroundColorSpan(getResources().getColor(2131296286)), 3, span.length() - 2,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		return span;
	}

	/**
	 * Rows are built in code with the same colour, padding and title-size text. The "积分返还比例" row
	 * is rebuilt as a spannable so only its value is highlighted.
	 */
	private void addAttrRow(String label, String value) {
		if (label.equals("") || value.equals("")) {
			return;
		}
		TextView row = new TextView(this);
		row.setTextColor(getResources().getColor(2131296289));
		int pad = getResources().getDimensionPixelSize(R.dimen.txt_padding);
		row.setPadding(pad, pad, pad, pad);
		row.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.width_font_title));
		row.setText(label + "：" + value);
		if (label.equals("积分返还比例")) {
			SpannableStringBuilder rowText = new SpannableStringBuilder();
			SpannableString highlighted = new SpannableString(value);
			highlighted.setSpan(new ForegroundColorSpan(getResources().getColor(2131296286)), 0,
					highlighted.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			rowText.append(label + "：");
			rowText.append(highlighted);
			row.setText(rowText);
		}
		this.attrContainer.addView(row);
	}

	/**
	 * Mode 0 keeps 3 leading and 4 trailing characters of input longer than 7, so "12345678901"
	 * becomes "123****8901". Other modes keep 2 and 2 of input longer than 4, so "abcdef" becomes
	 * "ab***ef". Shorter input is kept as is, and empty input becomes "???".
	 */
	private String maskIdentity(String raw, int mode) {
		if (mode == 0) {
			if (raw.length() > 7) {
				raw = raw.substring(0, 3) + "****" + raw.substring(raw.length() - 4, raw.length());
			}
		} else {
			if (raw.length() > 4) {
				raw = raw.substring(0, 2) + "***" + raw.substring(raw.length() - 2, raw.length());
			}
		}
		if (raw.equals("")) {
			raw = "???";
		}
		return raw;
	}

	/**
	 * Each run of digits in first gets 1.25× size and a colour. In " + 3张50元", "3" and "50" are
	 * styled, and second is appended afterwards without styling.
	 */
	private CharSequence appendHighlightedDigits(CharSequence first, CharSequence second) {
		Pattern pattern = Pattern.compile("[0-9]*");
		SpannableStringBuilder builder = new SpannableStringBuilder(first);
		Matcher matcher = pattern.matcher(first);
		while (matcher.find()) {
			builder.setSpan(new RelativeSizeSpan(1.25f), matcher.start(), matcher.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(getResources().getColor(2131296286)), matcher.start(),
					matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		builder.append(second);
		return builder;
	}

	// 预期收益
	final void updateProfit() {
		String amountText = amountEdit.getInputText();
		// An empty field falls back to the minimum purchase in yuan, so the labels never show a
		// blank amount.
		if (amountText.equals("")) {
			try {
				amountText = Integer.valueOf(investDetail.getMinPrice()) / 100 + "";
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		expectedProfitText.setText(styleEdges("预期收益" + calculateReturn(amountText, 0) + "元"));
		// The red-packet line is shown only when isUseRed is "1". The else branch also hides the
		// jky deduction line, which refreshView made visible.
		if (investDetail.getIsUseRed().equals("1")) {
			redPacketText.setVisibility(View.VISIBLE);
		} else {
			redPacketText.setVisibility(View.GONE);
			redPacketDeductText.setVisibility(View.GONE);
		}
		redPacketText.setText(styleEdges("红包抵扣" + calculateReturn(amountText, 1) + "元"));
		redPacketDeductText.setText(styleEdges("红包抵扣" + calculateReturn(amountText, 1) + "元"));

		if (this.type.equals("jky")) {
			String profitText = calculateReturn(amountText, 0);
			// The formatted profit has its commas removed so that Double.parseDouble accepts it.
			profitText = MoneyFormat.removeCommas(profitText);

			double profit = 0;
			try {
				profit = Double.parseDouble(profitText);
				int amount = Integer.parseInt(amountText);
				int amountPerVoucher = 0;
				JSONObject rule = null;
				try {
					rule = new JSONObject(investDetail.getCommodity().getRule());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 投资多少元可换取一张卡券
				String amountPix = rule != null ? rule.optString("amountPix", "0") : "0";
				// amountPix comes from the commodity rule JSON and is divided by 100. A missing
				// rule or key gives "0", and then no vouchers are counted.
				amountPerVoucher = Integer.parseInt(amountPix) / 100;
				if (amountPerVoucher != 0) {
					// For example, amountPix "100000" means one voucher per 1000 yuan, so 5500
					// yuan gives 5 vouchers. With a face value of 20, the total is 100 plus the
					// profit.
					investDetail.getCommodity().setNum(amount / amountPerVoucher);
				} else {
					investDetail.getCommodity().setNum(0);
				}
				double total = investDetail.getCommodity().getFace_value() * investDetail.getCommodity().getNum() + profit;
				this.commodityTotalText.setText(styleUnits("合计" +MoneyFormat.formatNumber(total+"") + "元"));
				double faceValue = investDetail.getCommodity().getFace_value();
				String faceValueText = null;
				int number = (int) faceValue;
				if (0.0 == faceValue - number) {// 判断是否含有小数位.00
					faceValueText = "" + number;
				} else { // 否则保留小数
					faceValueText = faceValue + "";
				}
				this.commodityText.setText(appendHighlightedDigits(" + " + investDetail.getCommodity().getNum() + "张" + faceValueText + "元", investDetail.getCommodity().getCommodity_name()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 预期收益-如何计算

	/**
	 * 计算
	 * 
	 * @param amount
	 *            投资金额
	 * @param mode
	 *            计算类型
	 * @return 格式化后的金额
	 */
	private String calculateReturn(String amount, int mode) {
		// Mode 0 gives expected interest, mode 1 the red-packet deduction and mode 2 a fixed ratio
		// of the amount. Empty input or a failing parse returns the formatted "0".
		String result = "0";
		if (amount.equals("")) {
			return MoneyFormat.formatNumber("0");
		}
		if (mode == 0) {
			try {
				long money = MoneyFormat.parseAmount(amount);
				EventTracker.logEvent("InvestDetailsActivity", "money1=" + money);
				int repayPeriod = Integer.parseInt(investDetail.getRepayPeriod());
				int unit = Integer.valueOf(investDetail.getRepayUnit());
				double ted = Double.parseDouble(investDetail.getYearRate());
				EventTracker.logEvent("InvestDetailsActivity", "yearrate=" + ted);
				double result1 = 0;
				// Unit 1001 divides the rate by 360, truncates that one-unit interest to a long
				// and multiplies by the period. Units 1002, 1003 and 1004 multiply by
				// period×rate/12, /4 and /1. For example, with rate "0.12" and unit 1002, period 6
				// gives money×0.06. An unlisted unit leaves money unchanged.
				switch (unit) {
				case 1001:
					result1 = money * (ted / 360);
					money = ((long) result1) * Integer.parseInt(investDetail.getRepayPeriod());
					break;
				case 1002:
					result1 = money * (repayPeriod * ted / 12);
					money = (long) result1;
					break;
				case 1003:
					result1 = money * (repayPeriod * ted / 4);
					money = (long) result1;
					break;
				case 1004:
					result1 = money * (repayPeriod * ted);
					money = (long) result1;
					break;

				default:
					break;
				}
				EventTracker.logEvent("InvestDetailsActivity", "money2=" + money);
				// The result is divided by 100 with integer division before formatting, so
				// anything below 100 units gives 0.
				result = MoneyFormat.toChineseDigits(money / 100);
				return MoneyFormat.formatNumber(result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (mode == 1) {
			try {
				double moneys = 0;
				double balanceAmounts = 0;
				// For ordinary items with unit 1001, the count is amount / specialItemValue. Other
				// units spread the value over the period, so 6000 with value 1000 and period 3
				// gives 6000/(1000/3) = 18. Special items always use amount / value. Every result
				// is truncated to a whole number.
				if (investDetail.getIsSpecialItem() == 0) {
					int period = Integer.parseInt(investDetail.getRepayPeriod());
					int unit = Integer.parseInt(investDetail.getRepayUnit());
					switch (unit) {
					case 1001:
						moneys = 0;
						moneys += investDetail.getSpecialItemValue();
						balanceAmounts = (int) (Double.parseDouble(amount) / moneys);
						break;

					default:
						moneys = 0;
						moneys += investDetail.getSpecialItemValue();
						balanceAmounts = (int) (Double.parseDouble(amount) / (moneys / period));
						break;
					}

				} else {
					balanceAmounts = (int) (Double.parseDouble(amount) / investDetail.getSpecialItemValue());
				}
				// The count is computed even when red packets are not allowed, but then "0" is
				// returned instead.
				if (investDetail.getIsUseRed().equals("1")) {
					return MoneyFormat.formatNumber(balanceAmounts + "");

				} else {
					return MoneyFormat.formatNumber("0");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (mode == 2) {
			try {
				long money = MoneyFormat.parseAmount(amount);
				double calculateRatio = 0;
				// The ratio is chosen only for periods 1, 3, 6, 12 and 7. Any other period keeps a
				// ratio of 0 and returns 0.
				switch (Integer.parseInt(investDetail.getRepayPeriod())) {
				case 1:
					calculateRatio = 0.0002916666666666667;
					break;
				case 3:
					calculateRatio = 0.004;
					break;
				case 6:
					calculateRatio = 0.009;
					break;
				case 12:
					calculateRatio = 0.02;
					break;
				case 7:
					calculateRatio = 6.805555555555556e-05;
					break;
				}
				return MoneyFormat.toChineseDigits((long) (calculateRatio * money));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return MoneyFormat.formatNumber("0");
	}

	/**
	 * 现在投资数据的提交
	 */
	private void submitInvest() {
		String url = ServerConfig.appUrl + "/confirmInvestVersion2.htm";
		String itemId = getIntent().getStringExtra("itemId");
		// Stored in the money field, so the figure actually submitted stays available after the
		// request goes out.
		money = amountEdit.getInputText();
		try {
			if (money.equals("")) {
				money = Integer.parseInt(investDetail.getMinPrice()) / 100 + "";
				if (Integer.parseInt(investDetail.getMinPrice()) > Integer.parseInt(investDetail.getCurrentPriceTotal())) {
					money = (Integer.parseInt(investDetail.getCurrentPriceTotal())) / 100 + "";
				}
			}
			int minValue = (Integer.parseInt(investDetail.getMinPrice())) / 100;
			if (!amountEdit.getInputText().equals("")) {
				Integer.parseInt(amountEdit.getInputText());
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		// The loading indicator is shown before the request, and InvestDetailsOrderCallback
		// receives the reply.
		showLoading();

		RequestParams params = new RequestParams();
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("itemId", itemId);
		p.put("userId", userSession.getUserId());
		// The fields are packed into one "message" parameter, the same way loadItemDetail does it.
		p.put("queryItemType", "0");
		p.put("amount", money);
		params.put("message", CommonUtils.buildMessage(p));

		HttpClientManager.getInstance().sendRequest(this, url, params, new InvestDetailsOrderCallback(this));
	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs first for every view; the switch only adds this screen's own targets.
		super.onClick(v);
		Intent intent1;
		switch (v.getId()) {
		case R.id.btn_complete: //购买记录
			String itemId = getIntent().getStringExtra("itemId");
			startActivity(new Intent(InvestDetailsActivity.this, BuyListActivity.class).putExtra("itemId", itemId));
			break;

		case R.id.ontv1id1:
			animateBalanceToInput(v);
			break;

		case R.id.perpetualProfit:
			// 现在投资
			if (userSession.isLogin()) {
				submitInvest();
			} else {
				startActivity(new Intent(InvestDetailsActivity.this, LoginActivity.class));
			}
			break;
		// 投资协议
		case R.id.fuyouPayPwd:
			// With no item URL, a tap on the agreement row does nothing.
			if (!investDetail.getItemBaseUrl().equals("")) {
				intent1 = new Intent(InvestDetailsActivity.this, ShowCommonWebActivity.class);
				intent1.putExtra("url", ServerConfig.appUrl + investDetail.getItemBaseUrl());
				intent1.putExtra("title", getString(R.string.my_protocol));
				startActivity(intent1);

			}
			break;
		case R.id.btntime:
			this.updateProfit();
			break;
			// 安全保障
		case R.id.btntimec:
			intent1 = new Intent(InvestDetailsActivity.this, ShowCommonWebActivity.class);
			intent1.putExtra("url", ServerConfig.appUrl + "/safeIndexTwo.htm");
			intent1.putExtra("title", getString(R.string.prot));
			startActivity(intent1);
			break;
			// 门店
		case R.id.wholeWith:
			// Opens only when a merchant URL exists, and uses the merchant name as the page title.
			if (!investDetail.getCommodity().getMerchantUrl().equals("")) {
				intent1 = new Intent(InvestDetailsActivity.this, ShowCommonWebActivity.class);
				intent1.putExtra("url", ServerConfig.appUrl + investDetail.getCommodity().getMerchantUrl());
				intent1.putExtra("title", investDetail.getCommodity().getMerchantName());
				startActivity(intent1);
			}
			break;

		// 返回
		case R.id.topLayout_back:
			this.goBack();
			break;

		default:
			break;
		}
	}

	// 将可投金额以动画形式填入投资金额输入框
	private void animateBalanceToInput(View v) {
		int[] start_location = new int[2];
		v.getLocationInWindow(start_location);
		TextView mask_textview = new TextView(this);
		poinstr = investDetail.getAmount();
		try {
			// 可用余额
			double tzje = Double.valueOf(MoneyFormat.removeCommas(investDetail.getAmount()));
			// 剩余项目总金额
			double syxmje = Double.valueOf(investDetail.getCurrentPriceTotal()) / 100;
			if (tzje > syxmje) {
				showToast("该项目剩余可投金额：" + investDetail.getCurrentPriceTotalStr());
				poinstr = syxmje - syxmje % 100 + "";
			} else {
				poinstr = tzje - tzje % 100 + "";
			}
			// BigDecimal.toPlainString keeps large doubles out of exponent notation, for example
			// 1.2E7 becomes "12000000.0".
			poinstr = new BigDecimal(poinstr).toPlainString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mask_textview.setText(poinstr);
		startTheAnim(mask_textview, start_location);
	}

	// 为了动画创建图层
	private ViewGroup createAnimLayout() {
		// Adds a full-screen transparent LinearLayout to the window's decor view, so the flying
		// text can move over the whole screen; each call adds a new layer.
		ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(getResources().getColor(android.R.color.transparent));
		rootView.addView(animLayout);
		return animLayout;
	}

	// 执行动画
	private void startTheAnim(View mask_textview, int[] start_location) {
		// The text starts 40 px right of the balance view and moves by the horizontal gap plus 40.
		// X moves linearly while Y accelerates, which makes a curved 600 ms path.
		// InvestDetailsAnimationListener receives the same text view when the animation ends.
		anim_mask_layout = null;
		anim_mask_layout = createAnimLayout();
		anim_mask_layout.addView(mask_textview);
		final View view = addViewToAnimLayout(anim_mask_layout, mask_textview, start_location);
		int[] end_location = new int[2];
		amountEdit.getLocationInWindow(end_location);
		int endX = end_location[0] - start_location[0] + 40;
		int endY = end_location[1] - start_location[1];
		TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);
		translateAnimationX.setFillAfter(true);
		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);
		translateAnimationY.setFillAfter(true);
		AnimationSet set = new AnimationSet(false);
		set.setFillAfter(false);
		set.addAnimation(translateAnimationY);
		set.addAnimation(translateAnimationX);
		set.setDuration(600);
		view.startAnimation(set);
		set.setAnimationListener(new InvestDetailsAnimationListener(this,mask_textview));
	}

	// 设置动画图层中 View 的起始位置
	private View addViewToAnimLayout(final ViewGroup parent, final View view, int[] location) {
		// The view was already added to the layer, so only its margins are set here, placing it
		// where the tapped view sits in the window plus 40 px on x.
		int x = location[0] + 40;
		int y = location[1];
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = x;
		lp.topMargin = y;
		view.setLayoutParams(lp);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_investdetails);
		// type must be non-null before initViews, because refreshView and updateProfit call
		// type.equals without a null check.
		type = getIntent().getStringExtra("type");
		if (type == null) {
			type = "";
		}
		initViews();
	}

	@Override
	public void onDestroy() {
		// Stops the countdown so it does not keep ticking against this destroyed screen.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the "项目详情" page timing and the analytics session for this screen; onResume starts
		// both again.
		com.umeng.analytics.MobclickAgent.onPageEnd("项目详情");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart("项目详情");
		com.umeng.analytics.MobclickAgent.onResume(this);
		// The balance line is re-checked on every resume, so it appears after a login finishes in
		// LoginActivity.
		if (userSession.isLogin() && this.balanceText != null) {
			this.balanceText.setVisibility(View.VISIBLE);
		} else {
			this.balanceText.setVisibility(View.GONE);
		}

	}

}
