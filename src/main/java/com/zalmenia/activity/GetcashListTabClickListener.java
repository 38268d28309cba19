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
        // Tab ids map to pages in reverse: fourthTab is page 0 and firstTab is page 3. Unknown ids
        // are ignored.
        switch (view.getId()) {
            case R.id.r2_fourthTab:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.r2_thirdTab:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.r2_secondTab:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.r2_firstTab:
                activity.viewPager.setCurrentItem(3);
                break;
        }
    }
}
