/*
 * Drives the two-step creation of a gesture. The first valid pattern is stored on the activity and
 * shown in its indicator. The second must equal it before the activity saves the gesture and
 * closes. Patterns that fail the activity's validity check are rejected without advancing the
 * stage.
 */
package com.zalmenia.gesture;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 创建/重绘手势密码监听，监听重绘情况
 */
class GestureEditListener implements PatternListener {
    final GestureEditActivity activity;

    GestureEditListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternDrawn(String password) {
        activity.resetButton.setVisibility(View.VISIBLE);

        // The rejection returns before isFirstStage is cleared, so the user stays in the same
        // stage and the reset button is already visible.
        if (!activity.isValidPattern(password)) {
            activity.hintText.setText("最少连接4个点");
            activity.patternView.clearPathAfter(0);
            return;
        }

        if (activity.isFirstStage) {
            activity.hintText.setText(2131427892);
            activity.firstPattern = password;
            activity.updateIndicator(password);
            activity.patternView.clearPathAfter(0);
            activity.resetButton.setClickable(true);
            activity.resetButton.setText(activity.getString(2131427904));
        } else {
            // On a mismatch firstPattern is kept, so the next drawing is compared with it again.
            // The wrong path is cleared after a delay of 1300 instead of 0, leaving it on screen
            // for a moment.
            if (password.equals(activity.firstPattern)) {
                activity.patternView.clearPathAfter(0);
                activity.saveGesture();
                activity.finish();
            } else {
                activity.hintText.setText("两次绘制不一样");
                Animation animation = AnimationUtils.loadAnimation(activity, 2130968600);
                activity.hintText.startAnimation(animation);
                activity.patternView.clearPathAfter(1300);
            }
        }
        // Runs after either branch, so from now on every valid drawing is treated as the
        // confirmation of firstPattern.
        activity.isFirstStage = false;

    }

    @Override
    public void onMatch() {
        // do nothing
    }

    @Override
    public void onMismatch() {
        // do nothing
    }
}
