/*
 * Shows a bottom-anchored dialog with three text buttons whose click handlers the caller supplies.
 * The buttons are looked up in onCreate, so the set*ButtonListener methods can be used only after
 * onCreate has run, which happens when the dialog is first created or shown.
 */
package com.zalmenia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalmenia.R;

public class ThreeButtonDialog extends AlertDialog {

	private TextView firstButton;
	private TextView secondButton;
	private TextView thirdButton;

	private Context context;

	public ThreeButtonDialog(Context context) {
		super(context);
		this.context = context;
	}

	public void setFirstButtonListener(View.OnClickListener listener) {
		// A null listener leaves any earlier handler in place instead of clearing it. The other
		// two setters behave the same way.
		if (listener == null) {
			return;
		} else {
			this.firstButton.setOnClickListener(listener);
		}
	}

	public void setSecondButtonListener(View.OnClickListener listener) {
		if (listener == null) {
			return;
		} else {
			this.secondButton.setOnClickListener(listener);
		}
	}

	public void setThirdButtonListener(View.OnClickListener listener) {
		if (listener == null) {
			return;
		} else {
			this.thirdButton.setOnClickListener(listener);
		}
	}

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dlg_3_btn);
		setCanceledOnTouchOutside(true);

		// Anchored at the bottom of the screen, uses the bottom animation style, and closes when
		// the user touches outside.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setWindowAnimations(R.style.bottom_dialog_anim);

		firstButton = (TextView) findViewById(R.id.clickFirstButton);
		secondButton = (TextView) findViewById(R.id.clickSecondButton);
		thirdButton = (TextView) findViewById(R.id.clickThirdButton);
	}

}
