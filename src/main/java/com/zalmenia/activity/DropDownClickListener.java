/*
 * On any click, shows UserMoneyActivity's popup view as a drop-down anchored below its header
 * layout.
 */
package com.zalmenia.activity;

import android.view.View;

class DropDownClickListener implements View.OnClickListener {
    final UserMoneyActivity activity;

    DropDownClickListener(UserMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.loadingView.showAsDropDown(activity.headerLayout);

    }
}
