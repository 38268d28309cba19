/*
 * Shows the forget-password screen by inflating its layout; the activity holds no other logic or
 * state.
 */
package com.zalmenia.gesture;

import android.app.Activity;
import android.os.Bundle;

import com.zalmenia.R;

public class ForgetPasswordActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
	}
}
