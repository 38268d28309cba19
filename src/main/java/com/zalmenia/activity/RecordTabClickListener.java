package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.R;

/**
 * Maps each record tab button to a pager page: all 0, fail 1, wait-execute 2, final 3. Clicks from
 * any other view are ignored.
 */
class RecordTabClickListener implements View.OnClickListener {

    final AppointWithdrawRecordActivity activity;

    RecordTabClickListener(AppointWithdrawRecordActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activityReservationWithdrawRecordAllRecordButton:
                activity.pager.setCurrentItem(0);
                break;

            case R.id.activityReservationWithdrawRecordFailRecordButton:
                activity.pager.setCurrentItem(1);
                break;

            case R.id.activityReservationWithdrawRecordWaitExecuteRecordButton:
                activity.pager.setCurrentItem(2);
                break;

            case R.id.activityReservationWithdrawRecordFinalRecordButton:
                activity.pager.setCurrentItem(3);
                break;

            default:
                break;
        }
    }

}
