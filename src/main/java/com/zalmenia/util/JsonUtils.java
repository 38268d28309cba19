/*
 * Parses a JSON array into a list of elementClass objects with fastjson, returning null if parsing
 * throws.
 */
package com.zalmenia.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonUtils {

	public static List parseList(String jsonStr, Class elementClass) {

		List result = null;
		try {
			result = JSON.parseArray(jsonStr, elementClass);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

}
