/*
 * Shows a message with confirm and cancel buttons and reports each choice to one OnSelectListener
 * by view id. The layout is inflated in the constructor, so setMessage can be called before show.
 * Both buttons and any key press go to the same listener, which tells them apart by id, with 0 for
 * a key press.
 */
package com.zalmenia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.OnSelectListener;

public class ConfirmDialog extends Dialog {

	private Context context;

	private TextView messageView;

	private Button confirmButton;
	private Button cancelButton;

	OnSelectListener listener;

	public ConfirmDialog(Context context) {
		super(context, R.style.dialog_);
		this.context = context;

		initViews();

		setupListeners();

		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	private void setupListeners() {
		confirmButton.setOnClickListener(new ConfirmClickListener(this));

		cancelButton.setOnClickListener(new CancelClickListener(this));

	}

	private void initViews() {
		setContentView(R.layout.confirm_dialog_view);

		cancelButton = (Button) findViewById(R.id.cancel);
		confirmButton = (Button) findViewById(R.id.confirm);
		messageView = (TextView) findViewById(R.id.message);

	}

	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}

	public void setMessage(String message) {
		// If the layout has no message view, the text is silently dropped.
		if (messageView != null) {
			messageView.setText(message);

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Reports 0 on each key press, including keys that do not close the dialog, and then lets
		// the dialog handle the key. The listener must already be set.
		listener.onSelect(0);

		return super.onKeyDown(keyCode, event);
	}

}
