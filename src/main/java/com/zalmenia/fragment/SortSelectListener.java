/*
 * Receives sort changes from InvestManageActivity for one tab. It stores the field, maps position
 * 0 to descending order and any other position to ascending, then reloads from page 1 with the new
 * sort.
 */
package com.zalmenia.fragment;

import com.zalmenia.activity.InvestManageFlagCallback;

class SortSelectListener implements InvestManageFlagCallback {

    final InvestManageListFragment fragment;

    SortSelectListener(InvestManageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFlagChanged(int position, String field) {
        fragment.sortField = field;

        // For example, position 1 with "create_date" requests the rows in ascending order of
        // create date.
        if (position == 0)
            fragment.sortOrder = "desc";
        else
            fragment.sortOrder = "asc";

        fragment.loadInvestList(1);
    }
}
