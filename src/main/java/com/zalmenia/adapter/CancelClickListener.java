/*
 * Click handler for a debt row's cancel button: it builds a confirmation dialog with an
 * OrderDialogClickListener wrapping this listener, stores it on the adapter and shows it.
 */
package com.zalmenia.adapter;

import android.view.View;

import com.zalmenia.dialog.SimpleConfirmDialog;
import com.zalmenia.model.DebtAssignmentModel;

class CancelClickListener implements  View.OnClickListener
{
  final DebtTransferAdapter owner;
  // the row this listener was bound to
  final DebtAssignmentModel item;

  CancelClickListener(DebtTransferAdapter adapter, DebtAssignmentModel item)
  {
    owner = adapter;
    this.item = item;
  }

  @Override
public void onClick(View v)
  {
    // Each click replaces the adapter's cancelDialog reference with a newly built dialog.
    owner.cancelDialog = new SimpleConfirmDialog(owner.context, new OrderDialogClickListener(this));
    owner.cancelDialog.show();
  }
}
