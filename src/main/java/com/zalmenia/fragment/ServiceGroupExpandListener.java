/*
 * Keeps at most one group open in the service list: expanding a group collapses every other group,
 * so opening group 2 of 4 collapses groups 0, 1 and 3.
 */
package com.zalmenia.fragment;

import android.widget.ExpandableListView;

class ServiceGroupExpandListener
        implements ExpandableListView.OnGroupExpandListener {
    final ServiceFragment owner;

    ServiceGroupExpandListener(ServiceFragment servicefragment) {
        owner = servicefragment;
    }

    public void onGroupExpand(int i) {
        for (int j = 0; j < owner.adapter.getGroupCount(); j++)
            if (i != j)
                owner.listView.collapseGroup(j);

    }
}
