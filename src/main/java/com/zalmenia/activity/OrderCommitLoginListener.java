/*
 * Prompt callback for the order screen: confirming calls IdentityVerifier.checkIdentity with the
 * activity and the value 1, and cancelling does nothing.
 */
package com.zalmenia.activity;

import com.zalmenia.net.IdentityVerifier;
import com.zalmenia.util.PromptCallback;

class OrderCommitLoginListener implements PromptCallback
{
    final OrderCommitActivity activity;

    OrderCommitLoginListener(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConfirm()
    {
        IdentityVerifier.checkIdentity(activity, 1);
    }

    @Override
    public void onCancel()
    {
    }
}
