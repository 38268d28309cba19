/*
 * Sets HomeFragment's sign refresh icon from the sign-page reply, passing refreshFlag through. The
 * second flag is true only for a successful reply whose map has canNormalSignCount 0. A missing
 * map, any other count or a business error gives false. A reply that parses to null, or a
 * transport failure, leaves the icon as it was.
 */
package com.zalmenia.fragment;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.UserSignMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class SignStatusCallback implements HttpCallback {
    SignStatusCallback(HomeFragment fragment, boolean refreshFlag) {
        this.fragment = fragment;
        this.refreshFlag = refreshFlag;
    }

    final HomeFragment fragment;
    private final boolean refreshFlag;

    @Override
    public void onSuccess(String response) {
        if (DecodeJsonManage.isSuccess(response)) {
            UserSignMapModel signModel = (UserSignMapModel) JsonUtil.fromJson(response, UserSignMapModel.class);
            if (signModel != null) {
                if (signModel.getMap() != null && signModel.getMap().getCanNormalSignCount() == 0) {
                    fragment.listView.setRefreshIcon(refreshFlag, true);
                } else {
                    fragment.listView.setRefreshIcon(refreshFlag, false);
                }
            }
        } else {
            fragment.listView.setRefreshIcon(refreshFlag, false);
        }
    }

    @Override
    public void onFailure(String exception, int statusCode) {
    }
}
