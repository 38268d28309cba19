package com.zalmenia.adapter;

import android.view.View;

class OrderDialogClickListener implements View.OnClickListener {

    final CancelClickListener holder;


    OrderDialogClickListener(CancelClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog before sending the cancel request for the row the button belongs to.
        holder.owner.cancelDialog.dismiss();
        holder.owner.cancelTransfer(holder.item.getOrderId().toString());
    }
}
