package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;

import com.zalmenia.util.UserSession;

/**
 * Click listener for guide enter button.
 */
class GuideEnterClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideEnterClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The first-launch flag is cleared before MainActivity opens; this screen is then finished
        // here.
        UserSession.getInstance(activity).setFirstLaunch(false);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
