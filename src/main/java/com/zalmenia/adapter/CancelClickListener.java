package com.zalmenia.adapter;

import android.view.View;

import com.zalmenia.dialog.ConfirmDialog2;

class CancelClickListener implements  View.OnClickListener
{
  final DebtTransferAdapter owner;

  CancelClickListener(DebtTransferAdapter adapter)
  {
    owner = adapter;
  }

  @Override
public void onClick(View v)
  {
    // Every click builds a new dialog and replaces any earlier one stored on the adapter.
    owner.cancelDialog = new ConfirmDialog2(owner.context, new OrderDialogClickListener(this));
    owner.cancelDialog.show();
  }
}
