/*
 * Formats the current local time as digits, from year to milliseconds. SS pads milliseconds to two
 * digits, so 5 ms gives "05" but 123 ms gives "123".
 */
package com.zalmenia.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimestampUtils {
	public static String currentTimestamp() {
		Date date = new Date();
		String pattern = "yyyyMMddHHmmssSS";
		final SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		String timestamp = sdf.format(date);
		return timestamp;
	}
}
