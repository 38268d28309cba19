/*
 * Shows a message dialog over an activity, using an inflated layout with a title, a message and a
 * close button. show checks the activity and the message, stores the activity in a static field
 * and calls buildDialog, which reads that field. The view fields are static as well, so they point
 * at the latest dialog built.
 */
package com.zalmenia.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;

/**
 * 对话框的工具类
 */
public class MessageDialogUtils {
	private static boolean finishing = false;

	private static View dialogView;
	// 标题
	private static TextView titleView;
	// 内容
	private static TextView messageView;
	// 关闭按钮
	private static ImageView closeButton;

	private static Activity activity;

	/**
	 * 显示对话框
	 */
	public static void show(Activity activity, String title, String message) {
		if (activity == null) {
			return;
		}

		MessageDialogUtils.activity = activity;
		finishing = activity.isFinishing();

		// Nothing is shown for a finishing activity or a null message.
		if (finishing || message == null) {
			return;
		}

		buildDialog(title, message);
	}

	private static void buildDialog(String title, String message) {
		dialogView = activity.getLayoutInflater().inflate(2130903146, null);

		Dialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setCancelable(true);
		dialog.show();

		dialog.setContentView(dialogView);

		messageView = (TextView) dialogView.findViewById(R.id.message);
		titleView = (TextView) dialogView.findViewById(R.id.tv_title);
		closeButton = (ImageView) dialogView.findViewById(R.id.in_close);

		closeButton.setOnClickListener(new DismissDialogClickListener(dialog));
		messageView.setText(message);

		// With a null or empty title, the layout's own title text stays.
		if (title != null && title.length() > 0) {
			titleView.setText(title);
		}
	}
}
