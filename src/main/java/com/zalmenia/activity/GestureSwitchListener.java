/*
 * Reacts to the gesture-password switch on the settings screen. Turning it on shows the gesture
 * row and starts setup, and turning it off hides the row and calls toggleGesture. Each change also
 * logs a tracked event.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.zalmenia.util.EventTracker;

class GestureSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final SettingMainActivity activity;

    GestureSwitchListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {//开启
            // SettingMainLoadCallback calls setChecked before it sets needsRefresh to true, so
            // while the flag is false that programmatic change neither starts setup nor toggles.
            if (activity.needsRefresh) {
                activity.gestureItem.setVisibility(View.VISIBLE);
                EventTracker.logEvent("hjb", "手势开关打开");
                activity.startGestureSetup();
            }
        } else { //关闭
            if (activity.needsRefresh) {
                activity.gestureItem.setVisibility(View.GONE);
                EventTracker.logEvent("hjb", "手势开关关闭");
                activity.toggleGesture();
            }
        }
    }
}
