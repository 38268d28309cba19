package com.zalmenia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	private static final long DAY = 24 * 60 * 60 * 1000L;

	public static Date now() {
		return new Date();
	}

	/** The date in the text, or now when the text does not match the pattern. */
	public static Date parse(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return now();
		}
	}

	/** Whole days from one date to the other, counted by calendar day. */
	public static int daysBetween(Date from, Date to) {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		return (int) Math.round((double) (parse(day.format(to), "yyyy-MM-dd").getTime() - parse(day.format(from), "yyyy-MM-dd").getTime()) / DAY);
	}
}
