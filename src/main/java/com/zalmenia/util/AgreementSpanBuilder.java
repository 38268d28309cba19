/*
 * Joins a text and a link into one spannable string to show in a TextView.
 */
package com.zalmenia.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public class AgreementSpanBuilder {

	/** The text followed by the link, the link coloured and clickable. */
	public static CharSequence build(Context context, String text, String link, int colorRes, ClickableSpan span) {
		SpannableString result = new SpannableString(text + link);
		// The link spans from the end of text to the end of the whole string, e.g. text "Read " (5
		// chars) and link "terms" give 5 to 10.
		int start = text.length();
		result.setSpan(span, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// getColor takes a colour resource id, not a colour value.
		result.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, result.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return result;
	}
}
