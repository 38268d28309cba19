/*
 * Reads the points-deduction field as the user types. It rounds the value down to a multiple of
 * 100 and caps it at calcIntegralDeduction(). It then rewrites both deduction labels and refreshes
 * the pay amount.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.MoneyFormat;

class OrderCommitDeductionWatcher implements TextWatcher
{
    final OrderCommitActivity activity;

    OrderCommitDeductionWatcher(OrderCommitActivity activity)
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
    public void afterTextChanged(final Editable editable)
    {
        try
        {
            // An empty field means no deduction, so integralDeduction becomes 0 without parsing.
            if (editable.toString().equals(""))
            {
                activity.integralDeduction = 0;
            }
            else
            {
                // Integer division truncates, so typing 1250 gives 12 * 100 = 1200, and typing 99
                // gives 0.
                activity.integralDeduction = (Integer.parseInt(editable.toString()) / 100) * 100;
            }
            // Over the cap, the field is rewritten and the cursor moved to its end. setText runs
            // this watcher again; the rewritten value rounds to at most the cap, so it does not
            // loop.
            if (activity.integralDeduction > activity.calcIntegralDeduction())
            {
                activity.integralDeduction = (int) activity.calcIntegralDeduction();
                activity.integralInput.setText(String.valueOf(activity.integralDeduction));
                activity.integralInput.setSelection(String.valueOf(activity.integralDeduction)
                        .length());
            }
            // The / 100 * 100 rounds the shown amount down to a multiple of 100, even when the
            // capped value was not one.
            activity.deductionText.setText("抵扣"
                    + MoneyFormat.toChineseCurrency(
                            activity.integralDeduction / 100 * 100)
                    + "元");
            activity.deductionMinusText.setText("-"
                    + MoneyFormat.toChineseCurrency(
                            activity.integralDeduction / 100 * 100)
                    + "元");
            activity.refreshPayAmount();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
