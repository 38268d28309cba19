/*
 * Prompt callback bound to one record. Confirming asks the owning fragment to cancel that record's
 * appointment, and dismissing the prompt does nothing.
 */
package com.zalmenia.fragment;

import com.zalmenia.model.AppointWithdrawRecordModel;
import com.zalmenia.util.PromptCallback;

class AppointConfirmListener implements PromptCallback {
    final AppointWithdrawRecordFragment fragment;
    private final AppointWithdrawRecordModel model;

    AppointConfirmListener(AppointWithdrawRecordFragment fragment, AppointWithdrawRecordModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        fragment.cancelAppointment(model);
    }

}
