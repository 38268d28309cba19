/*
 * Shows the outcome of a successful exchange and picks its wording from the prize number and a
 * result type. onCreate sizes the window, finds the views, wires the confirm button to open the
 * coupon screen and the close button to dismiss, then fills in the text. The prize-number test
 * runs first and takes priority over the result type.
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
import com.zalmenia.model.ExchangeGoodsMapModel;
import com.zalmenia.util.CommonUtils;

// 兑换结果dialog
public class ExchangeResultDialog extends AlertDialog {

    Context context;

    // 确认按钮
    private Button confirmButton;
    // 关闭按钮
    private Button closeButton;

    // 标题
    private TextView titleText;
    // 描述
    private TextView messageText;
    // 副标题
    private TextView subtitleText;
    // 底部说明
    private TextView footerText;

    private LinearLayout hintLayout;

    // 奖品编号
    private String prizeNum;
    // 奖品名称
    private String prizeName;
    private ExchangeGoodsMapModel goodsModel;
    // 返回结果类型
    private int resultType;

    public ExchangeResultDialog(Context context, String prizeNum,
                                String prizeName, ExchangeGoodsMapModel goodsModel, int resultType) {

        super(context);
        this.context = context;
        this.prizeNum = prizeNum;
        this.prizeName = prizeName;
        this.goodsModel = goodsModel;
        this.resultType = resultType;
    }

    // 根据兑换返回信息不同显示不同提示
    private void showResult(String prizeNum) {

        // 特定奖品编号的兑换提示
        if (prizeNum.contains("PRZ201509010004")) {

            titleText.setText(prizeName + "兑换成功");
            messageText.setText("我们将在兑换成功后的下个工作日充值。");
            subtitleText.setText("");
            footerText.setText("");

        }
        // 结果类型 0
        else if (resultType == 0) {

            titleText.setText(prizeName + "兑换成功");
            messageText.setText("我们将在兑换成功后的下个工作日发放。");
            subtitleText.setText("");
            footerText.setText("您可以到我的账户>我的卡券包查看及使用");
        }
        // 结果类型 1
        else if (resultType == 1) {
            titleText.setText(prizeName + "兑换成功");
            footerText.setText("您可以到我的账户>我的卡券包查看及使用");
            hintLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(CommonUtils.dpToPx(context, 300),
                CommonUtils.dpToPx(context, 200));

        setContentView(R.layout.dialog_exchange_result);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        closeButton = (Button) findViewById(R.id.dismissButton);
        titleText = (TextView) findViewById(R.id.title_textview);
        messageText = (TextView) findViewById(R.id.message_textview);
        subtitleText = (TextView) findViewById(R.id.subtitle);
        footerText = (TextView) findViewById(R.id.footer_textview);
        hintLayout = (LinearLayout) findViewById(R.id.hint_layout);

        confirmButton.setOnClickListener(new CouponCodeClickListener(this));
        closeButton.setOnClickListener(new ExchangeResultDismissListener(this));

        showResult(prizeNum);
    }
}
