/*
 * Alert dialog for choosing a purchase quantity, showing price times quantity as the total.
 * onCreate builds the views and passes the dialog to four helpers: the minus and plus listeners, a
 * text watcher and a dismiss listener. These read and write the package-visible count, text,
 * total, mQuota and mPrice fields directly. setConfirmListener uses the button found in onCreate,
 * so it must be called after the dialog has been created, for example after show().
 */
package com.zalmenia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.CommonUtils;

public class QuantityDialog extends AlertDialog {
    private Context context;

    public QuantityDialog(Context context, String productName, int mQuota, int price) {
        super(context);
        this.context = context;
        this.mQuota = mQuota;
        this.productName = productName;
        this.mPrice = price;
    }

    /**
     *
     * @return 返回购买数量
     */
    public int getCount(){
        return count;
    }

    /**
     * 设置购买选购点击事件
     * @param confirmListener
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        // A null listener is ignored. Before onCreate, confirm is still null and this call throws.
        if (confirmListener != null) {
            confirm.setOnClickListener(confirmListener);

        }
    }

    EditText text;
    private ImageView decrement;
    private ImageView increment;
    TextView total;
    private TextView productNameTextView;
    /**
     * Starts at 1 and is shown when the dialog opens. The plus button stops at mQuota and the
     * minus button stops at 0.
     */
    int count = 1;
    int mQuota = 0;
    private String productName = "";
    /**
     * Whole-number unit price. For example, count 3 with mPrice 25 shows a total of 75.
     */
    int mPrice=0;
    private Button confirm;
    private Button cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setLayout(
                CommonUtils.dpToPx(context, 300.0F),
                CommonUtils.dpToPx(context, 180.0F));
        setContentView(R.layout.balance_input_dialog);
        // A touch outside the window closes it without going through the cancel button.
        setCanceledOnTouchOutside(true);
        text = (EditText) findViewById(R.id.payValueInput);
        decrement = (ImageView) findViewById(R.id.decrease);
        increment = (ImageView) findViewById(R.id.increase);
        productNameTextView = (TextView) findViewById(R.id.dialogTitle);
        total = (TextView) findViewById(R.id.totalPricetTextView);
        confirm = (Button) findViewById(R.id.confirmButton);
        cancel=(Button) findViewById(R.id.cancelButton);
        InputMethodManager imm = (InputMethodManager) text.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard for the quantity field as the dialog is built.
        imm.showSoftInput(text, InputMethodManager.SHOW_FORCED);
        productNameTextView.setText(productName);
        // This field is written before the watcher is attached below, so this first setText does
        // not run the watcher.
        text.setText("" + count);
        total.setText("" + count * mPrice);
        decrement.setOnClickListener(new QuantityDecrementListener(this));

        increment.setOnClickListener(new QuantityIncrementListener(this));

        // From here on, every change to the field, typed or set by the buttons, recomputes count
        // and total.
        text.addTextChangedListener(new QuantityTextWatcher(this));

        cancel.setOnClickListener(new DismissClickListener(this));
    }



}
