package com.zalmenia.activity;

class MyPointsPageChangeListener implements android.support.v4.view.aq {

    final MyPointsActivity activity;

    MyPointsPageChangeListener(MyPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
    }

    // 滑动完成，高亮当前页对应的圆点
    @Override
    public void a(int position) {
        for (int i = 0; i < activity.dots.length; i++) {
            activity.dots[position].setBackgroundResource(2130838014);
            if (position != i) {
                activity.dots[i].setBackgroundResource(2130838015);
            }
        }
    }

}
