/*
 * EditText that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text, and empties itself when that icon is tapped. A SeparatorTextWatcher is attached at
 * construction. getInputText returns the text with every separator space removed. hasFocus,
 * changing, lastLength and maxLength are package-private state.
 */
package com.zalmenia.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zalmenia.R;

public class SeparatorEditText extends EditText implements View.OnFocusChangeListener{
	boolean hasFocus;
	private final String separator = " ";
	private final int groupSize = 4;
	private Drawable clearIcon;
	boolean changing = false;
	int lastLength = 0;
	int maxLength = -1;
	
	public SeparatorEditText(Context context) {
		super(context);
	}
	
	public SeparatorEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}
	
	public SeparatorEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	private void initView() {
		this.setOnFocusChangeListener(this);
		// Index 2 is the right-hand drawable. The icon from the layout is used if one is set,
		// otherwise the bundled delete icon.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.delete_icon);
		}
		// Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
		// draws with the drawable's own bounds.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
				clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		
		addTextChangedListener(new SeparatorTextWatcher(this));
		
	}

	final void setClearIconVisible(boolean visible) {
		// Only the right slot changes; the left, top and bottom drawables are kept.
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}
	
	public String getInputText(){
		// Strips every space, so "1234 5678" returns "12345678".
		return super.getText().toString().replace(separator, "");
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getInputText().length() > 0);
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
				int iconHeight = getCompoundDrawables()[2].getBounds().height();
				int iconTop = (getHeight() - iconHeight) / 2;
				// The icon's tap area is the strip between the total right padding, which includes
				// the drawable, and the plain padding. For example, width 600, total padding 80
				// and padding 20 accept x from 521 to 579.
				boolean touchable = x > getWidth() - getTotalPaddingRight()
						&& x < getWidth() - getPaddingRight();
				boolean inHeight = y > iconTop && y < iconHeight + iconTop;

				if (touchable && inHeight) {
					this.setText("");
				}
			}
		}
		// The event always reaches EditText as well, so cursor placement and focus still work.
		return super.onTouchEvent(event);
	}
	
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
}
