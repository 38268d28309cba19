/*
 * Shows a layout-defined image with one button and lets callers attach a separate click action to
 * each; tapping outside closes it. Both views are looked up in onCreate, so the two setters work
 * only after the dialog has been shown.
 */
package com.zalmenia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zalmenia.R;

// 带按钮的image dialog
public class ImageActionDialog extends AlertDialog {
    // 确认按钮
    private Button actionButton;
    private Context context;

    private ImageView imageView;

    public ImageActionDialog(Context context) {
        super(context);

        this.context = context;
    }

    /**
     * 设置确认点击动作
     */
    public void setButtonListener(android.view.View.OnClickListener listener) {

        // A null listener is ignored; the button has no default action, so whether a click
        // dismisses is up to the listener.
        if (listener != null)
            actionButton.setOnClickListener(listener);
    }

    /**
     * 设置image点击动作
     */
    public void setImageListener(android.view.View.OnClickListener listener) {

        if (listener != null)
            imageView.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_action);
        setCanceledOnTouchOutside(true);
        actionButton = (Button) findViewById(R.id.aciton_button);
        imageView = (ImageView) findViewById(R.id.dialog_image);

    }

}
