/*
 * Opens InvestManageDetailActivity for a red envelope's order, passing its order id as the id
 * extra through the adapter's context.
 */
package com.zalmenia.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.InvestManageDetailActivity;
import com.zalmenia.model.RedBagMapPageInfoRowModel;

class RedBagClickListener implements View.OnClickListener
{
    
    /**
     * Record captured when the row was bound.
     */
    private final RedBagMapPageInfoRowModel model;
    
    final RedBagAdapter adapter;
    
    RedBagClickListener(RedBagAdapter redBagAdapter, RedBagMapPageInfoRowModel model)
    {
        this.adapter = redBagAdapter;
        this.model = model;
    }
    
    @Override
    public void onClick(View v)
    {
        // getOrderId() must be non-null; an empty id makes the click do nothing.
        if (!model.getOrderId().equals(""))
        {
            adapter.context.startActivity(new Intent(adapter.context, InvestManageDetailActivity.class).putExtra("id",
                model.getOrderId()));
        }
    }
}
