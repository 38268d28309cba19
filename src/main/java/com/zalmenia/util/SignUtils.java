package com.zalmenia.util;

import java.util.Map;
import java.util.TreeMap;

/** Signs a parameter map: its entries sorted by key as "k=v&...", hashed with MD5 together with the key. */
public class SignUtils {

	/** The non-empty entries sorted by key, joined as "k1=v1&k2=v2". */
	public static String toSignString(Map<?, ?> params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> entry : toStringKeys(params).entrySet()) {
			if (entry.getValue() != null && String.valueOf(entry.getValue()).length() > 0) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		return sb.toString();
	}

	private static Map<String, Object> toStringKeys(Map<?, ?> params) {
		Map<String, Object> map = new TreeMap<String, Object>();
		for (Map.Entry<?, ?> entry : params.entrySet()) {
			map.put(String.valueOf(entry.getKey()), entry.getValue());
		}
		return map;
	}

	public static String sign(String content, String key) {
		return Md5Hasher.getInstance().md5((content + "&key=" + key).getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public static boolean verify(String sign, Map<?, ?> params, String key) {
		return sign != null && sign.equals(sign(toSignString(params), key));
	}
}
