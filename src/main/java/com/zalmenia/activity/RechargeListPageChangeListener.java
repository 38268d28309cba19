package com.zalmenia.activity;

class RechargeListPageChangeListener implements android.support.v4.view.aq {

    final RechargeListActivity activity;

    RechargeListPageChangeListener(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int state) {

    }

    @Override
    public void a(int position, float offset, int offsetPixels) {

    }

    @Override
    public void a(int index) {
        activity.onTabChange(index);
    }

}
