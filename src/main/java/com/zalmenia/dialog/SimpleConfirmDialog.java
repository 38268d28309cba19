/*
 * A fixed-size confirm/cancel dialog: cancel dismisses through ConfirmDialogDismissListener, while
 * confirm runs the listener given to the constructor.
 */
package com.zalmenia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.CommonUtils;

// 简易确认取消dialog 不含静态方法
public class SimpleConfirmDialog extends AlertDialog {

    private Context context;
    private TextView cancelText;
    private TextView confirmText;
    private View.OnClickListener confirmListener;

    public SimpleConfirmDialog(Context context, View.OnClickListener listener) {
        super(context);

        this.context = context;
        // Stored now but attached only in onCreate, once the confirm view exists.
        this.confirmListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_confirm);

        getWindow().setLayout(CommonUtils.dpToPx(context, 300),
                CommonUtils.dpToPx(context, 190));

        cancelText = (TextView) findViewById(R.id.cancel_button);
        confirmText = (TextView) findViewById(R.id.dialog_confirm_button);

        cancelText.setOnClickListener(new ConfirmDialogDismissListener(this));
        // Confirm does not dismiss on its own, so the listener must call dismiss if the dialog
        // should close; a null listener leaves confirm with no action.
        confirmText.setOnClickListener(confirmListener);
    }
}
