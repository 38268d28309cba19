/*
 * Applies one page of the reward list reply to MyShareRewardActivity. A success reply resets the
 * footer and refresh state, shows the total amount in emptyText, and appends each returned row. An
 * error reply only toasts the server's message. A failure toasts, rolls page back to pageBefore
 * and reports a failed refresh.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.MyRewardMapPageInfoRowModel;
import com.zalmenia.model.MyRewardModel;

import java.util.Iterator;
import java.util.List;

class MyShareRewardCallback implements HttpCallback {
	private final boolean     reload;
	private final int pageBefore;
	final MyShareRewardActivity activity;

	MyShareRewardCallback(MyShareRewardActivity activity, boolean reload, int pageBefore) {
	 this.activity = activity;
		   this.reload = reload;
		this.pageBefore = pageBefore;
	}

	@Override
	public void onSuccess(String datas) {
		this.activity.dismissLoading();
		if(DecodeJsonManage.isSuccess(datas)) {
		 MyRewardModel rewardModel = DecodeJsonManage.getMyRewardModel(datas);
		 this.activity.listView.resetFooter();
		 this.activity.refreshLayout.showResult(0);
		 this.activity.dismissLoading();
		   this.activity.emptyText.setText(rewardModel.getMap().getSumMoney());
		  // When reload is false the shown rows are dropped, and the adapter is told before the
		  // new page arrives. When reload is true, the page is appended to the rows already shown.
		  if(!this.reload) {
		   this.activity.rewardList.clear();
		   if(this.activity.rewardAdapter != null) {
			  this.activity.rewardAdapter.notifyDataSetChanged();
		   }
		  }

		 List rows = rewardModel.getMap().getPageInfo().getRows();
		 // A missing or empty page closes further loading, and any rows reopen it, so a later pull
		 // can fetch the next page.
		 if(rows != null && rows.size() != 0) {
		  Iterator iterator = rows.iterator();

			while(true) {
				 if(!iterator.hasNext()) {
					 this.activity.listView.setIscloseload(false);
					break;
				 }

				  MyRewardMapPageInfoRowModel row = (MyRewardMapPageInfoRowModel)iterator.next();
				    // Each added row starts unchecked, marked with the string "0".
				    row.setIsCheck("0");
				     this.activity.rewardList.add(row);
			     }
		  } else {
		  this.activity.listView.setIscloseload(true);
		 }

	     // The header is updated from the combined list, so an empty page after earlier rows still
	     // counts as non-empty.
	     this.activity.updateHeader(this.activity.rewardList.size() == 0);
		    if(this.activity.rewardAdapter != null) {
			 this.activity.rewardAdapter.notifyDataSetChanged();
		  }
		} else {
		 this.activity.showToast(DecodeJsonManage.getErrorMsg(datas));
	 }

	}

	@Override
	public void onFailure(String result, int code) {
	 this.activity.dismissLoading();
		this.activity.showToast(2131427459);
		// The rows shown stay, so the next pull goes on from the page they reached.
		this.activity.page = this.pageBefore;
		this.activity.listView.resetFooter();
		this.activity.refreshLayout.showResult(1);
	  }
    }
