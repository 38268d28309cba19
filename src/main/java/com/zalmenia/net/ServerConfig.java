/*
 * Holds the server base URLs as static fields, chosen by an environment code stored in the
 * ENVIRONMENT preferences with default 110. Loading the class reads the stored code and applies
 * it. setEnv only saves the code, so the URLs change only when applyEnv runs again.
 */
package com.zalmenia.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalmenia.api.Parameter;

/**
 * 服务器配置参数
 * */
public class ServerConfig {
	
	public static String appUrl = "";
	public static String payUrl = "";
	public static String ssoUrl = "";
	
	private static int defaultEnv = 110;
	/**
	 * Parameter.APP must hold a Context before this class loads, and the static block below needs
	 * these two fields set first, because static initializers run in textual order.
	 */
	private static SharedPreferences prefs = Parameter.APP.getSharedPreferences("ENVIRONMENT", Context.MODE_PRIVATE);
	private static SharedPreferences.Editor editor = prefs.edit();
	
	static{
		applyEnv(getEnv());
	}
	
	public static int getEnv() {
		return prefs.getInt("ENV", defaultEnv);
	}

	public static void setEnv(int env) {
		editor.putInt("ENV", env);
		editor.commit();
	}

	public static void setEnvUrl(String url) {
		editor.putString("ENVURL", url);
		editor.commit();
	}

	public static String getEnvUrl() {
		return prefs.getString("ENVURL", "");
	}

	public static void applyEnv(int env){
		String ssoHost = "sso.exampleco.example";
		ssoUrl = "http://" + ssoHost + "/sso";
		
		// Codes outside 110..115 leave appUrl and payUrl unchanged, which is empty on first load.
		switch(env){
		case 110:
			String appHost = "app.exampleco.example";
			appUrl = "http://" + appHost + "/app";
			payUrl = "http://api.exampleco.example:18001/openapi/recharge/backRecharge.htm";
			break;
		case 111:
			appHost = "10.18.11.136:7070";
			appUrl = "http://" + appHost + "/app";
			payUrl = "http://203.0.113.10:18000/openapi/recharge/backRecharge.htm";
			break;
		case 112:
			appHost = "10.18.11.236:7070";
			appUrl = "http://" + appHost + "/app";
			payUrl = "http://203.0.113.10:18080/openapi/recharge/backRecharge.htm";
			break;
		case 113:
			// 使用手动设置的地址
			appUrl = getEnvUrl();
			payUrl = "http://203.0.113.10:18000/openapi/recharge/backRecharge.htm";
			break;
		case 114:
			appHost = "app.exampleco.example";
			appUrl = "http://" + appHost + "/app";
			payUrl = "http://m6api.exampleco.example:18001/openapi/recharge/backRecharge.htm";
			break;
		case 115:
			appHost = "10.18.11.36:7070";
			appUrl = "http://" + appHost + "/app";
			payUrl = "http://203.0.113.20:28080/openapi/recharge/backRecharge.htm";
			break;
		}
	}
	
}
