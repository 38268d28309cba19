/*
 * Warns that a bank card cannot be deleted until an outstanding amount is withdrawn, shows that
 * amount in red, and notes that bank withdrawals are delayed. The message is built in onCreate
 * from the amount string. The title and hint are cleared, and the close button only dismisses.
 */
package com.zalmenia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.CommonUtils;

// 删除银行卡前的提现提示
public class WithdrawWarningDialog extends AlertDialog {

    private Context context;
    private Button closeButton;
    private TextView titleText;

    private TextView messageText;
    private TextView hintText;

    private SpannableString spannableMessage;
    private String amount;

    public WithdrawWarningDialog(Context context, String amount) {
        super(context);
        this.context = context;
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(CommonUtils.dpToPx(context, 300),
                CommonUtils.dpToPx(context, 300));

        setContentView(R.layout.dialog_withdraw_warning);
        closeButton = (Button) findViewById(R.id.close_button);
        titleText = (TextView) findViewById(R.id.withdraw_title_textview);

        messageText = (TextView) findViewById(R.id.withdraw_message_textview);
        hintText = (TextView) findViewById(R.id.hint_textview);

        // An amount that CommonUtils.parseFloat turns into exactly 0 gets the sentence without a
        // figure and without a red span.
        if (CommonUtils.parseFloat(amount) == 0.0F) {
            spannableMessage = new SpannableString(
                    "如需删除该卡，您还需提现金额元。\n由于银行提现有延迟，若金额已全部申请提现，仍无法删除，请稍候再试。");
        } else {
            // The fixed text before the amount is 14 characters long, so the span runs from index
            // 14 to 14 plus the amount's length; for "250.00" that is 14 to 20. Changing that
            // prefix means changing these offsets.
            spannableMessage = new SpannableString("如需删除该卡，您还需提现金额"
                    + amount + "元。\n由于银行提现有延迟，若金额已全部申请提现，仍无法删除，请稍候再试。");
            // 金额部分从第14个字符开始标红
            spannableMessage.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(
                            R.color.red)), 14, amount.length() + 14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageText.setText(spannableMessage);
        titleText.setText("");
        hintText.setText("");

        closeButton.setOnClickListener(new WithdrawWarningDismissListener(this));
    }
}
