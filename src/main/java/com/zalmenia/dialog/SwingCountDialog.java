/*
 * Shows the user's coupon count in a full-width dialog and reports choices through an
 * OnSelectListener. The constructor sizes the window, inflates and fills the views and attaches
 * listeners, so setCountLayoutVisibility can be called right after construction. The back button,
 * action button and close image each report their view ID, a key press reports 0 and dismiss
 * reports -1. Clicks do not close the dialog; the callback decides what each ID means.
 */
package com.zalmenia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.SwingModel;
import com.zalmenia.util.OnSelectListener;

// 劵数量显示dialog
public class SwingCountDialog extends Dialog {
    private Context context;
    private SwingModel swingModel = null;

    private ImageView closeImageView;
    private View contentView;
    private Button backButton;
    private Button actionButton;

    private TextView countText;
    private LinearLayout countLayout;

    private int position = 0;
    private int count = 0;

    /**
     * Package-private so the three click listeners can read it; they and dismiss skip the call
     * while it is null.
     */
    OnSelectListener callback;

    public void setCallback(OnSelectListener callbackInterface) {
        callback = callbackInterface;
    }

    // 在Dialog关闭时回调-1
    @Override
    public void dismiss() {

        // Reports -1 before the framework dismiss, so the callback hears of the close while the
        // dialog is still showing.
        if (callback != null) {
            callback.onSelect(-1);
        }
        super.dismiss();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, not only Back, reports 0 before the default key handling runs.
        callback.onSelect(0);
        return super.onKeyDown(keyCode, event);
    }

    public SwingCountDialog(Context context, SwingModel model,
                            int swingPosition, int count) {
        super(context, R.style.swing_dialog);
        this.context = context;
        this.swingModel = model;
        this.position = swingPosition;
        this.count = count;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);

        initViews();
        bindListeners();

        setCancelable(true);
        setCanceledOnTouchOutside(false);

    }

    private void bindListeners() {
        backButton.setOnClickListener(new SwingCountButtonListener(this));
        actionButton.setOnClickListener(new SwingCountActionListener(this));
        closeImageView.setOnClickListener(new SwingCountImageListener(this));
    }

    private void initViews() {

        setContentView(R.layout.dialog_swing_count);

        backButton = (Button) findViewById(R.id.back_button);
        actionButton = (Button) findViewById(R.id.action_button);

        countText = (TextView) findViewById(R.id.count_text);

        closeImageView = (ImageView) findViewById(R.id.close_image);
        countLayout = (LinearLayout) findViewById(R.id.count_layout);
        contentView = findViewById(R.id.content_view);

        countText.setText(count + "");

        // For example, count 3 shows "3" with the use-coupon label, while 0 or a negative count
        // shows the get-coupon label.
        if (count > 0) {
            actionButton.setText("使用星河劵");
        } else {
            actionButton.setText("获取星河劵");
        }
    }

    public void setCountLayoutVisibility(int which) {
        // 0 collapses the count row with GONE; any other value shows it.
        if (which == 0) {
            countLayout.setVisibility(View.GONE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
        }
    }
}
