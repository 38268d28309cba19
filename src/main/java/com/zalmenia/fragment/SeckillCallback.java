/*
 * Turns one seckill-list response into SeckillListFragment state. On success it reads the current
 * user's name and phone and takes the array for the fragment's level from seckillMap. It then
 * rebuilds allItems sorted by killDateNum, largest first, and applies the "my" filter when
 * filterMode is 102. Failures and unsuccessful responses show the network-error view only when no
 * items are already on screen.
 */
package com.zalmenia.fragment;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.view.LoadingDialogHelper;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SeckillCallback implements HttpCallback {
	final SeckillListFragment owner;
	private final int loadCode;

	SeckillCallback(SeckillListFragment owner, int requestCode) {
		this.owner = owner;
		this.loadCode = requestCode;
	}

	@Override
	public void onSuccess(String response) {
		owner.listView.resetFooter();
		owner.refreshLayout.showResult(0);
		// 100: initial load, which showed a loading dialog
		if (loadCode == 100) {
			LoadingDialogHelper.dismissLoading();
		}
		
		if (DecodeJsonManage.isSuccess(response)) {
			try {
				JSONObject root = new JSONObject(response);
				JSONObject root2 = root.optJSONObject("map");
				owner.username = root2.optString("currentUserName");
				owner.usertel = root2.optString("currentUserTel");
				// The key is the level followed by "00"; level "3" reads the array under "300".
				JSONArray allJsonArray = root2.optJSONObject("seckillMap").optJSONArray(owner.level + "00");
				// An empty or missing array keeps the previous items; the empty view appears only
				// when none were loaded before.
				if (allJsonArray == null || allJsonArray.length() == 0) {
					owner.refreshLayout.showResult(0);
					if (owner.allItems == null || owner.allItems.size() == 0) {
						owner.showEmpty();
					}
					
					return;
				}
				
				owner.allItems.clear();
				for (int i = 0; i < allJsonArray.length(); i++) {
					JSONObject jsonItem = (JSONObject)allJsonArray.opt(i);
					SeckillItem item = new SeckillItem(owner);
					item.setKillDateNum(Integer.parseInt(jsonItem.optString("killDateStr")));
					item.setTel(jsonItem.optString("tel"));
					item.setKillDate(jsonItem.optString("killDate"));
					item.setUserName(jsonItem.optString("userName"));
					item.setUserNameStr(jsonItem.optString("userNameStr"));
					item.setKilled(jsonItem.optInt("isKilled"));
					owner.allItems.add(item);
				}
				
				if (owner.allItems != null && owner.allItems.size() > 0) {
					owner.emptyView.setVisibility(View.GONE);
					// reverseOrder inverts SeckillItem's ascending killDateNum order, so numbers
					// 3, 20, 15 end up as 20, 15, 3.
					Collections.sort(owner.allItems, Collections.reverseOrder());
					// In "my" mode (102), myItems is rebuilt from the new allItems, and the empty
					// view shows when nothing matches.
					if (owner.filterMode == 102) {
						owner.filterMyItems();
						if (owner.myItems.size() == 0) {
							owner.showEmpty();
						}
					}
					
					owner.adapter.notifyDataSetChanged();
				} else {
					owner.showEmpty();
				}
				owner.refreshLayout.showResult(0);
				owner.listView.setIscloseload(true);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			owner.listView.resetFooter();
			owner.refreshLayout.showResult(1);
			if (owner.allItems == null || owner.allItems.size() == 0) {
				owner.showNetworkError();
			}
		}
	}

	@Override
	public void onFailure(String errorResponse, int errCode) {
		owner.listView.resetFooter();
		owner.refreshLayout.showResult(0);
		// Only the pull-to-refresh request (101) skips the dismiss, since loadSeckillList shows
		// the loading dialog only for the initial request (100).
		if (loadCode != 101) {
			LoadingDialogHelper.dismissLoading();
		}
		owner.refreshLayout.showResult(1);
		if (owner.allItems == null || owner.allItems.size() == 0) {
			owner.showNetworkError();
		}
	}
}
