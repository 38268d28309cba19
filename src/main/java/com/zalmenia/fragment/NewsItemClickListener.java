/*
 * Opens the web screen for a tapped news row, passing that item's detail URL and a fixed title.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.model.NewsModel;

class NewsItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    NewsItemClickListener(NewsListFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        // position is used as an index into fragment.news, so the adapter's rows must map one to
        // one onto that list.
        fragment.startActivity(new Intent(fragment.getActivity(), ShowCommonWebActivity.class).putExtra("url", ((NewsModel)fragment.news.get(position)).getNewDetailUrl()).putExtra("title", "\u62A5\u9053\u8BE6\u60C5"));
    }

    final NewsListFragment fragment;
}
