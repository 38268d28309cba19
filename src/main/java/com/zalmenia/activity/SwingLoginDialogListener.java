/*
 * Handles the login prompt a guest sees after the shake animation. Every selection stops the
 * animation and re-registers the shake detector. Cancel then only closes the dialog; confirm
 * closes it and opens LoginActivity. The screen's fields are reached through the animation
 * listener's swing reference.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.R;
import com.zalmenia.util.OnSelectListener;

class SwingLoginDialogListener implements OnSelectListener
{
    final NewEveryDaySwingAnimationListener outer;

    SwingLoginDialogListener(NewEveryDaySwingAnimationListener outer)
    {
        this.outer = outer;
    }

    @Override
    public void onSelect(int optionId)
    {
        outer.swing.shakeImage.clearAnimation();
        if (outer.swing.shakeDetector != null)
        {
            outer.swing.shakeDetector.register();
        }
        switch (optionId)
        {
        case R.id.cancel:
            outer.swing.ticketDialog.dismiss();
            break;
        case R.id.confirm: // 登陆
            outer.swing.ticketDialog.dismiss();
            Intent intent = new Intent(outer.swing.context, LoginActivity.class);
            outer.swing.startActivity(intent);
            break;
        }
    }
}
