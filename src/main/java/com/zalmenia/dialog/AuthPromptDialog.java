/*
 * Shows a fixed-size prompt that offers to go to identity verification or to dismiss. The views
 * are built in onCreate, so the buttons exist only once the dialog has been created. The auth
 * button opens the verification screen. The cancel button closes the dialog and stores the
 * dismissal time in UserSession.
 */
package com.zalmenia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.zalmenia.R;
import com.zalmenia.util.CommonUtils;

public class AuthPromptDialog extends AlertDialog {

	/**
	 * Package-visible so both button listeners can use it to start activities and reach
	 * UserSession.
	 */
	Context context;

	private Button authButton;
	private Button cancelButton;

	public AuthPromptDialog(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Sized from 300 by 160 dp values, which CommonUtils.dpToPx converts to pixels.
		getWindow().setLayout(CommonUtils.dpToPx(context, 300.0F),
				CommonUtils.dpToPx(context, 160.0F));
		setContentView(R.layout.auth_prompt_view);

		authButton = (Button) findViewById(R.id.auth_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);

		authButton.setOnClickListener(new AuthPromptClickListener(this));

		cancelButton.setOnClickListener(new DismissRecordClickListener(this));
	}

}
