/*
 * Prompt callback that retries the investment by calling submitInvest on the order screen when
 * confirmed; cancelling leaves the order as it is.
 */
package com.zalmenia.activity;

import com.zalmenia.util.PromptCallback;

class OrderCommitReloginListener implements PromptCallback
{
    final OrderCommitActivity activity;

    OrderCommitReloginListener(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConfirm()
    {
        activity.submitInvest();
    }

    @Override
    public void onCancel()
    {
    }
}
