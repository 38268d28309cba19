/*
 * Forwards a date chosen in the withdrawal date popup. It writes the date text into the form and
 * asks AppointWithdrawActivity to request data for that date, reaching the activity through the
 * AppointInfoCallback that created this listener. A null model is ignored.
 */
package com.zalmenia.activity;

import com.zalmenia.model.AppointWithdrawDateModel;
import com.zalmenia.view.AppointWithdrawDateCallback;

class DateSelectListener implements AppointWithdrawDateCallback {
    final AppointInfoCallback callback;

    DateSelectListener(AppointInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDateSelected(AppointWithdrawDateModel model) {
        if (model != null) {
            callback.activity.dateText.setText(model.getPredictRepayDateStr());
            callback.activity.requestAppointmentTime(model.getPredictRepayDateStr());
        }
    }
}
