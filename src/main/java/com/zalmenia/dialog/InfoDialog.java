/*
 * Wraps an AlertDialog that shows a title, message and detail text in a custom layout, with a
 * close icon that dismisses it. The layout is inflated once in the constructor and attached when
 * the dialog is shown. Because the text views exist from construction, setTexts works before or
 * after show.
 */
package com.zalmenia.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;

public class InfoDialog {
	Dialog dialog;
	private TextView messageView;
	private TextView detailView;
	private Activity activity;
	private View contentView;
	private TextView titleView;
	private ImageView closeButton;

	public InfoDialog(Activity activity) {
		this.activity = activity;
		contentView = activity.getLayoutInflater()
				.inflate(R.layout.info_dialog, null);
		// Created empty; the custom view is attached in show.
		dialog = new AlertDialog.Builder(activity).create();
		dialog.setCancelable(true);
		// The dialog also closes on Back or on a tap outside it.
		dialog.setCanceledOnTouchOutside(true);
		this.closeButton = (ImageView) contentView
				.findViewById(R.id.info_dialog_close);
		titleView = (TextView) contentView
				.findViewById(R.id.info_dialog_title);
		detailView = (TextView) contentView
				.findViewById(R.id.info_dialog_detail);
		messageView = (TextView) contentView
				.findViewById(R.id.info_dialog_msg);
		closeButton.setOnClickListener(new InfoDialogDismissListener(this));

	}

	public void show() {
		dialog.show();
		// Set after show so the inflated layout replaces the dialog's default window content.
		dialog.setContentView(contentView);
	}

	public void setTexts(String title, String message, String detail) {
		titleView.setText(title);
		messageView.setText(message);
		detailView.setText(detail);
	}
}
