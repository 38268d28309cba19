package com.zalmenia.view.counterview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Turns a counter value into its text: prefix, the number, a "%" when percent is set, and a label
 * on a second line. The "%" and the label are drawn smaller than the number.
 */
public class CounterFormatter {
	private final boolean percent;
	private String prefix = "";
	private String label = "";

	public CounterFormatter(Context context, boolean percent) {
		this.percent = percent;
	}

	public CounterFormatter setPrefix(String prefix) {
		this.prefix = prefix == null ? "" : prefix;
		return this;
	}

	public CounterFormatter withLabel(String label) {
		this.label = label == null ? "" : label;
		return this;
	}

	CharSequence format(String number) {
		SpannableStringBuilder text = new SpannableStringBuilder(prefix).append(number);
		int start = text.length();
		if (percent)
			text.append("%");
		if (label.length() > 0)
			text.append("\n").append(label);
		text.setSpan(new RelativeSizeSpan(0.5f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (prefix.length() > 0)
			text.setSpan(new RelativeSizeSpan(0.5f), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}
}
