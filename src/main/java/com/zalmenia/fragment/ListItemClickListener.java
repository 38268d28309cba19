/*
 * Item-click listener that HomeFragment.initList sets on the home list; its onItemClick body is
 * empty, so a row tap changes nothing.
 */
package com.zalmenia.fragment;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    ListItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    final HomeFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
