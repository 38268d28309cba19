/*
 * Next-step handler for the step dialog. It reads the four completion flags, each false when
 * absent, and opens the screen for the first missing one in the order phone, ID card, bank (the
 * recharge screen), pay password, forwarding every extra. With all four set it starts nothing, and
 * cancel does nothing.
 */
package com.zalmenia.net;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalmenia.activity.AuthIdentificationActivity;
import com.zalmenia.activity.RechargeActivity;
import com.zalmenia.activity.SettingChangePayPasswdActivity;
import com.zalmenia.activity.TelIdSetActivity;
import com.zalmenia.view.NextStepCallback;

public class VerifyRouteCallback implements NextStepCallback {

	private Bundle extras;
	private Context context;

	public VerifyRouteCallback(Context context,Bundle extras) {
		this.extras = extras;
		this.context = context;
	}
	@Override
	public void onNext() {
		boolean isTel = extras.getBoolean("isTel",false);
		boolean isId = extras.getBoolean("isId",false);
		boolean isBank = extras.getBoolean("isBank",false);
		boolean isPwd = extras.getBoolean("isPwd",false);
		
		//如果没有填写的则跳转到第一个需要填写的页面
		if (!isTel) {
			context.startActivity(new Intent(context,TelIdSetActivity.class).putExtras(extras));
		} else if (!isId) {
			context.startActivity(new Intent(context,AuthIdentificationActivity.class).putExtras(extras));
		} else if (!isBank) {
			context.startActivity(new Intent(context,RechargeActivity.class).putExtras(extras));
		} else if (!isPwd) {
			// isPwd is false in this branch, so the type extra is false.
			context.startActivity(new Intent(context,SettingChangePayPasswdActivity.class).putExtra("type", isPwd).putExtras(extras));
		}
	}

	@Override
	public void onCancel() {
		
	}

}
