/*
 * Handles the reply to InvestMainFragment's invest-list request. Either outcome first ends the
 * loading indicator, resets the footer and reports the refresh result. A successful reply is
 * merged into the fragment's investList (cleared first for load type 1), and the first row becomes
 * the selected item. An ad model is also parsed, and when it has a picture, AdImageLoadListener
 * decides the ad area's visibility. A failure shows the error view only when no rows are left.
 */
package com.zalmenia.fragment;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.EventTracker;

class InvestMainCallback implements HttpCallback {

    final InvestMainFragment fragment;

    /**
     * loadType 1 is a fresh load that replaces the rows; any other value appends to them.
     */
    InvestMainCallback(InvestMainFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    private final int loadType;

    @Override
    public void onSuccess(String response) {
        fragment.dismissLoading();
        fragment.showEmptyView(false);
        fragment.listView.resetFooter();
        // showResult gets 0 for every reply received here, and 1 in onFailure.
        fragment.refreshLayout.showResult(0);

        if (DecodeJsonManage.isSuccess(response)) {
            if (loadType == 1)
                fragment.investList.clear();

            // The parser receives the existing list and its return value becomes the field, so
            // with load type 1 it starts from an empty list.
            fragment.investList = DecodeJsonManage.getInvestMainList(response, fragment.investList);

            if (fragment.investList != null && fragment.investList.size() == 0)
                fragment.showEmptyView(true);
            else
                fragment.showEmptyView(false);

            EventTracker.logEvent("devlog",
                    "datas.size = " + fragment.investList.size());

            if (fragment.investList.size() > 0) {
                fragment.selectedInvest = fragment.investList.get(0);
            }

            // For the "qyzx" type, whether the list is empty is recorded in the session; an empty
            // result is also announced through the fragment's broadcastManager.
            if (fragment.type.equals("qyzx")) {
                if (fragment.investList.size() > 0)
                    fragment.userSession.setInvestListEmpty(false);
                else {
                    fragment.userSession.setInvestListEmpty(true);
                    fragment.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_CHANGEPAGENUM"));
                }
            }

            fragment.adapter.notifyDataSetChanged();

            fragment.adModel = DecodeJsonManage.getInvestMainListAd(response);
            // An empty picture URL skips the image load and leaves the ad area as it was.
            if (!fragment.adModel.getPicUrl().equals("")) {
                EventTracker.logEvent(
                        "devlog",
                        "广告位图片地址 = " + fragment.adModel.getPicUrl());

                ImageLoader.getInstance().displayImage(fragment.adModel.getPicUrl(),
                        fragment.adImage, new AdImageLoadListener(this));
            }
        } else {
            fragment.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int flag) {
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(1);
        fragment.showToast(2131427459);

        // If rows from an earlier load are still shown, a failed refresh keeps them and only hides
        // the empty view.
        if (fragment.investList != null && fragment.investList.size() == 0) {
            fragment.showErrorView(true);
        } else {
            fragment.showEmptyView(false);
        }
    }
}
