/*
 * Full-screen popup built from popup_message, with a title, subtitle, detail text, icon, close
 * icon and two buttons. The caller supplies both button handlers at construction. The close icon
 * is handled by the window itself through onClick, which dismisses it. After construction, the
 * setters restyle or fill views found in the constructor, and the show methods pass straight
 * through to PopupWindow.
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

/**
 * 消息浮层窗口
 */
public class MessagePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView detailView;
    private ImageView closeButton;
    private Button primaryButton;
    private Button secondaryButton;

    public MessagePopupWindow(Context context, View.OnClickListener primaryListener, View.OnClickListener secondaryListener) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.popup_message, null);

        setContentView(contentView);
        setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(android.view.WindowManager.LayoutParams.MATCH_PARENT);

        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        secondaryButton = (Button) contentView.findViewById(R.id.btn_secondary);
        primaryButton = (Button) contentView.findViewById(R.id.btn_primary);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        subtitleView = (TextView) contentView.findViewById(R.id.tv_subtitle);
        detailView = (TextView) contentView.findViewById(R.id.tv_detail);
        iconView = (ImageView) contentView.findViewById(R.id.iv_icon);

        // With a null listener this class attaches no handler to that button. A tap on it then
        // neither runs caller code nor closes the window.
        if (primaryListener != null) {
            primaryButton.setOnClickListener(primaryListener);
        }

        if (secondaryListener != null) {
            secondaryButton.setOnClickListener(secondaryListener);
        }

        // The window registers itself, so its own onClick receives the close icon's clicks.
        closeButton.setOnClickListener(this);

        setFocusable(true);
        // Outside touches and the back key can close the window, in the same way as the close
        // icon.
        setOutsideTouchable(true);
        // A background drawable is needed for outside-touch dismissal to work. The zero-alpha
        // color keeps the layout's own look.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * One call recolors both the subtitle and the detail text.
     */
    public void setSubtitleColor(int color) {
        subtitleView.setTextColor(color);
        detailView.setTextColor(color);
    }

    /**
     * Sets the drawable as the view's background, not its image source, so it is stretched to the
     * view's bounds.
     */
    public void setIconResource(int resource) {
        iconView.setBackgroundResource(resource);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View view) {
        // The close icon is the only view that routes clicks here. Any other id reaches default
        // and is ignored.
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
