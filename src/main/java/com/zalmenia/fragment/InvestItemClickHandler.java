/*
 * Handles taps inside a row of the invest list fragment, telling them apart by the id of the view
 * that was hit. The more link opens the full list for that row's group, and the row body opens the
 * detail screen for that item. Both read the row from the fragment's investList by position, so
 * the position must index that list.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.view.View;

import com.zalmenia.R;
import com.zalmenia.activity.InvestDetailsActivity;
import com.zalmenia.activity.InvestListActivity;
import com.zalmenia.adapter.InvestItemCallback;

class InvestItemClickHandler implements InvestItemCallback {

    final InvestMainFragment fragment;

    InvestItemClickHandler(InvestMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.textView_more: {
                // Float values other than 0 to 3 leave the label empty, so the title ends with
                // empty full-width brackets; a value of 1 with title "X" gives "X（已售罄）".
                String statusLabel = "";

                if (fragment.investList.get(position).getFloatValue() == 0)
                    statusLabel = "在售中";
                else if (fragment.investList.get(position).getFloatValue() == 1)
                    statusLabel = "已售罄";
                else if (fragment.investList.get(position).getFloatValue() == 2)
                    statusLabel = "已还款";
                else if (fragment.investList.get(position).getFloatValue() == 3)
                    statusLabel = "预热中";

                // The status extra comes from getStatus while the label comes from getFloatValue;
                // the fragment's type goes along as well.
                Intent intent = new Intent(fragment.getActivity(),
                        InvestListActivity.class)
                        .putExtra("status", fragment.investList.get(position).getStatus())
                        .putExtra("type", fragment.type)
                        .putExtra("title", fragment.title + "（" + statusLabel + "）");
                fragment.startActivity(intent);
            }
            break;
            // beforeStartActivity runs before the detail screen starts; the item id and the list type
            // travel as extras.
            case R.id.layout_item:
                fragment.beforeStartActivity();
                Intent intent = new Intent(fragment.getActivity(),
                        InvestDetailsActivity.class)
                        .putExtra("itemId", fragment.investList.get(position).getId())
                        .putExtra("type", fragment.type);
                fragment.startActivity(intent);
                break;
        }
    }
}
