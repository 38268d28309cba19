/*
 * Handles choices on the swing result dialog. Every choice first clears the shake animation and
 * re-registers the shake detector, so the user can shake again. The option id then picks one of
 * four actions: restore the banner, close, share, or move to ticket draws.
 */
package com.zalmenia.activity;

import android.app.Activity;
import android.view.View;

import com.zalmenia.R;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.OnSelectListener;

class NewSwingResultDialogListener implements OnSelectListener
{
    final NewEveryDaySwing swing;

    NewSwingResultDialogListener(NewEveryDaySwing swing)
    {
        this.swing = swing;
    }

    @Override
    public void onSelect(int optionId)
    {
        swing.shakeImage.clearAnimation();
        if (swing.shakeDetector != null)
        {
            swing.shakeDetector.register();
        }
        switch (optionId)
        {
        // -1 is not a view id. It shows the banner and resets the shake image background without
        // dismissing the dialog.
        case -1:
            if (swing.bannerView != null)
            {
                swing.bannerView.setVisibility(View.VISIBLE);
            }
            swing.shakeImage.setBackgroundResource(2130838113);
            break;
        case R.id.close_image: // 取消
            swing.resultDialog.dismiss();
            break;
        case R.id.back_button: // 确定
            swing.resultDialog.dismiss();
            swing.doShare(swing.shareLayout);
            break;
        case R.id.action_button:
            swing.resultDialog.dismiss();
            // With prize tickets left, the next draw is marked to spend one. With none,
            // NavigationHandler is given result 104. The cast requires swing.context to be an
            // Activity.
            if (swing.prizeCount > 0)
            {
                swing.useTicket = true;
            }
            else
            {
                NavigationHandler handler = new NavigationHandler((Activity) swing.context);
                handler.onResult("", 104);
            }
            break;
        }
    }
}
