/*
 * An EditText that shows a clear icon at its right end while it has focus and holds text, and
 * empties the field when that icon is tapped. init takes the right compound drawable from the
 * layout or a fallback resource, hides it, and registers this view as its own focus and text
 * listener. The hasFocus field, set in onFocusChange, gates icon updates in onTextChanged, and
 * focus changes are also passed on to an optional OnViewCheckedListener.
 */
package com.zalmenia.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 带删除功能的EditText
 * 
 */
public class ClearEditText extends EditText implements
		TextWatcher, View.OnFocusChangeListener {

	private Drawable clearDrawable;
	private OnViewCheckedListener focusListener;
	private boolean hasFocus;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Index 2 is the right-hand entry of the left, top, right, bottom drawable array.
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(
					2130837664);
		}
		// setCompoundDrawables draws with the drawable's existing bounds, so they must be set here
		// or the icon has no size.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
				clearDrawable.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The right drawable is non-null only while the icon is shown, so taps on a hidden
			// icon never clear the text.
			if (getCompoundDrawables()[2] != null) {
				// Accepts x between the start of the right drawable area and the inner padding
				// edge; for width 300, total right padding 60 and padding 12, that is 240 < x <
				// 288.
				boolean touchable = (int) event.getX() > (getWidth() - getTotalPaddingRight())
						&& (int) event.getX() < (getWidth() - getPaddingRight());
				if (touchable) {
					int y = (int) event.getY();
					int iconHeight = getCompoundDrawables()[2].getBounds().height();
					// Treats the icon as vertically centred; for height 100 and icon height 40,
					// iconTop is 30 and only 30 < y < 70 clears the text.
					int iconTop = (getHeight() - iconHeight) / 2;
					if (y > iconTop && y < iconHeight + iconTop) {
						this.setText("");
					}
				}
			}
		}
		// The event still goes to the superclass, so cursor and focus handling run after the text
		// is cleared.
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
		if (focusListener!=null) {
			focusListener.onCheckChanged(v, hasFocus);
		}
	}

	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		// Keeps the left, top and bottom drawables and swaps only the right one.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text changes made while unfocused, such as a programmatic setText, leave the icon as it
		// is.
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public void setOnFocusListener(OnViewCheckedListener listener) {
		this.focusListener=listener;
	}
}
