/*
 * Scroll listener that HomeFragment installs on its list to show the title bar and set its alpha
 * from the scroll offset.
 */
package com.zalmenia.fragment;

import android.view.View;
import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    ListScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    final HomeFragment fragment;

    // Fades the title bar in once the list has scrolled past 150 px.
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        View c = fragment.listView.getChildAt(0);
        if (c != null) {
            int scrollY = 0;
            int firstVisiblePosition = fragment.listView.getFirstVisiblePosition();
            int top = -c.getTop();
            int itemHeight = c.getHeight();

            // Estimates the offset by treating every row above as tall as the first visible child.
            // For example, position 2, height 100 and top -30 give 30 + 200 = 230, so the bar
            // shows with alpha (230 - 150) / 255, about 0.31. Alpha climbs from 0 just past 150 to
            // 1 at 405, and at 150 or below the bar is gone.
            scrollY = top + firstVisiblePosition * itemHeight;
            if (scrollY > 150) {
                fragment.titleBar.setVisibility(View.VISIBLE);
                if (scrollY < 405) {
                    float a = (float) (scrollY - 150);
                    fragment.titleBar.setAlpha(a / 255);
                } else {
                    fragment.titleBar.setAlpha(1f);
                }
            } else {
                fragment.titleBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
