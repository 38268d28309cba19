/*
 * Lets Gson turn a JSON string into a Date using a pattern with milliseconds and an RFC 822 offset
 * such as +0800. On a ParseException it prints the stack trace and returns null, so the target
 * Date field ends up null.
 */
package com.zalmenia.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateDeserializer implements JsonDeserializer {
	public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		Date date = null;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(json.getAsString());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
}
