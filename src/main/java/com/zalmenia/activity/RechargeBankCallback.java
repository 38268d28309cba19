/*
 * Handles the bank-card and account reply for recharge. It shows the masked real name and the
 * balance, stores feeCents and recomputes the total. It then picks step 1 with the first returned
 * card, clearing the stored bind card number and querying its card BIN, or step 0 when no card
 * comes back. Server errors show their message, and a network failure shows a fixed string
 * resource.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.RechargeBankModel;
import com.zalmenia.net.HttpCallback;

import java.util.HashMap;
import java.util.List;

class RechargeBankCallback implements HttpCallback {

    final RechargeActivity activity;

    RechargeBankCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(result)) {
            List<RechargeBankModel> bankModels = DecodeJsonManage.getRechargeBank(result);
            HashMap<String, String> userInfoMap = DecodeJsonManage.getUserRealInfo(result);
            activity.userName = userInfoMap.get("realName");
            // A name longer than one character shows an asterisk in place of its first character,
            // so a three-character name shows as * plus its last two; a one-character name shows
            // unchanged.
            if (activity.userName.length() > 1)
                activity.bankTipText.setText("*" + activity.userName.substring(1));
            else
                activity.bankTipText.setText(activity.userName);
            activity.userId = userInfoMap.get("idNo");
            activity.balanceText.setText("账户余额：" + userInfoMap.get("yetTradeStr") + "元");
            // yetTrade must be a decimal long string, or Long.valueOf throws NumberFormatException
            // before updateTotal runs.
            activity.feeCents =Long.valueOf(userInfoMap.get("yetTrade"));
            activity.updateTotal();
            // Only the first returned card is used; any others are ignored.
            if (bankModels.size() > 0) {
                activity.bankModel = bankModels.get(0);
                activity.switchStep(1);
                activity.userSession.setBindCardNo("");
                activity.queryCardBin(activity.bankModel.getBankCardNo());
            } else {
                activity.switchStep(0);
            }
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }

}
