/*
 * Shows a modal prompt built from the layout_alert view, with a message, an optional icon and one
 * or two buttons that report back through a PromptCallback. showPrompt checks the activity and the
 * inputs. createPromptDialog then inflates the view, shows the dialog, and stores the looked-up
 * views in static fields that each new prompt overwrites. A dismiss listener clears those fields,
 * but only while they still belong to the dismissed prompt.
 */
package com.zalmenia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmenia.R;

/**
 * 提示用户，对话框
 */
public class PromptDialog {

	/**
	 * This field and the static view fields below refer to the most recently created prompt. They
	 * become null when that prompt is dismissed, unless a newer prompt has already replaced them.
	 */
	private static TextView message;

	// 左侧按钮
	private static Button leftButton;

	// 右侧按钮（无左侧按钮时为单个按钮）
	private static Button rightButton;

	// 获取单按钮布局
	private static RelativeLayout singleLayout;

	// 获取双按钮布局
	private static RelativeLayout doubleLayout;

	// 提示图标
	private static ImageView imageView;

	// 弹出提示框View
	private static View dialogView;

	// activity是否正在完成操作destroyed
	private static boolean isFinishing = false;

	/**
	 * 显示提示框
	 * @param messageStr
	 *            提示内容
	 * @param leftText
	 *            左侧按钮的内容
	 * @param rightText
	 *            右侧按钮的内容
	 * @param imageId
	 *            图标Id
	 */
	public static void showPrompt(final Activity activity, final CharSequence messageStr,
			final String leftText, final String rightText, int imageId,
			final PromptCallback callback) {
		// Nothing is shown for a null or finishing activity, or a null message or right-button
		// text. A null leftText gives the single-button layout.
		if (null != activity) {
			// 判断activity是否正在destroyed
			isFinishing = activity.isFinishing();

			if (!isFinishing && null != messageStr && null != rightText) {
				EventTracker.logEvent("hjb", "showPrompt");
				createPromptDialog(activity, callback, messageStr, leftText, rightText, imageId);
			}
		}
	}
	
	/**
	 * 创建提示框
	 */
	private static void createPromptDialog(final Context context, final PromptCallback callback, final CharSequence messageStr,
			final String leftText, final String rightText, int imageId) {
		// 创建AlertDialog
	    Activity act = (Activity) context;
	    // The context is cast to Activity; showPrompt only ever passes an Activity here.
	    LayoutInflater layoutInflater = act.getLayoutInflater();
		// dialogView is reassigned before the new dialog exists, so a still-open earlier prompt
		// loses its static references at this point.
		dialogView = layoutInflater.inflate(R.layout.layout_alert, null);
		final Dialog dialog = new AlertDialog.Builder(context).create();
		// The local copy keeps the view this dialog owns, so the dismiss listener compares against
		// it rather than whatever dialogView holds later.
		final View shownView = dialogView;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				clearViews(shownView);
			}
		});

		// 禁用点击外面自动消失功能
		dialog.setCancelable(false);

		// setContentView has to follow show(), because AlertDialog installs its own layout when
		// first shown and would replace a view set before that.
		dialog.show();
		dialog.setContentView(dialogView);
		// Since setCancelable(false) stops the back key and outside touches from cancelling, this
		// listener runs only on an explicit cancel() call.
		dialog.setOnCancelListener(new DialogCancelListener(callback));
		
		message = (TextView) dialogView.findViewById(R.id.systemPrompt);
		message.setText(messageStr);
		
		// 左侧按钮
		leftButton = (Button) dialogView.findViewById(R.id.alertLeft);
		// With a null leftText the left button keeps its layout text and gets no listener, and it
		// sits in the hidden double layout.
		if (null != leftText) {
			leftButton.setText(leftText);
		}
		
		// 右侧按钮
		// 左侧按钮内容为空时只展示单按钮
		int rightButtonId = (leftText == null) ? R.id.alertCenter : R.id.alertRight;
		// Example: a null leftText puts rightText on alertCenter in alert_layout_single; any
		// non-null leftText puts it on alertRight in the double layout.
		rightButton = (Button) dialogView.findViewById(rightButtonId);
		rightButton.setText(rightText);
		
		singleLayout = (RelativeLayout) dialogView.findViewById(R.id.alert_layout_single);
		doubleLayout = (RelativeLayout) dialogView.findViewById(R.id.alert_layout_double);
		
		imageView = (ImageView) dialogView.findViewById(R.id.alert_imageView);
		// With imageId 0 or less the icon's visibility stays as the layout defines it.
		if (imageId > 0) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(imageId);
		}

		//显示单按钮还是双按钮
		if (leftText != null) {
			doubleLayout.setVisibility(View.VISIBLE);
			singleLayout.setVisibility(View.GONE);
		} else {
			singleLayout.setVisibility(View.VISIBLE);
			doubleLayout.setVisibility(View.GONE);
		}
		

		//设置按钮点击事件监听器

		if (leftText != null) {
			leftButton.setOnClickListener(new PromptCancelClickListener(dialog, callback));
		}
		
		// The right or centre button is the only way to confirm, and it is present in both
		// layouts.
		rightButton.setOnClickListener(new PromptConfirmClickListener(dialog, callback));

	}

	private static void clearViews(View view) {
		// This identity check means dismissing an older dialog cannot null the views of a newer
		// prompt that has replaced dialogView.
		if (dialogView == view) {
			dialogView = null;
			message = null;
			leftButton = null;
			rightButton = null;
			singleLayout = null;
			doubleLayout = null;
			imageView = null;
		}
	}
}
