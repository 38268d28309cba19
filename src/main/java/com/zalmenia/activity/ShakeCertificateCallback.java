/*
 * Applies the server's count of remaining shakes to EveryDaySwing. On a successful reply with a
 * map it stores countTimes in chances and ZtqNum in prizeLevel, refreshes the count view, and
 * clears useTicket once chances is above zero. An error reply is shown as a toast, and a failed
 * request only dismisses loading.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.ShakeCertificateMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class ShakeCertificateCallback implements HttpCallback {
	final EveryDaySwing activity;

	ShakeCertificateCallback(EveryDaySwing activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String resultString) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(resultString)) {
				ShakeCertificateMapModel model = (ShakeCertificateMapModel) JsonUtil
						.fromJson(resultString, ShakeCertificateMapModel.class);
				if (model.getMap() != null) {
					activity.chances = model.getMap().getCountTimes();
					activity.prizeLevel = model.getMap().getZtqNum();
					activity.updateCountView();
					if(activity.chances>0){
						activity.useTicket = false;
					}
				}
		}else {
			activity.showToast(DecodeJsonManage.getErrorMsg(resultString));
		}
	}
	
	@Override
	public void onFailure(String str, int code) {
		activity.dismissLoading();
	}
}
