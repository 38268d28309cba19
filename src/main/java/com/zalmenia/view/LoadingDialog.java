/*
 * A loading dialog whose image background animation starts when the window's focus changes.
 * createLoadingDialog builds the dialog, centers it and blocks outside-touch cancelling. It keeps
 * the dialog and its message view in static fields and returns the dialog. setMessage and
 * onWindowFocusChanged read those statics, so they act on the most recently created dialog.
 */
package com.zalmenia.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;

public class LoadingDialog extends Dialog {
	private Context context = null;
	private static LoadingDialog currentDialog = null;
	private static TextView messageView;

	public LoadingDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public static LoadingDialog createLoadingDialog(Context context) {
		currentDialog = new LoadingDialog(context, 2131492886);
		currentDialog.setContentView(2130903272);
		messageView = (TextView) currentDialog.findViewById(R.id.loading_msg);

		currentDialog.setCanceledOnTouchOutside(false);
		currentDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

		return currentDialog;
	}

	public void setMessage(String strMessage) {
		messageView.setText(strMessage);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (currentDialog == null) {
			return;
		}

		ImageView imgBg = (ImageView) currentDialog.findViewById(R.id.imageView);
		// The image's background must be an AnimationDrawable; start is called on every focus
		// change, whether focus is gained or lost.
		AnimationDrawable drawable = (AnimationDrawable) imgBg.getBackground();
		drawable.start();
	}
}
