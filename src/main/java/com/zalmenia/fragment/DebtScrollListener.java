/*
 * Updates the floating status bar as the debt list scrolls. The debt at the first visible position
 * becomes the selected debt, and its type picks the bar's label. The bar shows only while debts is
 * not empty, the type is not -1, and the list's top sits at or above the bar on screen.
 */
package com.zalmenia.fragment;

import android.view.View;
import android.widget.AbsListView;


class DebtScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    DebtScrollListener(InvestPageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListview, int i)
    {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Position 0 hides the bar; any later position reads debts at that same index.
        if(firstVisibleItem > 0)
        {
            fragment.selectedDebt = fragment.debts.get(firstVisibleItem);
            int status = fragment.debts.get(firstVisibleItem).getType();
            // Any type other than 0, 1 or 2 leaves the previous label in place.
            if(status == 0)
                fragment.statusText.setText("\u5728\u552E\u4E2D");
            else
            if(status == 1)
                fragment.statusText.setText("\u5DF2\u552E\u7F44");
            else
            if(status == 2)
                fragment.statusText.setText("\u5DF2\u8FD8\u6B3E");
            fragment.listView.getLocationOnScreen(fragment.bannerLocation);
            fragment.floatingBar.getLocationOnScreen(fragment.floatingLocation);
            // Index 1 of each location array holds the on-screen y coordinate.
            if(fragment.bannerLocation[1] > fragment.floatingLocation[1])
                fragment.floatingBar.setVisibility(View.GONE);
            else
            if(fragment.debts.size() > 0 && status != -1)
                fragment.floatingBar.setVisibility(View.VISIBLE);
            else
                fragment.floatingBar.setVisibility(View.GONE);
        } else
        {
            fragment.floatingBar.setVisibility(View.GONE);
        }
    }

    final InvestPageFragment fragment;
}
