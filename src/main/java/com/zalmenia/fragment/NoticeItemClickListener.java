/*
 * Opens the tapped notice in ShowCommonWebActivity with that row's detail URL and a fixed
 * notice-detail title. The click position indexes newsList directly, so rows must match that list
 * one to one.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.activity.ShowCommonWebActivity;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    NoticeItemClickListener(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    final NoticeListFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.startActivity(new Intent(fragment.getActivity(), ShowCommonWebActivity.class).putExtra("url", fragment.newsList.get(position).getNewDetailUrl()).putExtra("title", "公告详情"));
    }
}
