/*
 * Opens the detail page of the tapped news item. The row position indexes the fragment's dynamics
 * list, and that item's detail URL and a fixed title go to ShowCommonWebActivity as the url and
 * title extras.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.model.NewsModel;

class DynamicItemClickListener implements AdapterView.OnItemClickListener {

	final DynamicListFragment fragment;

	DynamicItemClickListener(DynamicListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		NewsModel newsModel = (NewsModel) fragment.dynamics.get(position);

		
		fragment.startActivity(
				new Intent(fragment.getContext(), ShowCommonWebActivity.class)
						.putExtra("url", newsModel.getNewDetailUrl())
						.putExtra("title", "动态详情"));
	}
}
