/*
 * Shows a given text in a fixed-size dialog with a close view. The message is kept at construction
 * and applied only in onCreate, after the layout is inflated, so the text appears when the dialog
 * is first created.
 */
package com.zalmenia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.CommonUtils;

public class MessageDialog extends AlertDialog {

	private TextView messageView;
	private TextView closeView;

	private String message;

	private Context context;

	public MessageDialog(Context context, String message) {
		super(context);
		this.context = context;
		this.message = message;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.message_dialog_view);

		// Sized after setContentView from 300 by 400 dp values, which CommonUtils.dpToPx converts
		// to pixels.
		getWindow().setLayout(CommonUtils.dpToPx(context, 300.0F),
				CommonUtils.dpToPx(context, 400.0F));

		messageView = (TextView) findViewById(R.id.msg);
		closeView = (TextView) findViewById(R.id.dismiss);

		messageView.setText(message);

		closeView.setOnClickListener(new DismissClickListener(this));

	}

}
