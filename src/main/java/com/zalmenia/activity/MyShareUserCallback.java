/*
 * Applies one page of the shared-user list reply to MyShareUserActivity. A success reply shows the
 * first and second counts through makeCountSpan, clears the list unless reload is set, and appends
 * the returned rows. After any reply it picks the empty-state image from the list size, pageUnused
 * and the loaded flag. A failure also toasts, rolls page back to pageBefore and reports a failed
 * refresh.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.MyShareUserMapPageInfoRowModel;
import com.zalmenia.model.MyShareUserModel;

import java.util.Iterator;
import java.util.List;

class MyShareUserCallback implements HttpCallback {
	private final boolean     reload;
	private final int pageBefore;
	final MyShareUserActivity activity;

	MyShareUserCallback(MyShareUserActivity activity, boolean reload, int pageBefore) {
	 this.activity = activity;
		 this.reload = reload;
		this.pageBefore = pageBefore;
	}

	@Override
	public void onSuccess(String result) {
	 this.activity.dismissLoading();
		 // showResult(0) runs before the success check, so an error reply still ends the refresh
		 // as successful and only toasts.
		 this.activity.refreshLayout.showResult(0);
		if(DecodeJsonManage.isSuccess(result)) {
		 MyShareUserModel shareUserModel = DecodeJsonManage.getMyShareUserModel(result);
		  this.activity.emptyText.setText(this.activity.makeCountSpan(String.valueOf(shareUserModel.getMap().getFirstCount()) + "人"));
		 this.activity.countText.setText(this.activity.makeCountSpan(String.valueOf(shareUserModel.getMap().getSecondCount()) + "人"));
		 this.activity.listView.resetFooter();
		  // When reload is false the old rows are dropped, and when it is true the page is
		  // appended.
		  if(!this.reload) {
			this.activity.userList.clear();
		   }

		List    rows = shareUserModel.getMap().getPageInfo().getRows();
		 // No rows closes further loading, and any rows reopen it.
		 if(rows != null && rows.size() != 0) {
		  Iterator iterator = rows.iterator();

			while(true) {
				if(!iterator.hasNext()) {
					 this.activity.listView.setIscloseload(false);
				 	 break;
				     }

				  MyShareUserMapPageInfoRowModel row = (MyShareUserMapPageInfoRowModel)iterator.next();
				     this.activity.userList.add(row);
			   }
		 } else {
				this.activity.listView.setIscloseload(true);
		   }

			if(this.activity.userAdapter != null) {
			this.activity.userAdapter.notifyDataSetChanged();
		 }
		} else {
		 this.activity.showToast(DecodeJsonManage.getErrorMsg(result));
	    }

		  // Empty list and pageUnused 0 sets loaded and shows the first image. Empty list with
		  // pageUnused non-zero shows the second image before loaded, and the first once loaded.
		  // Any rows hide the image. For example, a first reply with no rows and pageUnused 0 sets
		  // loaded, so later empty results keep the first image.
		  if(this.activity.userList.size() == 0 && this.activity.pageUnused == 0) {
			 this.activity.loaded = true;
		 this.activity.emptyImage.setImageDrawable(this.activity.getResources().getDrawable(2130837999));
	 this.activity.emptyImage.setVisibility(View.VISIBLE);
		} else if(!this.activity.loaded && this.activity.userList.size() == 0) {
		this.activity.emptyImage.setImageDrawable(this.activity.getResources().getDrawable(2130838003));
		   this.activity.emptyImage.setVisibility(View.VISIBLE);
		} else if(this.activity.loaded && this.activity.userList.size() == 0) {
		   this.activity.emptyImage.setImageDrawable(this.activity.getResources().getDrawable(2130837999));
		 this.activity.emptyImage.setVisibility(View.VISIBLE);
		  } else {
		 this.activity.emptyImage.setVisibility(View.GONE);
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
		 // This is the same empty-state choice as after a reply, so a failed first load with no
		 // rows and pageUnused 0 also sets loaded.
		 if(this.activity.userList.size() == 0 && this.activity.pageUnused == 0) {
		this.activity.loaded = true;
		    this.activity.emptyImage.setImageDrawable(this.activity.getResources().getDrawable(2130837999));
		this.activity.emptyImage.setVisibility(View.VISIBLE);
		} else if(!this.activity.loaded && this.activity.userList.size() == 0) {
		 this.activity.emptyImage.setImageDrawable(this.activity.getResources().getDrawable(2130838003));
	 this.activity.emptyImage.setVisibility(View.VISIBLE);
		 } else if(this.activity.loaded && this.activity.userList.size() == 0) {
		 this.activity.emptyImage.setImageDrawable(this.activity.getResources().getDrawable(2130837999));
		   this.activity.emptyImage.setVisibility(View.VISIBLE);
		  } else {
		 this.activity.emptyImage.setVisibility(View.GONE);
		  }

	}
}
