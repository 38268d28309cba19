/*
 * Keeps process-wide startup values in static fields and runs startup in one call. A callback must
 * be set before initSystem for it to be invoked.
 */
package com.zalmenia.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 系统启动参数.
 */
public class Parameter {
	public static Application APP; 
	public  static Activity ACTIVITY; 
	public static DisplayMetrics DM; 
	public static boolean ISRunning = false;

	private InitCallback callback;

	public Parameter() {

	}

	/**
	 * 初始化系统参数.
	 * @param path
	 *            application
	 */
	public Parameter initSystem(Application path) {
		// APP has to be set before PropertiesManager is created, because its constructor opens
		// assets through Parameter.APP.
		APP = path; 
		PropertiesManager.getInstance(path);

		// Display metrics are cached once here. Later configuration changes do not refresh DM.
		DM = path.getResources().getDisplayMetrics(); 

		if (callback != null) {
			callback.onInit(APP);
		}

		return this;
	}

	public Parameter setCallBack(InitCallback cb) {
		callback = cb;
		return this;
	}

	/**
	 * 系统初始化接口.
	 */
	public interface InitCallback { 
		/**
		 * 初始化.
		 * @param app app
		 */
		public void onInit(Context app);

	}

}
