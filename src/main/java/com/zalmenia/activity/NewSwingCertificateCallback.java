/*
 * Handles the server reply for a shake draw. The loading indicator is dismissed whatever the
 * outcome. On success the remaining free-shake count and prize-ticket count are copied onto the
 * swing screen and redrawn. An error reply shows the server's message.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.ShakeCertificateMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

/**
 * 摇奖活动抽奖回调
 */
class NewSwingCertificateCallback implements HttpCallback
{

    final NewEveryDaySwing swing;

    NewSwingCertificateCallback(NewEveryDaySwing swing)
    {
        this.swing = swing;
    }

    @Override
    public void onSuccess(String response)
    {
        swing.dismissLoading();
        if (DecodeJsonManage.isSuccess(response))
        {
            ShakeCertificateMapModel certificateMapModel = (ShakeCertificateMapModel) JsonUtil
                    .fromJson(response, ShakeCertificateMapModel.class);
            // A success reply without a map leaves both counts unchanged.
            if (certificateMapModel.getMap() != null)
            {
                // 修改摇一摇次数
                swing.ticketCount = certificateMapModel.getMap().getCountTimes();
                swing.prizeCount = certificateMapModel.getMap().getZtqNum();
                swing.refreshCounts();
                // useTicket is only cleared here, never set. With zero free shakes it keeps its
                // earlier value, which NewSwingResultDialogListener may have set to true.
                if (swing.ticketCount > 0)
                {
                    // 可以免费抽奖
                    swing.useTicket = false;
                }
            }
        }
        else
        {
            swing.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String response, int statusCode)
    {
        // A network failure only hides the loading indicator: no message is shown and the counts
        // stay as they were.
        swing.dismissLoading();
    }
}
