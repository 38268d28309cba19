package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.R;

/**
 * Click listener for withdrawal list tabs.
 */
class GetcashListTabClickListener implements View.OnClickListener {

    final GetcashListActivity activity;

    GetcashListTabClickListener(GetcashListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tab opens its page, in the order of the tabs. Unknown ids are ignored.
        switch (view.getId()) {
            case R.id.tv_btn_getcash_all:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.tv_btn_getcash_pending:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.tv_btn_getcash_passed:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.tv_btn_getcash_failed:
                activity.viewPager.setCurrentItem(3);
                break;
        }
    }
}
