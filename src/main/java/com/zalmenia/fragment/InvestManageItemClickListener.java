/*
 * Opens the detail screen for a tapped row of InvestManageListFragment, passing the order id and
 * the red-packet flag and title as extras.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.activity.InvestManageDetailActivity;

class InvestManageItemClickListener implements AdapterView.OnItemClickListener {

    final InvestManageListFragment fragment;

    InvestManageItemClickListener(InvestManageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the end of investList, and rows whose order status is "未成标", open
        // nothing.
        if (position < fragment.investList.size() && !fragment.investList.get(position).getOrderStatus().equals("未成标")) {
            Intent intent = new Intent(fragment.getActivity(), InvestManageDetailActivity.class);
            intent.putExtra("id", fragment.investList.get(position).getOrderId());
            intent.putExtra("IsSendRed", fragment.investList.get(position).getIsSendRed());
            intent.putExtra("SendRedTitle", fragment.investList.get(position).getSendRedTitle());
            fragment.startActivity(intent);
        }
    }
}
