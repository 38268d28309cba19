/*
 * Opens ShowCommonWebActivity for a row's activity link. It passes a "url" built from
 * ServerConfig.appUrl plus the item's activity URL, and a "title" taken from a string resource.
 * The item is looked up in the adapter's list when clicked, not when bound.
 */
package com.zalmenia.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.net.ServerConfig;

class InvestLinkClickListener implements View.OnClickListener {
    final InvestListAdapter adapter;
    private final int position;

    InvestLinkClickListener(InvestListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position must still be valid in adapter.items at click time. If the list was
        // replaced in the meantime, the item at that index in the new list is used.
        adapter.context.startActivity(
                new Intent(adapter.context,
                        ShowCommonWebActivity.class)
                        .putExtra(
                                "url",
                                ServerConfig.appUrl
                                        + adapter.items.get(position).getActivityUrl()
                                        .toString())
                        .putExtra("title",
                                adapter.context.getString(2131427939)));
    }
}
