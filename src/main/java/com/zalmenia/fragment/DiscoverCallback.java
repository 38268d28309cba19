/*
 * Applies the discover response to DiscoverFragment. It resets the footer and the refresh result,
 * stores the parsed model in the fragment and the adapter, and then shows the list, a waiting
 * placeholder or a network-error placeholder. requestCode tells an initial load, which opened a
 * loading dialog and gets a list animation, from a pull refresh. Load-more is closed after each
 * successful reply.
 */
package com.zalmenia.fragment;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;

	class DiscoverCallback implements HttpCallback {

		private final int requestCode;
		final DiscoverFragment fragment;

		DiscoverCallback(DiscoverFragment fragment, int requestCode) {
			this.fragment = fragment;
			this.requestCode = requestCode;
		}

		@Override
		public void onSuccess(String response) {
			fragment.listView.resetFooter();
			// Only REFRESH_INITIAL requests open the dialog in requestDiscover, so only they close
			// it here.
			if (requestCode == fragment.REFRESH_INITIAL) {
				LoadingDialogHelper.dismissLoading();
			}
			fragment.refreshLayout.showResult(0);
			if (DecodeJsonManage.isSuccess(response)) {
				fragment.model = DecodeJsonManage.getDiscoverModel(response);
				if (fragment.adapter != null) {
					fragment.adapter.setModel(fragment.model);
				}

				// A reply that parsed to null or carries no finds shows the waiting placeholder
				// instead of an empty list.
				if (fragment.model == null
						|| fragment.model.getMap().getFinds() == null
						|| fragment.model.getMap().getFinds().size() == 0) {
					fragment.showWaiting();
				} else {
					fragment.emptyText.setVisibility(View.GONE);
				}
				if (requestCode == fragment.REFRESH_INITIAL) {
					fragment.listView.setLayoutAnimation(CommonUtils.getListAnimation());// 开始data动画
				}
				fragment.adapter.notifyDataSetChanged();
				fragment.listView.setIscloseload(true);
			} else {
				fragment.listView.resetFooter();
				fragment.refreshLayout.showResult(1);
				// The error placeholder appears only when no earlier finds are held, so a failed
				// refresh keeps the rows already shown.
				if (fragment.model == null || fragment.model.getMap().getFinds() == null || fragment.model.getMap().getFinds()
						.size() == 0) {
					fragment.showNetworkError();
				}
			}

		}

		@Override
		public void onFailure(String response, int statusCode) {
			fragment.listView.resetFooter();
			// Any code except REFRESH_PULL dismisses the dialog; with the two codes in use, that
			// is the initial load.
			if (requestCode != fragment.REFRESH_PULL) {
				LoadingDialogHelper.dismissLoading();
			}
			fragment.refreshLayout.showResult(1);
			if (fragment.model == null || fragment.model.getMap().getFinds() == null || fragment.model.getMap().getFinds()
					.size() == 0) {
				fragment.showNetworkError();
			}
			EventTracker.logEvent("dev", "发现 网络失败");

		}

	}
