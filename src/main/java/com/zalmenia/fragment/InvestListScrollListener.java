/*
 * Keeps the floating status bar of the invest list in step with scrolling. While the first visible
 * row is past position 0, it records that row as the selected item, labels the bar from the row's
 * type, and shows the bar only when the list's top is at or above the bar on screen.
 */
package com.zalmenia.fragment;

import android.view.View;
import android.widget.AbsListView;

class InvestListScrollListener implements AbsListView.OnScrollListener {

    final InvestMainFragment fragment;

    InvestListScrollListener(InvestMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // At position 0 the bar is hidden and selectedInvest keeps its last value.
        if (firstVisibleItem > 0) {

            fragment.selectedInvest = fragment.investList.get(firstVisibleItem);
            int statusType = fragment.investList.get(firstVisibleItem).getType();
            // Types outside 0 to 3 leave the bar's text as it was.
            if (statusType == 0)
                fragment.statusText.setText("在售中");
            else if (statusType == 1)
                fragment.statusText.setText("已售罄");
            else if (statusType == 2)
                fragment.statusText.setText("已还款");
            else if (statusType == 3)
                fragment.statusText.setText("预热中");

            // Element 1 of each location array is the on-screen y. The bar shows when the list's
            // top y is not below the bar's y, the list is non-empty and the type is not -1; for
            // example, a list at y 200 and a bar at y 300 give VISIBLE.
            int itemVisibleFlag = View.GONE;
            fragment.listView.getLocationOnScreen(fragment.listLocation);
            fragment.floatingBar.getLocationOnScreen(fragment.floatingLocation);
            if (fragment.listLocation[1] <= fragment.floatingLocation[1] && fragment.investList.size() > 0 && statusType != -1)
                itemVisibleFlag = View.VISIBLE;
            fragment.floatingBar.setVisibility(itemVisibleFlag);
        } else {
            fragment.floatingBar.setVisibility(View.GONE);
        }

    }
}
