/*
 * Runs the profile check that comes before withdraw, recharge or scheduled withdraw. checkIdentity
 * shows a loading dialog and posts the session user's id to the safety query. SafetyCheckCallback
 * later either calls routeToStep with the same type or guides the user through the missing steps.
 */
package com.zalmenia.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.RequestParams;
import com.zalmenia.activity.AppointWithdrawActivity;
import com.zalmenia.activity.GetCashOneActivity;
import com.zalmenia.activity.RechargeActivity;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;

import java.util.HashMap;

/*
 * 检查用户资料是否完善
 */
public class IdentityVerifier {

	/**
	 * 查询用户的信息
	 */
	public static void checkIdentity(final Activity ativity, final int type) {
		LoadingDialogHelper.showLoading(ativity);

		// appUrl is filled when ServerConfig first loads, from the stored environment code.
		String url = ServerConfig.appUrl + "/user/querySafety.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("userId", UserSession.getInstance(ativity).getUserId());
		String message = CommonUtils.buildMessage(hashMap);
		params.put("message", message);
		HttpClientManager.getInstance().sendRequest(ativity, url, params,
				new SafetyCheckCallback(ativity,type));
	}
	
	
	/**
	 * 跳转到指定的步骤
	 */
	static void routeToStep(final Context context, int step){
		// Types 0, 1 and 2 open withdraw, recharge and scheduled withdraw; any other value opens
		// nothing.
		switch (step) {
		case 0:// 提现
			context.startActivity(new Intent(context, GetCashOneActivity.class));
			break;
		case 1:// 充值
			context.startActivity(new Intent(context, RechargeActivity.class));
			break;
		case 2:// 预约提现
			context.startActivity(new Intent(context, AppointWithdrawActivity.class));
			break;

		default:
			break;
		}
	}

}
