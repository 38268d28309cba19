/*
 * Enables the confirm button while the amount field has text and disables it when the field is
 * empty, switching its background resource to match.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class OrderCommitInputWatcher implements TextWatcher
{
    final OrderCommitActivity activity;

    OrderCommitInputWatcher(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // 如果当前有值
        if (!s.toString().equals(""))
        {
            // When interestTicketEnabled is false, any non-empty edit calls submitConfirmInvest. A
            // true flag skips one call only, because it is reset to false just below, so the next
            // edit triggers the call again.
            if (!activity.interestTicketEnabled)
            {
                activity.submitConfirmInvest();
                
            }
            
            activity.interestTicketEnabled = false;
            activity.confirmButton.setBackgroundResource(2130837575);
            activity.confirmButton.setEnabled(true);
        }
        else
        {
            activity.confirmButton.setBackgroundResource(2130837580);
            activity.confirmButton.setEnabled(false);
        }
    }
}
