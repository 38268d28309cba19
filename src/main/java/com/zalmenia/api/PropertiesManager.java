/*
 * Loads config/system.properties from the app assets once into a static Properties table and
 * serves lookups from it. getInstance(Context) creates the single instance on first call. The
 * constructor reads assets through Parameter.APP, not through its context argument, so
 * Parameter.APP must be set first.
 */
package com.zalmenia.api;

import android.content.Context;
import android.util.Log;

import com.zalmenia.util.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 属性管理.
 */
public class PropertiesManager {

	private static PropertiesManager instance = null;
	private static Properties properties; 

	private PropertiesManager(Context context) {
		InputStream in = null;
		try {
			in = Parameter.APP.getAssets().open("config/system.properties");
			// If opening the asset throws, properties is never assigned. An IOException while
			// opening or loading is only logged.
			properties = new Properties();
			properties.load(in);

		} catch (IOException e) {
			Log.e("", e.getMessage());
		} finally {
			CommonUtils.closeQuietly(in);
		}
	}

	/**
	 * Returns null until getInstance(Context) has run.
	 */
	public static PropertiesManager getInstance() {
		return instance;
	}

	/**
	 * 获取Properties 值.
	 * @param key
	 *            key
	 * @return String
	 */
	public static String get(String key) {
		// A missing key yields an empty string rather than null.
		return properties.getProperty(key, "");
	}

	/**
	 * 获取Properties 值.
	 * @param key
	 *            key
	 * @param def
	 *            def
	 * @return String
	 */
	public static String get(String key, String def) {
		return properties.getProperty(key, def);
	}

	/**
	 * 获取属性管理实例.
	 * @param context
	 *            context
	 * @return PropertiesManager
	 */
	public static PropertiesManager getInstance(Context context) {
		if (instance == null) {
			instance = new PropertiesManager(context);
		}
		return instance;
	}

}
