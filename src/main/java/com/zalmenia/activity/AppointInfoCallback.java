/*
 * Handles the reply that loads the appointment withdrawal form for AppointWithdrawActivity. On
 * success it stores the decoded model and builds the date popup from the model's date list and the
 * bank popup from the bank list. It wires DateSelectListener so that a chosen date triggers the
 * next request, then fills the bank list, confirms the bank picker and shows any server message.
 * An error reply or a network failure only shows a toast.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.AppointWithdrawBankModel;
import com.zalmenia.model.AppointWithdrawDateModel;
import com.zalmenia.view.OptionPickerPopup;
import com.zalmenia.view.WithdrawDatePopup;

import java.util.ArrayList;

class AppointInfoCallback implements HttpCallback {
    final AppointWithdrawActivity activity;

    AppointInfoCallback(AppointWithdrawActivity appointWithdrawActivity) {
        this.activity = appointWithdrawActivity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.withdrawModel = DecodeJsonManage.getAppointWithdrawData(response);
            activity.dateList = activity.withdrawModel.getResDateList();
            // A null date list is replaced by an empty one, so WithdrawDatePopup receives a list
            // on this path.
            if (activity.dateList == null) {
                activity.dateList = new ArrayList<AppointWithdrawDateModel>();
            }
            activity.datePopup = new WithdrawDatePopup(activity,
                    activity.dateList);
            // 日期选择框的日期选中监听
            activity.datePopup
                    .setOnDateSelectedListener(new DateSelectListener(this));
            activity.bankList = DecodeJsonManage
                    .getAppointWithdrawBankList(response);
            activity.bankPopup = new OptionPickerPopup<AppointWithdrawBankModel>(
                    activity, activity.bankList);

            activity.loadBankList();

            activity.bankPopup.confirm();
            // An empty server message is skipped so that no blank toast appears.
            if (!"".equals(DecodeJsonManage.getMsg(response))) {
                activity.showToast(DecodeJsonManage.getMsg(response));
            }
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }
}
