/*
 * Full-screen popup that inflates popup_action and offers a message text plus one click handler
 * shared by its button and icon. The constructor looks up the three views that setActionListener
 * and setMessage write to. The show methods only pass through to PopupWindow.
 */
package com.zalmenia.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmenia.R;

public class ActionPopupWindow extends PopupWindow {

    public ActionPopupWindow(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.popup_action, null);

        setContentView(contentView);
        setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        // Being focusable and outside-touchable lets a touch outside the content, or the back key,
        // close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches and back presses reach
        // PopupWindow's dismiss handling. The zero-alpha color draws nothing.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        imageView = (ImageView) contentView.findViewById(R.id.iv_icon);
        actionButton = (Button) contentView.findViewById(R.id.btn_action);
        messageView = (TextView) contentView.findViewById(R.id.tv_action_message);
    }

    public void setActionListener(View.OnClickListener listener) {
        // A null listener leaves any earlier listener in place on both views. It does not clear
        // them.
        if (listener != null) {
            actionButton.setOnClickListener(listener);
            imageView.setOnClickListener(listener);
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    private Context context;
    private View contentView;
    private ImageView imageView;
    private Button actionButton;
    private TextView messageView;
}
