/*
 * Shows a confirmation before a goods item is exchanged, with one of two layouts picked in
 * onCreate from the verify flag. When the flag is set, the goods details are hidden and a notice
 * says exchange is unavailable because the account's phone number is not verified, and the action
 * button offers phone verification. Otherwise the prize name, consumption amount and formatted
 * phone are filled in. Views are only looked up in onCreate, so setActionListener must be called
 * after the dialog is shown; the close button is wired here to dismiss.
 */
package com.zalmenia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.GoodsModel;
import com.zalmenia.util.CommonUtils;

// 兑换dialog
public class ExchangeDialog extends AlertDialog {

    private Context context;
    private boolean verifyPhone = false;
    private GoodsModel goods;
    private String phone = "";

    // 确认按钮
    private Button actionButton;
    private Button closeButton;

    // 标题
    private TextView titleText;
    // 奖品名称
    private TextView prizeNameText;
    // 原因
    private TextView reasonText;
    // 消耗数量
    private TextView consumeText;

    private LinearLayout contentLayout;

    private TextView phoneText;

    public ExchangeDialog(Context context, boolean verify, String phone, GoodsModel goods) {

        super(context);

        this.context = context;
        this.verifyPhone = verify;
        this.goods = goods;
        this.phone = phone;
    }

    // 显示手机未认证界面
    private void showPhoneVerifyRequired() {

        // INVISIBLE keeps the content block's space in the layout, whereas the prize name and
        // consumption lines are collapsed with GONE.
        contentLayout.setVisibility(View.INVISIBLE);
        prizeNameText.setVisibility(View.GONE);
        consumeText.setVisibility(View.GONE);

        titleText.setText("暂时无法兑换");
        reasonText.setText("原因:\n您的星河账号暂未认证手机号码,无法充值。");
    }

    // 显示兑换商品信息
    private void showGoodsInfo() {
        prizeNameText.setText(goods.getPrizeName());
        // Appending "" turns the value into a String, so setText never receives a bare int, which
        // it would treat as a string resource ID.
        consumeText.setText(goods.getConsume() + "");
        phoneText.setText(CommonUtils.formatPhone(phone));
    }

    // 设置确认点击动作
    public void setActionListener(View.OnClickListener listener) {

        // A null listener is ignored and any earlier one stays; actionButton is only assigned in
        // onCreate, so call this after show().
        if (listener != null)
            actionButton.setOnClickListener(listener);
    }

    // 显示弹窗
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);

        getWindow().setLayout(CommonUtils.dpToPx(context, 300),
                CommonUtils.dpToPx(context, 190));

        actionButton = (Button) findViewById(R.id.exchange_action_button);
        closeButton = (Button) findViewById(R.id.exchange_dismiss_button);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);

        consumeText = (TextView) findViewById(R.id.consume_text);
        reasonText = (TextView) findViewById(R.id.reason_textview);
        prizeNameText = (TextView) findViewById(R.id.prize_name_text);
        titleText = (TextView) findViewById(R.id.title_text);

        phoneText = (TextView) findViewById(R.id.phone_textview);

        closeButton.setOnClickListener(new ExchangeDialogDismissListener(this));

        if (verifyPhone) {
            actionButton.setText("去手机认证");
            showPhoneVerifyRequired();

        } else {
            actionButton.setText("确定");
            showGoodsInfo();

        }
    }
}
