/*
 * Reacts to the end of the shake animation on the swing screen. A logged-in user sends a message
 * with what set to 10 to the screen's handler. A guest gets a login prompt instead. The listener
 * reads and writes the screen's fields directly, so it works only on the screen that owns
 * shakeImage, handler, shakeDetector and ticketDialog.
 */
package com.zalmenia.activity;

import android.os.Message;
import android.view.animation.Animation;

import com.zalmenia.dialog.ConfirmDialog;
import com.zalmenia.util.UserSession;

/**
 * 每日摇 摇一摇抖动动画回调
 */
class NewEveryDaySwingAnimationListener implements Animation.AnimationListener
{
    final NewEveryDaySwing swing;

    NewEveryDaySwingAnimationListener(NewEveryDaySwing swing)
    {
        this.swing = swing;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        UserSession session = UserSession.getInstance(swing.context);
        if (session.isLogin())
        {
            Message msg = new Message();
            msg.what = 10;
            swing.handler.sendMessage(msg);
        }
        else
        {

            // The shake is stopped and the detector unregistered before prompting, so more shakes
            // cannot restart the animation while the dialog is up. SwingLoginDialogListener
            // registers the detector again on any selection.
            swing.shakeImage.clearAnimation();
            // ticketDialog is reused for the new prompt, so any earlier dialog held there is
            // cancelled first.
            if (swing.ticketDialog != null)
            {
                swing.ticketDialog.cancel();
            }
            if (swing.shakeDetector != null)
            {
                swing.shakeDetector.unregister();
            }
            swing.ticketDialog = new ConfirmDialog(swing.context);
            swing.ticketDialog.setMessage("登录才能摇大奖!");
            swing.ticketDialog.setListener(new SwingLoginDialogListener(this));
            swing.ticketDialog.show();
        }
    }

}
