package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.R;

/**
 * Maps each record tab to its pager page, tab1 to page 0 through tab4 to page 3. Clicks from any
 * other view are ignored.
 */
class RecordTabClickListener implements View.OnClickListener {

    final AppointWithdrawRecordActivity activity;

    RecordTabClickListener(AppointWithdrawRecordActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                activity.pager.setCurrentItem(0);
                break;

            case R.id.tab2:
                activity.pager.setCurrentItem(1);
                break;

            case R.id.tab3:
                activity.pager.setCurrentItem(2);
                break;

            case R.id.tab4:
                activity.pager.setCurrentItem(3);
                break;

            default:
                break;
        }
    }

}
