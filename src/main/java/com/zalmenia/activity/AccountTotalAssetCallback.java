/*
 * Handles the reply to the account detail request of AccountTotalAssetActivity. On success it
 * parses the body into one of two models, chosen by the activity's accountType, then builds a list
 * adapter and pie-chart values from that model and writes them back into the activity's fields.
 * accountType 0 gives the total-asset breakdown and 1 gives the earned-interest breakdown. Any
 * other value leaves activity.adapter as it was before the list is given it. A failed status shows
 * the server's error message, and a network failure only hides the loading indicator.
 */
package com.zalmenia.activity;

import com.zalmenia.adapter.AssetStructureAdapter;
import com.zalmenia.adapter.InterestGainAdapter;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.InterestGainMapModel;
import com.zalmenia.model.InterestGainModel;
import com.zalmenia.model.UserTotalAccountMapModel;
import com.zalmenia.model.UserTotalAccountModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.JsonUtil;

class AccountTotalAssetCallback implements HttpCallback {
	final AccountTotalAssetActivity activity;

	AccountTotalAssetCallback(AccountTotalAssetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			if (activity.accountType == 0) { // 总资产明细
				activity.totalAccount = (UserTotalAccountMapModel) JsonUtil.fromJson(result, UserTotalAccountMapModel.class);
				if (activity.totalAccount != null) {
					// Only the anotherAccount entry of the map is used. A null model or a null
					// entry skips the adapter, the chart and the click listener, so the list keeps
					// its previous adapter.
					UserTotalAccountModel account = activity.totalAccount.getMap().getAnotherAccount();
					if (account != null) {
						activity.adapter = new AssetStructureAdapter(activity, activity.labels, account, activity.icons);
						// Slice 0 is 零活投. Slice 3 adds the yetTrade and notTrade amounts.
						float[] percentRates = { 
								CommonUtils.parseFloat(account.getLhtTradeStr()),
								CommonUtils.parseFloat(account.getCapitalAmountStr()),// 持有投资本金
								CommonUtils.parseFloat(account.getPredictInterestsStr()),// 应收利息
								CommonUtils.parseFloat(account.getYetTradeStr())+ CommonUtils.parseFloat(account.getNotTradeStr()),
								CommonUtils.parseFloat(account.getFreezeStr())
						};
						// A total of "0.00" replaces all slices with a single value of 100, so the
						// chart still has something to draw.
						if (account.getAssetsStr().equals("0.00")) {
							percentRates = new float[] { 100 };
							// callShowChart receives the index of the last slice. That is 0 for
							// this single slice, and 4 for the five regular slices in the else
							// branch.
							AccountTotalAssetActivity.callShowChart(activity, percentRates.length - 1, percentRates, account.getAssetsStr());
						} else {
							AccountTotalAssetActivity.callShowChart(activity, percentRates.length - 1, percentRates, account.getAssetsStr());
						}
						// The item click listener is set only in the total-asset branch, not in
						// the interest branch.
						activity.listView.setOnItemClickListener(new MainTabItemClickListener(activity));
					}
				}
			} else if (activity.accountType == 1) { // 已赚利息详情
				activity.interestGain = (InterestGainMapModel) JsonUtil.fromJson(result,InterestGainMapModel.class);
				if (activity.interestGain != null) {
					InterestGainModel interestGain = activity.interestGain.getMap().getAnotherAccount();
					if (interestGain != null) {
						activity.adapter = new InterestGainAdapter(activity,activity.labels, interestGain,activity.icons);
						float[] percentRates = { 
								CommonUtils.parseFloat(interestGain.getInterestOnlyStr()), // 持有投资收益
								CommonUtils.parseFloat(interestGain.getRedEnvelopeEarningsStr()), // 使用红包收益
								CommonUtils.parseFloat(interestGain.getSalesEarningsStr()),// 销售总收益
								CommonUtils.parseFloat(interestGain.getSaleIntegralStr()) };
						// As for total assets, only an interest total of exactly "0.00" collapses
						// the four slices into one value of 100. Other spellings such as "0" or
						// "0.0" keep the real values.
						if (interestGain.getInterestStr().equals("0.00")) {
							percentRates = new float[] { 100 };
							AccountTotalAssetActivity.callShowChart(activity, percentRates.length - 1, percentRates, interestGain.getInterestStr());
						} else {
							AccountTotalAssetActivity.callShowChart(activity, percentRates.length - 1, percentRates, interestGain.getInterestStr());
						}
					}
				}
			}

			// This runs for every successful reply, even when parsing returned null or accountType
			// matched neither branch. In those cases the adapter from an earlier call, possibly
			// null, is set.
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
		}
	}

	@Override
	public void onFailure(String result, int code) {
		// No toast is shown here, unlike the failed-status path in onSuccess.
		activity.dismissLoading();
	}
}
