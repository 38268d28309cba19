/*
 * Parses the account-summary reply into TrbAccountHomeMapModel. It writes yesterday's interest,
 * the total amount, the year rate and the total interest into the four counters of
 * RongHomeActivity. An unsuccessful reply shows its error message. Nothing changes when parsing
 * gives null or the request fails.
 */
package com.zalmenia.activity;

import com.zalmenia.model.TrbAccountHomeMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

/**
 * 同步服务器上lht个人的账户数据
 */
class RongHomeAccountCallback implements HttpCallback
{
    final RongHomeActivity activity;

    RongHomeAccountCallback(RongHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response)
    {
        TrbAccountHomeMapModel accountHomeMapModel = (TrbAccountHomeMapModel) JsonUtil
                .fromJson(response,TrbAccountHomeMapModel.class);

        if (accountHomeMapModel != null)
        {

            if (accountHomeMapModel.isSuccess())
            {
                // On success, getMap() and each string getter must return non-null values, since
                // the calls are chained without checks.
                activity.counterFirst.setText(accountHomeMapModel.getMap().getYesterdayInterestStr()
                        .toString());
                activity.counterSecond.setText(accountHomeMapModel.getMap().getLhtTotalAmountStr().toString());
                activity.counterThird.setText(accountHomeMapModel.getMap().getYearRate().toString());
                activity.counterFourth.setText(accountHomeMapModel.getMap().getAllInterestStr().toString());
            }
            else
                activity.showToast(accountHomeMapModel.getErrorMsg().toString());
        }
    }

    @Override
    public void onFailure(final String response, final int statusCode)
    {

    }
}
