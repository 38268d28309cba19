/*
 * Order confirmation screen for an investment. onCreate reads a serialized OrderCommitModel from
 * the intent and takes its detail and confirm models. initViews then looks up the views, sets
 * switch defaults, wires listeners and calls bindOrderData, which fills the labels and ends in
 * refreshIntegralViews. The typed amount, the coupon chosen in SelectCouponAndRedbagActivity
 * (returned through onActivityResult), the investment red packet switch and the integral deduction
 * are combined by calcIntegralDeduction and refreshPayAmount into payAmount, which confirmPay
 * checks against the balance. Listener and callback objects built with this activity share its
 * package-visible fields and final methods.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.InvestDetailModel;
import com.zalmenia.model.OrderCommitModel;
import com.zalmenia.model.OrderConfirmModel;
import com.zalmenia.model.XjRedbagModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.view.MoneyEditText;

import java.util.HashMap;

public class OrderCommitActivity extends BaseSwipeBackActivity {
    private MoneyEditText amountInput;
    EditText integralInput;
    SwitchButton tzRedSwitch;
    Button confirmButton;
    private SwitchButton integralSwitch;
    private SwitchButton fixedSwitch;
    private ImageView clearAmountButton;
    private TextView titleText;
    private TextView periodText;
    private TextView makeOverText;
    private TextView yearRateText;
    private TextView currentPriceTotalText;
    private TextView priceRangeText;
    private TextView debtPriceText;
    private TextView debtTransferText;
    private TextView debtExtraText;
    private TextView debtRemainText;
    private TextView couponSelectText;
    private TextView couponTypeText;
    private TextView agreementLink;
    private TextView integralDeductionText;
    TextView deductionText;
    TextView deductionMinusText;
    private TextView xjRedText;
    private TextView xjRedAmountText;
    private TextView tzRedText;
    private TextView tzRedAmountText;
    private TextView availableBalanceText;
    private TextView balanceDeductionText;
    private TextView placeholderText;
    private TextView placeholderText2;
    private TextView placeholderText3;
    private TextView priceTotalLabel;
    LinearLayout integralLayout;
    private LinearLayout integralExtraLayout;
    private LinearLayout xjRedLayout;
    private LinearLayout xjRedExtraLayout;
    private LinearLayout couponLayout;
    private LinearLayout normalPriceLayout;
    private LinearLayout currentPriceLayout;
    private LinearLayout debtLayout;
    /**
     * Default agreement page. bindOrderData replaces it with the confirm model's agreement path
     * appended to ServerConfig.appUrl.
     */
    private String agreementUrl = ServerConfig.appUrl + "/investment_agreement.htm";
    /**
     * Amount still to pay from the balance, in cents, after cash envelope, investment red packet
     * and integral deduction. refreshPayAmount sets it and confirmPay reads it, so it is only as
     * fresh as the last refresh.
     */
    private long payAmount = 0;
    /**
     * Integral deduction in effect. calcIntegralDeduction overwrites it only while it still equals
     * lastIntegralDeduction, so a value changed elsewhere since the last calculation is kept.
     */
    long integralDeduction = 0;
    /**
     * Cap computed by the previous calcIntegralDeduction call. Example: both are 500 and the new
     * cap is 800, so both become 800. If integralDeduction had been changed to 300, it stays 300
     * and this becomes 800.
     */
    private long lastIntegralDeduction = 0;
    /**
     * Intent extra "type", or "" when absent. The value "sjzx" hides the price total and rewrites
     * the range text in bindOrderData.
     */
    String sourceType = "";
    /**
     * Chosen interest ticket id, with "" meaning none. onActivityResult keeps at most one of this
     * and redEnvelopeId non-empty.
     */
    String interestTicketId = "";
    /**
     * Chosen cash envelope id, with "" meaning none. getRedEnvelopeAmount resolves it against
     * confirmModel's list.
     */
    private String redEnvelopeId = "";

    InvestDetailModel detailModel;
    OrderConfirmModel confirmModel;
    private OrderCommitModel orderModel;

    boolean interestTicketEnabled = true;

    /**
     * 应用数据&绑定布局
     */
    private void bindOrderData() {
        titleText.setText(detailModel.getTitle());
        String period = detailModel.getRepayPeriod() + detailModel.getRepayUnitChange();
        periodText.setText(period);
        yearRateText.setText(detailModel.getYearRate() + "%");
        if (detailModel.getIsMakeOver().equals("1")) {
            makeOverText.setVisibility(View.VISIBLE);
        } else {
            makeOverText.setVisibility(View.GONE);
        }
        currentPriceTotalText.setText(detailModel.getCurrentPriceTotalStr());
        // Min and step prices are held in cents and shown in yuan by integer division. Example:
        // getMinPrice 10000 and getStepPrice 10000 give "（100元起投,100元递增）". Any remainder below 100
        // cents is dropped.
        priceRangeText.setText("（" + (confirmModel.getMinPrice() / 100) + "元起投,"
                + (confirmModel.getStepPrice() / 100) + "元递增）");
        if (sourceType.equals("sjzx")) {
            currentPriceTotalText.setVisibility(View.GONE);
            priceTotalLabel.setVisibility(View.GONE);
            priceRangeText.setText("起投金额：" + (confirmModel.getMinPrice() / 100) + "起投,"
                    + (confirmModel.getStepPrice() / 100) + "递增");
        }

        // 服务协议URL
        agreementUrl = ServerConfig.appUrl + confirmModel.getAgreementUrl();

        // The amount is prefilled from the confirm model. The fromDebt branch below replaces it
        // with the same value divided by 100.
        String amount = confirmModel.getAmount();
        amountInput.setText(amount);
        deductionText.setText("抵扣" + MoneyFormat.toChineseCurrency(0L) + "元");
        deductionMinusText.setText("-" + MoneyFormat.toChineseCurrency(0L) + "元");

        // Transfer orders show the debt layout and lock the amount field. Example: amount "50000"
        // is shown as "500". If parsing fails, the stack trace is printed and the raw value stays
        // in the field.
        if (this.getIntent().getBooleanExtra("fromDebt", false)) {
            normalPriceLayout.setVisibility(View.GONE);
            debtLayout.setVisibility(View.VISIBLE);
            try {
                amountInput.setText(Integer.parseInt(confirmModel.getAmount()) / 100 + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String preLeft;
            preLeft = "转让金额：";
            // Only the value after the label is styled, because the span starts at
            // preLeft.length(). With largeValue false it gets the gray3 colour at normal size.
            debtTransferText.setText(buildHighlightedText(preLeft + detailModel.getPriceAmountStr() + "元", preLeft.length(), false));
            preLeft = "预期年化收益率：";
            debtPriceText.setText(buildHighlightedText(preLeft + detailModel.getYearRateStr(), preLeft.length(), false));
            preLeft = "剩余期限：";
            debtRemainText.setText(buildHighlightedText(preLeft + detailModel.getEndMonthDay(), preLeft.length(), false));
            preLeft = "额外收益：";
            debtExtraText.setText(buildHighlightedText(preLeft + detailModel.getInterestsStr() + "元", preLeft.length(), false));
            amountInput.setEnabled(false);
        } else {
            normalPriceLayout.setVisibility(View.VISIBLE);
            debtLayout.setVisibility(View.GONE);
            amountInput.setEnabled(true);
        }

        // The coupon row appears when either tickets or reds are allowed. The label is narrowed to
        // the one allowed kind, and when both are allowed it keeps "红包/加息券" from initViews.
        if (detailModel.getIsUseInterestTicket() == 1 || confirmModel.getIsCanUseRed() == 1) {
            couponLayout.setVisibility(View.VISIBLE);
            if (detailModel.getIsUseInterestTicket() != 1) {
                couponTypeText.setText("红包");
            }
            if (confirmModel.getIsCanUseRed() != 1) {
                couponTypeText.setText("加息券");
            }
        } else {
            couponLayout.setVisibility(View.GONE);
        }

        // This runs last so the balance and deduction labels are computed from the amount just
        // placed in the field.
        refreshIntegralViews();
    }

    /**
     * refreshPayAmount runs first, so payAmount here uses integralDeduction as it stood before the
     * two calcIntegralDeduction calls below, which may update it. Layouts are only ever hidden
     * here. A zero flag for integral or reds hides both the main and the extra row.
     */
    final void refreshIntegralViews() {

        refreshPayAmount();
        integralDeductionText.setText("积分抵扣（现有" + confirmModel.getCanUseIntegral() + "）");
        // Setting this text fires the deduction watcher registered in initViews.
        integralInput.setText((calcIntegralDeduction()) + "");
        deductionMinusText.setText(MoneyFormat.toChineseCurrency(-calcIntegralDeduction()) + "元");
        xjRedText.setText("现金红包（现有￥" + MoneyFormat.formatNumber(confirmModel.getXjRedAmount()) + "）");
        xjRedAmountText.setText(MoneyFormat.toChineseCurrency(-confirmModel.getTheXjBestAmount()) + "元");
        tzRedText.setText("投资红包（现有￥" + MoneyFormat.formatNumber(confirmModel.getTzRedAmountDollar()) + "）");
        tzRedAmountText.setText(MoneyFormat.toChineseCurrency(
                -confirmModel.getTheBestTzRedAmount()) + "元");
        availableBalanceText.setText("可用余额（现有￥" + MoneyFormat.formatNumber(confirmModel.getCurveAmount()) + "）");
        // For continuation items, the balance label is replaced by the already invested amount.
        if (confirmModel.getIsContinueItem() == 1) {
            availableBalanceText.setText("已投金额（续投专用￥" + confirmModel.getYetTradeAmount() + "）");
        }

        if (confirmModel.getIsCanUseIntegral() == 0) {
            integralLayout.setVisibility(View.GONE);
            integralExtraLayout.setVisibility(View.GONE);
        }

        if (confirmModel.getIsCanUseRed() == 0) {
            xjRedLayout.setVisibility(View.GONE);
            xjRedExtraLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Styles content from offsetStart to its end. largeValue true enlarges the text by 1.2 and
     * uses highlightBlue, otherwise gray3 is used. The colour is read through
     * getResources().getColor.
     */
    private SpannableString buildHighlightedText(CharSequence content, int offsetStart, boolean largeValue) {
        SpannableString builder =new SpannableString(content);
        int color = R.color.gray3;
        if (largeValue) {
            builder.setSpan(new RelativeSizeSpan(1.2f), offsetStart, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            color = R.color.highlightBlue;
        }
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(color)), offsetStart, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Returns the amount of the selected cash envelope, or 0 when none is selected or no list
     * entry has that id. The first matching entry wins.
     */
    private long getRedEnvelopeAmount() {
        long result = 0;
        if (!redEnvelopeId.equals("")) {
            for (XjRedbagModel bag : confirmModel.getXjRedList()) {
                if (bag.getRedEnvelopeId().equals(redEnvelopeId)) {
                    result = bag.getAmount();
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Computes the largest usable integral: the amount in cents minus red packets, floored to a
     * multiple of 100, then capped at the available integral also floored to 100. Example: 100000
     * minus a 5000 red gives 95000. With 30050 available, the cap is 30000, so 30000 is returned.
     * There is no floor at zero, so reds larger than the amount give a negative value.
     */
    final long calcIntegralDeduction() {
        // 减红包
        long redAmount = 0;
        if (tzRedSwitch.isChecked()) {
            redAmount = confirmModel.getTheBestTzRedAmount();
        }
        redAmount = redAmount + getRedEnvelopeAmount();
        // Red amounts, both the investment red and the cash envelope, are ignored entirely unless
        // the confirm model allows reds.
        if (confirmModel.getIsCanUseRed() != 1) {
            redAmount = 0;
        }

        // An empty field counts as zero before parsing.
        String curVal = amountInput.getInputText();
        if (curVal.equals("")) {
            curVal = "0";
        }
        long usedAmount = MoneyFormat.parseAmount(curVal) - redAmount; // 单位分
        usedAmount = usedAmount / 100 * 100;
        if (usedAmount > confirmModel.getCanUseIntegral() / 100 * 100) {
            usedAmount = confirmModel.getCanUseIntegral() / 100 * 100;
        }
        // This is the overwrite rule described on the field: integralDeduction follows the new cap
        // only while it was untouched since the last call.
        if (lastIntegralDeduction == integralDeduction) {
            integralDeduction = usedAmount / 100 * 100;
        }
        lastIntegralDeduction = usedAmount / 100 * 100;

        // The returned cap is independent of integralDeduction. submitInvest compares the typed
        // deduction against it.
        return usedAmount;
    }

    /**
     * Formula: payAmount = amount − cash envelope − investment red (only if reds are allowed and
     * the switch is on) − integralDeduction (only if integral is allowed and its switch is on).
     * The balance line then shows the smaller of payAmount and the balance.
     */
    final void refreshPayAmount() {
        String curVal = amountInput.getInputText();
        if (curVal.equals("")) {
            curVal = "0";
        }
        // 整数投资金额
        payAmount = MoneyFormat.parseAmount(curVal);

        // 减红包
        if (confirmModel.getIsCanUseRed() == 1) {
            payAmount -= getRedEnvelopeAmount();
            if (tzRedSwitch.isChecked()) {
                payAmount -= confirmModel.getTheBestTzRedAmount();
            }
        }

        // 减积分抵扣
        if (confirmModel.getIsCanUseIntegral() != 0) {
            if (integralSwitch.isChecked()) {
                payAmount -= integralDeduction;
            }
        }

        try {
            String balance = confirmModel.getCurveAmount();
            // The balance is parsed as a decimal yuan string and rounded to cents. Example:
            // "123.45" gives 12345, and "" counts as 0. A parse error is caught below and leaves
            // the label unchanged.
            long balanceAmount = balance.equals("") ? 0 : Math.round(Double.parseDouble(balance) * 100);
            if (payAmount > balanceAmount) {
                balanceDeductionText.setText(MoneyFormat.toChineseCurrency(-balanceAmount) + "元");
            } else {
                balanceDeductionText.setText(MoneyFormat.toChineseCurrency(-payAmount) + "元");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen with the back animations. The headleft button and the back key both come
     * here.
     */
    @Override
    protected void goBack() {
        this.finish();
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled by goBack instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * initViews reads confirmModel for the red switch default and ends in bindOrderData. All
     * lookups must therefore finish before that call.
     */
    @Override
    protected void initViews() {
        initTitleBar("订单确认", "", 0);

        titleText = (TextView) findViewById(R.id.order_commit_investTitle);
        periodText = (TextView) findViewById(R.id.order_commit_investRepayPeriod);
        makeOverText = (TextView) findViewById(R.id.order_commit_isMakeOver);
        yearRateText = (TextView) findViewById(R.id.order_commit_investRate);
        priceTotalLabel = (TextView) findViewById(R.id.order_commit_price_total_label);
        currentPriceTotalText = (TextView) findViewById(R.id.order_commit_current_price_total);
        currentPriceLayout = (LinearLayout) findViewById(R.id.order_commit_current_price_layout);
        priceRangeText = (TextView) findViewById(R.id.order_commit_price_range);
        integralDeductionText = (TextView) findViewById(R.id.order_commit_integral_deduction);
        deductionMinusText = (TextView) findViewById(R.id.order_commit_deduction_minus);
        deductionText = (TextView) findViewById(R.id.order_commit_deduction_text);
        xjRedText = (TextView) findViewById(R.id.order_commit_xjRedText);
        xjRedAmountText = (TextView) findViewById(R.id.order_commit_xjRedAmountText);
        tzRedText = (TextView) findViewById(R.id.order_commit_tzRedText);
        tzRedAmountText = (TextView) findViewById(R.id.order_commit_tzRedAmountText);
        availableBalanceText = (TextView) findViewById(R.id.order_commit_availableBalance_text);
        balanceDeductionText = (TextView) findViewById(R.id.order_commit_balanceDeductionText);
        placeholderText = (TextView) findViewById(R.id.order_commit_placeholder_text);
        placeholderText2 = (TextView) findViewById(R.id.order_commit_placeholder_text2);
        placeholderText3 = (TextView) findViewById(R.id.order_commit_placeholder_text3);
        agreementLink = (TextView) findViewById(R.id.order_commit_agreement_link);
        agreementLink.setOnClickListener(this);
        confirmButton = (Button) findViewById(R.id.order_commit_confirm_btn);

        amountInput = (MoneyEditText) findViewById(R.id.order_commit_amount_input);
        integralInput = (EditText) findViewById(R.id.order_commit_integral_deduction_input);
        clearAmountButton = (ImageView) findViewById(R.id.order_commit_amount_clear_btn);

        integralLayout = (LinearLayout) findViewById(R.id.order_commit_integral_deduction_layout);
        // The main integral and cash red rows start hidden while their extra rows start visible.
        // refreshIntegralViews can only hide the extras.
        integralLayout.setVisibility(View.GONE);
        integralExtraLayout = (LinearLayout) findViewById(R.id.order_commit_deduction_extra_layout);
        integralExtraLayout.setVisibility(View.VISIBLE);
        xjRedLayout = (LinearLayout) findViewById(R.id.order_commit_xjRedLayout);
        xjRedLayout.setVisibility(View.GONE);
        xjRedExtraLayout = (LinearLayout) findViewById(R.id.order_commit_xjRed_extra_layout);
        xjRedExtraLayout.setVisibility(View.VISIBLE);
        integralSwitch = (SwitchButton) findViewById(R.id.order_commit_integral_toggle);
        integralSwitch.setChecked(false);
        fixedSwitch = (SwitchButton) findViewById(R.id.order_commit_fixed_toggle);
        // This switch is forced on and disabled, so the user cannot change it.
        fixedSwitch.setChecked(true);
        fixedSwitch.setEnabled(false);
        tzRedSwitch = (SwitchButton) findViewById(R.id.order_commit_tzRed_toggle);
        // The investment red switch starts on, unless the best investment red amount is 0.
        tzRedSwitch.setChecked(true);
        if (confirmModel.getTheBestTzRedAmount() == 0) {
            tzRedSwitch.setChecked(false);
        }

        clearAmountButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        normalPriceLayout = (LinearLayout) findViewById(R.id.order_commit_normal_price_layout);
        normalPriceLayout.setVisibility(View.VISIBLE);
        debtLayout = (LinearLayout) findViewById(R.id.order_commit_current_debt_layout);
        debtPriceText = (TextView) findViewById(R.id.order_commit_price_debt_price);
        debtTransferText = (TextView) findViewById(R.id.order_commit_price_debt_transfer);
        debtExtraText = (TextView) findViewById(R.id.order_commit_price_debt_extra);
        debtRemainText = (TextView) findViewById(R.id.order_commit_price_debt_remain);

        couponLayout = (LinearLayout) findViewById(R.id.order_commit_coupon_layout);
        couponLayout.setOnClickListener(this);
        couponSelectText = (TextView) findViewById(R.id.order_commit_coupon_selected);
        couponTypeText = (TextView) findViewById(R.id.order_commit_coupon_type);
        // This generic label covers both coupon kinds. bindOrderData narrows it when only one kind
        // applies.
        couponTypeText.setText("红包/加息券");

        // 积分抵扣开关
        integralSwitch.setOnCheckedChangeListener(new OrderCommitVisibilityListener(this));

        // 投资红包开关
        tzRedSwitch.setOnCheckedChangeListener(new OrderCommitRedPacketCheckListener(this));

        fixedSwitch.setOnCheckedChangeListener(new OrderCommitNoopCheckListener(this));

        // 输入金额，输入积分抵扣输入
        amountInput.addTextChangedListener(new OrderCommitInputWatcher(this));
        // Both watchers are registered before bindOrderData, so the setText calls made during
        // binding already trigger them.
        integralInput.addTextChangedListener(new OrderCommitDeductionWatcher(this));

        // Binding runs last, because it writes into every view found above.
        bindOrderData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity in the application's activity list.
        ZalmeniaAppliction.getInstance().addActivity(this);
        setContentView(R.layout.order_commit);

        sourceType = getIntent().getStringExtra("type");
        if (sourceType == null) {
            sourceType = "";
        }

        // A missing model is replaced by an empty OrderCommitModel, so the getters below still
        // have an object to read.
        orderModel = (OrderCommitModel) getIntent().getSerializableExtra("model");
        if (orderModel == null) {
            orderModel = new OrderCommitModel();
        }
        detailModel = orderModel.getDetailModel();
        // initViews reads confirmModel, so both models must be assigned before it runs.
        confirmModel = orderModel.getConfirmModel();
        // The seed comes from getCanDeductionIntegral while integralDeduction starts at 0. With a
        // nonzero seed, the first calcIntegralDeduction sees them unequal and leaves
        // integralDeduction at 0.
        lastIntegralDeduction = confirmModel.getCanDeductionIntegral();
        initViews();
    }

    /**
     * Clears any chosen coupon and validates the amount as whole yuan before requesting a new
     * confirmation. Example: min price 10000 makes the minimum 100. "50" fails the minimum, and
     * "250" fails the multiple-of-100 rule, which is only checked at or above the minimum.
     * Non-numeric input fails silently through the catch.
     */
    final void submitConfirmInvest() {
        interestTicketId = "";
        redEnvelopeId = "";
        couponSelectText.setText("选择");
        detailModel.setInterestTicketInfo("");

        String curVal = amountInput.getInputText();
        boolean isError = false;
        try {
            int miniAmount = confirmModel.getMinPrice() / 100;
            if (curVal.equals("")) {
                curVal = "0";
            }
            int inputAmount = Integer.parseInt(curVal);
            if (inputAmount < miniAmount) {
                showToast("起投金额为" + miniAmount);
                isError = true;
            }

            if (inputAmount % 100 != 0 && inputAmount >= miniAmount) {
                showToast("投资金额需要是100的倍数");
                isError = true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            isError = true;
        }

        if (!isError) {
            String url = ServerConfig.appUrl + "/confirmInvestVersion2.htm";
            String itemId = confirmModel.getItemId();
            RequestParams params = new RequestParams();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("itemId", itemId);
            map.put("userId", userSession.getUserId());
            map.put("queryItemType", "0");
            map.put("amount", curVal);
            if (!interestTicketId.equals("")) {
                map.put("interestTicket", interestTicketId);
            }

            // Transfer orders switch to the transfer confirmation endpoint and take orderId and
            // itemId from the detail model, replacing the itemId set above.
            if (this.getIntent().getBooleanExtra("fromDebt", false)) {
                url = ServerConfig.appUrl + "/transferConfirmInvestPage.htm";
                map.put("orderId", detailModel.getOrderId());
                map.put("itemId", detailModel.getItemId());
            }
            // The fields travel together as one "message" parameter built by
            // CommonUtils.buildMessage.
            params.put("message", CommonUtils.buildMessage(map));

            // Any requests still pending in the shared client are cancelled before this one is
            // sent.
            HttpClientManager.getInstance().cancelAll();
            HttpClientManager.getInstance().sendRequest(this, url, params, new OrderConfirmCallback(this));
        }
    }

    /**
     * Validates the amount, integral deduction and coupons, then posts the investment. An empty
     * amount defaults to the min price in yuan, or to the current price total when the minimum
     * exceeds it. Example: min 10000 and total 30000 default to "100".
     */
    final void submitInvest() {
        String curVal = amountInput.getInputText();
        long deductionValue = 0;
        boolean isError = false;

        try {
            if (curVal.equals("")) {
                curVal = confirmModel.getMinPrice() / 100 + "";
                if (confirmModel.getMinPrice() > confirmModel.getCurrentPriceTotal()) {
                    curVal = confirmModel.getCurrentPriceTotal() / 100 + "";
                }
            }
            int miniAmount = confirmModel.getMinPrice() / 100;
            if (curVal.equals("")) {
                curVal = "0";
            }
            int inputAmount = Integer.parseInt(curVal);
            // The minimum check is skipped when the min price exceeds the current price total, so
            // a smaller remaining amount is not rejected for being under the minimum.
            if (inputAmount < miniAmount && confirmModel.getMinPrice() <= confirmModel.getCurrentPriceTotal()) {
                showToast("起投金额为" + miniAmount);
                isError = true;
            }
            if (inputAmount % 100 != 0) {
                showToast("投资金额需要是100的倍数");
                isError = true;
            }

            // The typed deduction counts only while the integral switch is on. It must not exceed
            // the cap from calcIntegralDeduction, and that call also updates the deduction state.
            if (integralSwitch.isChecked()) {
                String usedValString = integralInput.getText().toString();
                deductionValue = Integer.parseInt(usedValString.equals("") ? "0" : usedValString);
                if (calcIntegralDeduction() < deductionValue) {
                    showToast("不能大于剩余可用积分");
                    isError = true;
                }
            }

            // When integral use is disallowed, the value is reset to 0, so nothing is deducted or
            // rejected for it.
            if (confirmModel.getIsCanUseIntegral() == 0) {
                deductionValue = 0;
            }
            // Example: a typed deduction of 250 fails here, while 200 passes.
            if (deductionValue % 100 != 0) {
                showToast("积分抵扣请输入100的倍数");
                isError = true;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            isError = true;
        }

        if (!isError) {
            showLoading();
            String url = ServerConfig.appUrl + "/investVersion3.htm";
            String itemId = confirmModel.getItemId();

            RequestParams params = new RequestParams();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("itemId", itemId);
            map.put("userId", userSession.getUserId());
            map.put("queryItemType", "0");
            // investMoney is sent in whole yuan as typed, and useIntegralAmount in the same units
            // as the deduction field. xjRedIds carries at most the one selected envelope id.
            map.put("investMoney", curVal);
            map.put("interest", confirmModel.getTotalIncome());
            map.put("useIntegralAmount", deductionValue + "");
            map.put("xjRedIds", redEnvelopeId);
            map.put("tzRedInfos", confirmModel.getTheBestStr());
            map.put("channel", "10004");
            if (!interestTicketId.equals("")) {
                map.put("interestTicket", interestTicketId);
            }
            // The best red info is sent only while the investment red switch is on. Otherwise it
            // is replaced with "".
            if (!tzRedSwitch.isChecked()) {
                map.put("tzRedInfos", "");
            }

            // Transfer orders add the transfer income and order id, use the detail model's itemId
            // and post to the creditor rights endpoint.
            if (this.getIntent().getBooleanExtra("fromDebt", false)) {
                map.put("transferIncome", detailModel.getInterestsStr());
                map.put("orderId", detailModel.getOrderId());
                map.put("itemId", detailModel.getItemId());
                url = ServerConfig.appUrl + "/confirmCreditorRightsInvest.htm";
            }

            params.put("message", CommonUtils.buildMessage(map));

            HttpClientManager.getInstance().sendRequest(this, url, params, new OrderCommitCallback(this));
        }
    }

    /**
     * Validates the amount the same way as submitConfirmInvest, converts the repay period to days
     * and opens the coupon picker. Example: period 6 with unit code 1002 gives 180, with 1003
     * gives 540 and with 1004 gives 2160. Other codes leave the period as is.
     */
    private void goToSelectCoupon() {
        String curVal = amountInput.getInputText();
        boolean isError = false;
        int days = 0;
        try {
            int miniAmount = confirmModel.getMinPrice() / 100;
            if (curVal.equals("")) {
                curVal = "0";
            }
            int inputAmount = Integer.parseInt(curVal);
            if (inputAmount < miniAmount) {
                showToast("起投金额为" + miniAmount);
                isError = true;
            }

            if (inputAmount % 100 != 0 && inputAmount >= miniAmount) {
                showToast("投资金额需要是100的倍数");
                isError = true;
            }

            // A non-numeric period or unit code is caught as an error, so the picker is not
            // opened.
            days = Integer.parseInt(detailModel.getRepayPeriod());
            if (!detailModel.getRepayUnit().equals("")) {
                switch (Integer.parseInt(detailModel.getRepayUnit())) {
                    case 1003:
                        days = days * 30 * 3;
                        break;
                    case 1002:
                        days = days * 30;
                        break;
                    case 1004:
                        days = days * 30 * 12;
                        break;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            isError = true;
        }

        if (!isError) {
            Intent intent = new Intent(this, SelectCouponAndRedbagActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("investAmount", curVal);
            bundle.putInt("investDays", days);
            bundle.putString("interestTicketId", interestTicketId);
            bundle.putString("redEnvelopeId", redEnvelopeId);
            bundle.putBoolean("isCanUseRed", confirmModel.getIsCanUseRed() == 1 ? true : false);
            bundle.putBoolean("isUseInterestTicket",
                    detailModel.getIsUseInterestTicket() == 1 ? true : false);
            bundle.putBoolean("isUseInvestRed", tzRedSwitch.isChecked());
            // The whole confirm model is passed under this key, so the picker receives the full
            // red list and amounts.
            bundle.putSerializable("xjRedList", confirmModel);
            intent.putExtras(bundle);
            // Request code 11 is matched in onActivityResult.
            startActivityForResult(intent, 11);
        }
    }

    /**
     * 显示提示框，余额不足时引导充值，否则确认付款
     */
    private void confirmPay() {
        String balance = confirmModel.getCurveAmount();
        // Here the balance is parsed with MoneyFormat.parseAmount and compared with payAmount as
        // last set by refreshPayAmount. The insufficient and sufficient cases open dialogs with
        // different listeners.
        long balanceAmount = MoneyFormat.parseAmount(balance.equals("") ? "0" : balance);
        if (payAmount > balanceAmount) {
            PromptDialog.showPrompt(this, "您的账户余额不足，请先充值", "返回修改", "去充值", -1, new OrderCommitLoginListener(this));
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            ForegroundColorSpan purlpleSpanInvest = new ForegroundColorSpan(this.getResources().getColor(R.color.commonred));
            ForegroundColorSpan purlpleSpanBalance = new ForegroundColorSpan(this.getResources().getColor(R.color.commonred));
            // The invest amount and pay amount are shown in the commonred colour inside the
            // confirmation text.
            SpannableString investMoney = new SpannableString(MoneyFormat.formatNumber(amountInput.getInputText()));
            SpannableString balanceStr = new SpannableString(MoneyFormat.toChineseCurrency(payAmount));
            investMoney.setSpan(purlpleSpanInvest, 0, investMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            balanceStr.setSpan(purlpleSpanBalance, 0, balanceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append("当前投资金额：");
            builder.append(investMoney);
            builder.append("元");
            builder.append("\n使用余额付款：");
            builder.append(balanceStr);
            builder.append("元");

            PromptDialog.showPrompt(this, builder, "取消", "确认", -1, new OrderCommitReloginListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.headleft_btn:
                goBack();
                break;
            case R.id.order_commit_coupon_layout:
                goToSelectCoupon();
                break;

            case R.id.order_commit_amount_clear_btn:
                // Clearing the field fires the amount watcher like any other edit.
                amountInput.setText("");
                break;

            case R.id.order_commit_confirm_btn:
                // The confirm button does not submit directly. It only opens the prompt built by
                // confirmPay.
                confirmPay();
                break;

            case R.id.order_commit_agreement_link:
                startActivity(new Intent(this, ShowCommonWebActivity.class).
                        putExtra("url", agreementUrl)
                        .putExtra("title", "服务协议")
                        .putExtra("type", 2));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both ids are reset first, so an OK result without extras clears the selection. If the
        // bundle holds both ids, the ticket wins.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            interestTicketId = "";
            redEnvelopeId = "";
            if (bundle != null) {
                interestTicketId = bundle.getString("interestTicketId");
                redEnvelopeId = bundle.getString("redEnvelopeId");
                if (!interestTicketId.equals("")) {
                    redEnvelopeId = "";
                }
            }
            // Tickets cannot be combined with the investment red packet. Example: ticket "a" with
            // envelope "b" and the switch on ends with both ids empty and the label reset to "选择".
            if (tzRedSwitch.isChecked() && !interestTicketId.equals("")) {
                interestTicketId = "";
                showToast("加息券和红包不能同时使用");
            }
            applyCouponResult(bundle);
        }
    }

    /**
     * 优惠券赋值
     *
     * @param bundle Intent参数
     */
    private void applyCouponResult(Bundle bundle) {
        String extraText = "";
        if (interestTicketId.equals("") && redEnvelopeId.equals("")) {
            extraText = "选择";
            couponSelectText.setText(extraText);
            detailModel.setInterestTicketInfo("");
        } else {
            if (!interestTicketId.equals("")) {
                extraText = "预期加息收益" + bundle.getString("raiseRateProfit") + " 元";
                detailModel.setInterestTicketInfo("预期加息收益（元） "
                        + bundle.getString("raiseRateProfit"));
            } else if (!redEnvelopeId.equals("")) {
                // The envelope's amount is resolved from confirmModel's list through
                // getRedEnvelopeAmount, not taken from the bundle.
                extraText = "抵扣 " + MoneyFormat.toChineseDigits(getRedEnvelopeAmount()) + " 元";
                detailModel.setInterestTicketInfo("");
            }
        }
        couponSelectText.setText(extraText);
        // Refreshing is needed because a chosen envelope lowers the integral cap and the amount to
        // pay.
        refreshDeductionViews();
    }

    /**
     * 刷新积分抵扣、支付显示值
     */
    final void refreshDeductionViews() {
        // calcIntegralDeduction must run before the labels and before refreshPayAmount, so both
        // use the updated integralDeduction. The division and multiplication by 100 floor the
        // displayed value to a multiple of 100.
        calcIntegralDeduction();
        deductionText.setText("抵扣" + MoneyFormat.toChineseCurrency(integralDeduction / 100 * 100) + "元");
        deductionMinusText.setText("-" + MoneyFormat.toChineseCurrency(integralDeduction / 100 * 100) + "元");
        // This setText fires the deduction watcher.
        integralInput.setText(integralDeduction + "");
        refreshPayAmount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking for the analytics agent. onPageStart and onResume here are paired with
        // onPageEnd and onPause in onPause under the same page name.
        MobclickAgent.onPageStart("订单确认");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("订单确认");
        MobclickAgent.onPause(this);
    }
}
