/*
 * Converts between JSON text and Java objects with Gson, printing and swallowing any exception and
 * returning null in its place. fromJson parses Date values through DateDeserializer, while toJson
 * uses a plain Gson, so Dates are written in Gson's default format.
 */
package com.zalmenia.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * json<-->java 转换
 */
public class JsonUtil {

	/**
	 * json to java object
	 * 
	 * @param json
	 *            :需要转换为对象的json
	 * @param type
	 *            :对象类型
	 * @return java object
	 */
	public static Object fromJson(String json, Type type) {
		// The result is a plain Object, so callers cast it to the type they requested.
		Object object = null;
		try {
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.registerTypeAdapter(Date.class, new DateDeserializer()).create();
			object = gson.fromJson(json, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	public static String toJson(Object object) {
		String jsonStr = null;
		try {
			Gson gson = new Gson();
			jsonStr = gson.toJson(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonStr;
	}

}
