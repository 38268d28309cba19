/*
 * Receives the reply to the investment detail request and dismisses the loading indicator first on
 * every path. A success reply is parsed into the activity's detailModel, shown, and its list given
 * to the adapter. An error reply toasts the server's message, and a network failure toasts a fixed
 * string resource.
 */
package com.zalmenia.activity;

import android.widget.Toast;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class InvestManageDetailCallback implements HttpCallback {
	final InvestManageDetailActivity activity;

	InvestManageDetailCallback(InvestManageDetailActivity activity) {
	this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
	 this.activity.dismissLoading();
	   if(DecodeJsonManage.isSuccess(result)) {
		  // The model is stored on the activity before showDetail runs. The adapter's rows are
		  // then read back from it, and notifyDataSetChanged redraws the list with them.
		  this.activity.detailModel = DecodeJsonManage.getInvestManageDetail(result);
	 this.activity.showDetail();
			this.activity.detailAdapter.setModels( this.activity.detailModel.getList());
		this.activity.detailAdapter.notifyDataSetChanged();
		   } else {
	    Toast.makeText( this.activity, DecodeJsonManage.getErrorMsg(result), 0).show();
	   }

	}

	@Override
	public void onFailure(String result, int code) {
		this.activity.dismissLoading();
		Toast.makeText(this.activity, 2131427459, 0).show();
	    }
}
