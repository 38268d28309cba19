package com.zalmenia.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-inserts the thousands commas of a MoneyEditText after every edit and keeps the cursor after
 * the same digit. An edit giving more than two decimals, or more than maxLength whole digits, is
 * undone.
 */
class MoneyTextWatcher implements TextWatcher {
	final MoneyEditText editText;

	MoneyTextWatcher(MoneyEditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		editText.lastText = s.toString();
		editText.lastCursorPos = editText.getSelectionStart();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (editText.formatting)
			return;
		if (editText.hasFocus)
			editText.setClearIconVisible(s.length() > 0);
		if (!editText.numberMode)
			return;
		String text = s.toString();
		String plain = text.replace(",", "");
		int dot = plain.indexOf('.');
		String fraction = dot < 0 ? "" : plain.substring(dot);
		editText.digits = dot < 0 ? plain : plain.substring(0, dot);
		if (fraction.length() > 3 || (editText.maxLength > 0 && editText.digits.length() > editText.maxLength)) {
			show(editText.previousInput, editText.lastCursorPos);
			return;
		}
		int kept = text.substring(0, Math.max(0, editText.getSelectionStart())).replace(",", "").length();
		editText.dotIndex = editText.digits.length();
		editText.cursorPos = kept;
		editText.maxCursorPos = plain.length();
		String formatted = editText.formatNumber() + fraction;
		int pos = 0;
		for (int n = 0; pos < formatted.length() && n < kept; pos++)
			if (formatted.charAt(pos) != ',')
				n++;
		show(formatted, pos);
	}

	private void show(String text, int cursor) {
		editText.previousInput = text;
		if (!text.equals(editText.getText().toString())) {
			editText.formatting = true;
			editText.setText(text);
			editText.formatting = false;
		}
		editText.setSelection(Math.max(0, Math.min(cursor, text.length())));
	}
}
