/*
 * Loads the instant kill screen, and a failed reply only shows a toast. A successful reply sets
 * the activity's times, hint text and data fields, then rebuilds and sorts the tickets list from
 * the server items. It then refreshes the view and focuses index 1 of the gallery.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.InstantKillModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;

import java.util.Collections;

/**
 * Http callback handler for loading instant kill data.
 */
class InstantKillLoadHandler implements HttpCallback {

    final InstantKillActivity activity;

    InstantKillLoadHandler(InstantKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismissLoading();
        String errorMsg = DecodeJsonManage.getErrorMsg(response);
        if (!DecodeJsonManage.isSuccess(response)) {
            if (errorMsg != null && errorMsg.length() > 0) {
                LoadingDialogHelper.dismissLoading();
                CommonUtils.showToast(errorMsg);
            } else {
                LoadingDialogHelper.dismissLoading();
                CommonUtils.showToast("哎呀，出错了~");
            }
            // Returning here leaves the earlier times, data and tickets untouched.
            return;
        }

        InstantKillModel killModel = DecodeJsonManage.getInstantKillModel(response);
        activity.nowTime = killModel.getMap().getCurrentTimeLong();
        activity.startTime = activity.parseTodayTime(killModel.getMap().getStartTimeHM());
        activity.endTime = activity.parseTodayTime(killModel.getMap().getEndTimeHM());
        // Takes the first two characters of the start time, so "09:30" gives "09"; a shorter value
        // throws StringIndexOutOfBoundsException.
        String hour = killModel.getMap().getStartTimeHM().substring(0, 2);
        activity.hintText.setText("开抢时间：每天" + hour + "点");
        // data keeps these values in fields named for other uses: name holds the picture, imageUrl
        // the current journal, and description the count that InstantKillBuyHandler later
        // decreases.
        activity.data.setName(killModel.getMap().getPic());
        activity.data.setCountdown(activity.nowTime);
        activity.data.setEndTime(activity.endTime);
        activity.data.setStartTime(activity.startTime);
        String journal = String.valueOf(killModel.getMap().getCurrentJournal());
        activity.data.setImageUrl(journal);
        String ztqCount = String.valueOf(killModel.getMap().getZtqCount());
        activity.data.setDescription(ztqCount);

        // Cleared before refilling, so a reload replaces the tickets instead of appending to them.
        activity.tickets.clear();
        for (int i = 0; i < killModel.getMap().getActivitiesItemVOList().size(); i++) {
            InstantKillItem item = new InstantKillItem(activity);
            item.setLuckyNumber(killModel.getMap().getActivitiesItemVOList().get(i).getMaxLuckyCode());
            // The red envelope amount is divided by 100 before it is stored; 500 becomes 5.
            item.setNumber(killModel.getMap().getActivitiesItemVOList().get(i).getRedEnvelopeAmount() / 100);
            item.setWinner(String.valueOf(killModel.getMap().getActivitiesItemVOList().get(i).getNeedZalmeniaTicketCount()));
            item.setParticipants(killModel.getMap().getActivitiesItemVOList().get(i).getUserMaxLuckyCode());
            activity.tickets.add(item);
            // Sorting uses InstantKillItem's natural order, so the ticket positions, and the
            // pageIndex later given to InstantKillBuyHandler, follow that order rather than the
            // server's.
            Collections.sort(activity.tickets);
        }

        activity.refreshView(true);
        EventTracker.logEvent("dev", "load mCurItemSel = " + activity.selectedIndex);
        // If index 1 is already selected, the display is refreshed directly; otherwise the change
        // is made through the gallery's selection.
        if (activity.selectedIndex != 1) {
            activity.ticketGallery.setSelection(1);
        } else {
            activity.updateTicketDisplay(1);
        }
    }

    @Override
    public void onFailure(String errorMessage, int errorType) {
        LoadingDialogHelper.dismissLoading();
        CommonUtils.showToast("亲，网络开小差了~");
    }
}
