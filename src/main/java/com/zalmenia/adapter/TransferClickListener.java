/*
 * Click handler for a held debt's transfer button: it starts DebtToTransferActivity from the
 * adapter's context, passing the bound row's order id.
 */
package com.zalmenia.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.DebtToTransferActivity;
import com.zalmenia.model.DebtAssignmentModel;

class TransferClickListener implements android.view.View.OnClickListener { 
	final DebtTransferAdapter owner;
	// the row this listener was bound to
	private final DebtAssignmentModel item;

	TransferClickListener(DebtTransferAdapter adapter, DebtAssignmentModel item) { 
		owner = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) { 
    	Intent intent = new Intent(owner.context, DebtToTransferActivity.class);
    	// The receiving activity has to read the extra under this exact key spelling, "tranferId".
    	intent.putExtra("tranferId", item.getOrderId());
    	owner.context.startActivity(intent); 
	}
	
}
