/*
 * Handles the reply to a sign-in data request for DailySignActivity, writing directly into that
 * activity's views, buttons and user session. On success it fills the five reward texts and stores
 * the remaining normal sign count. For a logged-in user it disables each sign button the user
 * cannot use, and signType then decides whether a play or adventure sign request follows. A
 * failure only hides the loading animation.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.UserSignMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

/**
 * 签到请求HTTP回调
 */
class SignRequestCallback implements HttpCallback {
	// 所属Activity
	final DailySignActivity activity;
	// 签到类型
	private final int signType;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            所属Activity
	 * @param signType
	 *            签到类型
	 */
	SignRequestCallback(DailySignActivity activity, int signType) {
		this.activity = activity;
		this.signType = signType;
	}

	@Override
	public void onSuccess(final String json) {
		// 隐藏加载动画
		activity.dismissLoading();
		// A failed status shows the server's error message as a toast.
		if (DecodeJsonManage.isSuccess(json)) {
			UserSignMapModel signMap = (UserSignMapModel) JsonUtil.fromJson(
					json, UserSignMapModel.class);
			// A reply without a map leaves every view unchanged.
			if(signMap==null||signMap.getMap()==null){
				return;
			}
			// 设置每日签到值
			activity.tvFirstDay.setText(signMap.getMap()
					.getNormalSignGetIntegral());
			activity.tvSecondDay.setText(signMap.getMap()
					.getCanNormalSignCount()
					+ "");
			// Both branches store the reported remaining count in the session.
			if (signMap.getMap().getCanNormalSignCount() == 0) {
				this.activity.userSession.setCanSignCount(0);
			} else {
				this.activity.userSession.setCanSignCount(signMap.getMap()
						.getCanNormalSignCount());
			}

			activity.tvThirdDay.setText(signMap.getMap()
					.getPlaySignNeedIntegral().toString());
			activity.tvFourthDay.setText(signMap.getMap()
					.getPlaySignMinIntegral()
					+ "~"
					+ signMap.getMap().getPlaySignMaxIntegral());
			activity.tvFifthDay.setText(signMap.getMap()
					.getAdventureSignMinIntegral()
					+ "~"
					+ signMap.getMap().getAdventureSignMaxIntegral());
			// 设置是否可以签到
			if (activity.userSession.isLogin()) {
				boolean playDisabled = false;
				boolean adventureDisabled = false;
				// 如果没有剩余签到次数，则不能签到
				if (signMap.getMap().getCanNormalSignCount() == 0) {
					activity.btnNormalSign.setEnabled(false);
					activity.btnNormalSign
							.setBackgroundResource(2130837580);
				}
				// 如果用户积分无法满足，则不能签到
				if (signMap.getMap().getUserIntegral()
						.longValue() < Integer.valueOf(
						signMap.getMap().getPlaySignNeedIntegral()).intValue()) {
					// Reached when the user's points are below the play cost; for example, 20
					// points against a need of 30 disables play.
					playDisabled = true;
					activity.btnPlaySign.setEnabled(false);
					activity.btnPlaySign
							.setBackgroundResource(2130837580);
				}
				if (Integer.valueOf(
						signMap.getMap().getAdventureSignMinIntegral())
						.intValue()
						+ signMap.getMap().getUserIntegral().longValue() < 0) {
					// Reached when the adventure minimum, a possible loss, would take the balance
					// below zero; for example, a minimum of -50 with 30 points gives -20.
					adventureDisabled = true;
					activity.btnAdventureSign.setEnabled(false);
					activity.btnAdventureSign
							.setBackgroundResource(2130837580);
				}
				// signType 0 follows up with a play sign and 1 with an adventure sign, unless that
				// button was just disabled, in which case showLoading receives the flag. Any other
				// value only refreshes the screen.
				switch (signType) {
				case 0:
					if (playDisabled) {
						activity.showLoading(playDisabled);
					} else {
						activity.requestSign("play_sign");
					}

					break;
				case 1:
					if (adventureDisabled) {
						activity.showLoading(adventureDisabled);
					} else {
						activity.requestSign("adventure_sign");
					}

					break;
				default:
					break;
				}
			} else {
				// Logged-out users get all three buttons enabled with the normal background.
				activity.btnNormalSign.setEnabled(true);
				activity.btnNormalSign
						.setBackgroundResource(2130837578);
				activity.btnPlaySign.setEnabled(true);
				activity.btnPlaySign
						.setBackgroundResource(2130837578);
				activity.btnAdventureSign.setEnabled(true);
				activity.btnAdventureSign
						.setBackgroundResource(2130837578);
			}
		} else {
			activity.showToast(DecodeJsonManage
					.getErrorMsg(json));
		}
	}

	@Override
	public void onFailure(String message, int errorCode) {
		// 隐藏加载动画
		activity.dismissLoading();
	}

}
