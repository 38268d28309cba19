/*
 * Keeps the dot indicators in step with the banner pager: on selection, the dot at the selected
 * position gets one background resource and every other dot gets another.
 */
package com.zalmenia.activity;

class MyPointsPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final MyPointsActivity activity;

    MyPointsPageChangeListener(MyPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    // 滑动完成，高亮当前页对应的圆点
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < activity.dots.length; i++) {
            // position must be below dots.length, or dots[position] throws.
            activity.dots[position].setBackgroundResource(2130838014);
            if (position != i) {
                activity.dots[i].setBackgroundResource(2130838015);
            }
        }
    }

}
