/*
 * Reformats a SeparatorEditText's text into groups of four characters split by spaces while it is
 * edited, and keeps the cursor in a matching place. beforeTextChanged records the cursor.
 * onTextChanged strips the spaces, regroups the text, cuts it to maxLength, writes it back and
 * repositions the cursor.
 */
package com.zalmenia.view;

import android.text.Editable;
import android.text.TextWatcher;

class SeparatorTextWatcher implements TextWatcher {
	final SeparatorEditText editText;

	SeparatorTextWatcher(SeparatorEditText editText) {
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		this.editText.lastLength = this.editText.getSelectionStart();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The setText below fires this callback again; the changing flag turns that nested call
		// into a no-op and clears itself.
		if (this.editText.changing) {
			this.editText.changing = false;
		} else {
			this.editText.changing = true;

			if (this.editText.hasFocus) {
				this.editText.setClearIconVisible(s.length() > 0);
			}

			int index = this.editText.getSelectionStart();

			String content = s.toString();

			int total = content.length();

			if (total > 0) {
				content = content.substring(0, total);
				content = content.replace(" ", "");

				String newString = "";
				for (int i = 0; i < content.length(); i++) {
					// A space goes before every fourth character after the first group, so
					// "123456789" becomes "1234 5678 9".
					if (i % 4 == 0 && i != 0) {
						newString += " ";
						newString += content.substring(i, i + 1);
						// i / 4 + i is where character i lands in the spaced text; a cursor at or
						// before that point that was at or past the end of the unspaced text moves
						// right over the new space.
						if (index <= i / 4 + i && index >= total) {
							index += 1;
						} else if (index == i / 4 + i && index < total) {
							// A cursor right after a space is nudged past it: forward if it moved
							// forward since beforeTextChanged, as when typing, and back if it
							// moved back, as when deleting.
							String tmpchar = newString.substring(index - 1, index);
							if (tmpchar != null && tmpchar.equals(" ")) {

								if (index > this.editText.lastLength) {
									index += 1;
								} else if (index < this.editText.lastLength) {
									index -= 1;
								}
							}
						}
					} else {
						newString += content.substring(i, i + 1);
					}
				}

				if (index > newString.length() && index <= total) {
					index = newString.length();
				}

				content = newString;
			}

			// maxLength counts the spaces, because the cut is made on the spaced string.
			if (this.editText.maxLength > 0) {
				if (content.length() > this.editText.maxLength) {
					content = content.substring(0, this.editText.maxLength);
				}
			}

			this.editText.setText(content);

			if (index < 0) {
				index = 0;
			}

			if (index > content.length()) {
				index = content.length();
			}

			this.editText.setSelection(index);
		}
	}
}
