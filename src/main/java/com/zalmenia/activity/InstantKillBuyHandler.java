/*
 * Handles the reply to an instant kill purchase of the ticket at pageIndex. On success it copies
 * the two lucky codes into that ticket and subtracts the ticket's cost from the count held in
 * data's description. It then refreshes the screen and shows a message. Other replies show the
 * server message or a fixed text.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.InstantKillFinishModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.LoadingDialogHelper;

/**
 * Http callback handler for instant kill buy request.
 */
class InstantKillBuyHandler implements HttpCallback {

    final InstantKillActivity activity;
    /**
     * Index into activity.tickets of the bought ticket; it must still point at the same ticket
     * when the reply arrives.
     */
    private final int pageIndex;

    InstantKillBuyHandler(InstantKillActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismissLoading();
        String msg = DecodeJsonManage.getMsg(response);
        if (DecodeJsonManage.isSuccess(response)) {
            String error = DecodeJsonManage.getMsg(response);
            InstantKillFinishModel killModel = DecodeJsonManage.getInstantKillFinishModel(response);
            activity.tickets.get(pageIndex).setLuckyNumber(
                    killModel.getMap().getActivitiesItemVO().getMaxLuckyCode());
            activity.tickets.get(pageIndex).setParticipants(
                    killModel.getMap().getActivitiesItemVO().getUserMaxLuckyCode());
            // description and the ticket's winner both hold numeric strings, so 10 and 3 store
            // "7"; a non-numeric value throws NumberFormatException.
            String num = String.valueOf(Integer.parseInt(activity.data.getDescription()) -
                    Integer.parseInt(activity.tickets.get(pageIndex).getWinner()));
            activity.data.setDescription(num);
            activity.refreshView(false);
            activity.updateTicketDisplay(pageIndex);
            // The server message is preferred when present; otherwise a fixed success text is
            // shown.
            if (error != null && error.length() > 0) {
                CommonUtils.showToast(error);
            } else {
                CommonUtils.showToast("祝贺亲~秒杀成功喽！");
            }
        } else if (msg != null && msg.length() > 0) {
            LoadingDialogHelper.dismissLoading();
            CommonUtils.showToast(msg);
        } else {
            LoadingDialogHelper.dismissLoading();
            CommonUtils.showToast("哎呀，出错了~");
        }
    }

    @Override
    public void onFailure(String errorMessage, int errorType) {
        LoadingDialogHelper.dismissLoading();
        CommonUtils.showToast("亲，网络开小差了~");
    }
}
