package com.zalmenia.activity;

import com.zalmenia.model.AppointWithdrawDateModel;
import com.zalmenia.view.AppointWithdrawDateCallback;

/**
 * Shows the chosen withdrawal date and requests data for it.
 */
class DateSelectListener implements AppointWithdrawDateCallback {
    final AppointInfoCallback activity;

    DateSelectListener(AppointInfoCallback callback) {
        this.activity = callback;
    }

    @Override
    public void onDateSelected(AppointWithdrawDateModel model) {
        // A null selection is ignored.
        if (model != null) {
            // The activity is reached through the callback that created this listener.
            activity.activity.dateText.setText(model.getPredictRepayDateStr());
            activity.activity.requestAppointmentTime(model.getPredictRepayDateStr());
        }
    }
}
