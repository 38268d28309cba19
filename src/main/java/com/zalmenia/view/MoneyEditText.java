/*
 * EditText for money amounts. It shows a clear icon on the right while focused and non-empty, and
 * tapping that icon empties the field. formatNumber groups the integer digits with commas, using
 * the package-private fields digits, dotIndex, cursorPos and maxCursorPos, and moves cursorPos to
 * match. The watcher built in initView gets a reference to this view. getInputText strips commas
 * and pads a short fraction to two places; once disableFormatting is called, the text is returned
 * without padding.
 */
package com.zalmenia.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zalmenia.R;

public class MoneyEditText extends EditText implements View.OnFocusChangeListener {

	private Drawable clearIcon;
	private final int maxDecimals = 3;
	boolean hasFocus;
	boolean formatting = false;
	int dotIndex = 0;
	int maxLength = -1;
	boolean numberMode = true;
	String previousInput = "";
	int cursorPos = 0;
	int maxCursorPos = -1;
	int lastCursorPos = 0;

	String digits = "";
	String lastText = "";

	public MoneyEditText(Context context) {
		super(context);
		initView();
	}

	public MoneyEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public MoneyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		setOnFocusChangeListener(this);

		// Index 2 of getCompoundDrawables is the right-hand drawable, so an icon set in XML is
		// reused and a default is used only when none is set.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(
					R.drawable.textfield_search_normal);
		}
		// Compound drawables are drawn only within their bounds, so the bounds are set to the
		// icon's natural size before the first show.
		clearIcon
				.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
						clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);

		addTextChangedListener(new MoneyTextWatcher(this));
	}

	/**
	 * 按千分位插入逗号，并同步调整光标位置
	 */
	final String formatNumber() {
		if (digits.length() > 3) {
			String temp = "";
			// left is the count of leading digits before the first comma. For example, 12345 gives
			// left 2, so the output starts "12,".
			int left = digits.length() % 3;

			if (left > 0) {
				temp = temp + digits.substring(0, left);
				temp = temp + ",";

				if ((digits.length() - 1) % 3 == 0) {
					if (cursorPos > dotIndex)
						cursorPos++;
				}
			} else {
				if (cursorPos < dotIndex && cursorPos <= maxCursorPos)
					cursorPos--;
			}

			String rest = digits.substring(left, digits.length());
			int i = 0;
			// A comma goes before every third digit of rest after its first. Rest "345678" becomes
			// "345,678", so 12345678 yields "12,345,678".
			while (i < rest.length()) {
				if (i % 3 == 0 && i != 0) {
					temp = temp + ",";
					temp = temp + rest.substring(i, i + 1);
					if (cursorPos <= i / 3 + i && cursorPos >= maxCursorPos)
						cursorPos++;

				} else {
					temp = temp + rest.substring(i, i + 1);
				}
				i++;
			}

			// The cursor is clamped so it never points past the end of the formatted string.
			if (cursorPos > temp.length() && cursorPos <= maxCursorPos) {
				cursorPos = temp.length();
			}
			return temp;

		} else {
			// With three digits or fewer no commas are inserted, and only the cursor is adjusted.
			if (cursorPos < dotIndex) {
				if (digits.length() % 3 == 0)
					cursorPos--;
			}
			return digits;
		}
	}

	final void setClearIconVisible(boolean visible) {
		// A disabled field never shows the icon, whatever the caller passes.
		visible = isEnabled() && visible;
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	public void disableFormatting() {
		numberMode = false;
		int inputType = android.text.InputType.TYPE_CLASS_NUMBER;
		this.setInputType(inputType);
	}

	public String getInputText() {
		if (numberMode) {
			String inputMoney = super.getText().toString().replace(",", "");
			int index = inputMoney.indexOf(".");
			// Fractions are padded to two places: "12." gives "12.00" and "1,234.5" gives
			// "1234.50". Longer fractions and plain integers pass through unchanged.
			if (index >= 0) {
				String txt = inputMoney.substring(index, inputMoney.length());
				if (txt.length() == 1) {
					inputMoney += "00";
				} else if (txt.length() == 2) {
					inputMoney += "0";
				}

			}
			com.zalmenia.util.EventTracker.logEvent("hjb", "金额返回  = " + inputMoney);

			return inputMoney;
		} else {
			String inputMoney = super.getText().toString().replace(",", "");
			com.zalmenia.util.EventTracker.logEvent("hjb", "金额返回  = " + inputMoney);

			return inputMoney;
		}
	}
	
	public String getInputTextNature() {
		if (numberMode) {
			// Same padding as getInputText, but the commas are kept, so "1,234.5" returns
			// "1,234.50".
			String inputMoney = super.getText().toString();
			int index = inputMoney.indexOf(".");
			if (index >= 0) {
				String txt = inputMoney.substring(index, inputMoney.length());
				if (txt.length() == 1) {
					inputMoney += "00";
				} else if (txt.length() == 2) {
					inputMoney += "0";
				}

			}
			com.zalmenia.util.EventTracker.logEvent("hjb", "金额返回  = " + inputMoney);

			return inputMoney;
		} else {
			String inputMoney = super.getText().toString();
			com.zalmenia.util.EventTracker.logEvent("hjb", "金额返回  = " + inputMoney);

			return inputMoney;
		}
	}

	public void setMaxLength(int length) {
		maxLength = length;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			// Only the length matters here; an empty field keeps the icon hidden even while
			// focused.
			int length = getInputText().length();
			setClearIconVisible(length > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				int height = getCompoundDrawables()[2].getBounds().height();
				int iconTop = (getHeight() - height) / 2;

				// Horizontally, the hit box is the strip between the text area's right edge and
				// the view's right padding, where the drawable sits. Vertically, it is the icon's
				// height centred in the view.
				boolean inX = (x > getWidth() - getTotalPaddingRight())
						&& (x < getWidth() - getPaddingRight());
				boolean inY = (y > iconTop && y < (iconTop + height));

				boolean hit = inX && inY;
				if (hit) {
					setText("");
				}
			}
		}
		// The event is still passed to EditText, so focus and cursor placement work as usual after
		// a clear.
		return super.onTouchEvent(event);
	}
}
