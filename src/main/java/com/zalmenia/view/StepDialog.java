package com.zalmenia.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lists the account steps (1 phone, 2 identity, 3 bank card, 4 pay password) with the done ones
 * marked. It shows once a NextStepCallback is set; its buttons dismiss it and call onNext or
 * onCancel.
 */
public class StepDialog extends Dialog implements View.OnClickListener {
	private static final String[] STEPS = { "手机认证", "实名认证", "绑定银行卡", "设置交易密码" };
	private final TextView[] rows = new TextView[STEPS.length];
	private final boolean[] done = new boolean[STEPS.length];
	private final Button nextButton;
	private NextStepCallback callback;

	public StepDialog(Activity activity) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.WHITE);
		content.setPadding(pad, pad, pad, pad);
		TextView title = new TextView(activity);
		title.setText("请先完善以下信息");
		title.setTextSize(18);
		content.addView(title);
		for (int i = 0; i < STEPS.length; i++) {
			rows[i] = new TextView(activity);
			rows[i].setPadding(0, pad / 2, 0, 0);
			rows[i].setVisibility(View.GONE);
			content.addView(rows[i]);
			showRow(i);
		}
		LinearLayout buttons = new LinearLayout(activity);
		buttons.setPadding(0, pad, 0, 0);
		Button cancelButton = new Button(activity);
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(this);
		nextButton = new Button(activity);
		nextButton.setText("下一步");
		nextButton.setOnClickListener(this);
		buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(nextButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		content.addView(buttons);
		setContentView(content);
	}

	private void showRow(int i) {
		rows[i].setText((i + 1) + ". " + STEPS[i] + (done[i] ? "  ✔ 已完成" : "  未完成"));
		rows[i].setTextColor(done[i] ? Color.GRAY : Color.parseColor("#FF5200"));
	}

	/** Lists the given steps (1 to 4). */
	public void showSteps(int... steps) {
		for (int step : steps)
			rows[step - 1].setVisibility(View.VISIBLE);
	}

	public void markDone(int... steps) {
		for (int step : steps) {
			done[step - 1] = true;
			showRow(step - 1);
		}
	}

	/** Leaves only the steps still to do in the list. */
	public void finishSteps() {
		for (int i = 0; i < STEPS.length; i++)
			if (done[i])
				rows[i].setVisibility(View.GONE);
	}

	public void setNextStepCallback(NextStepCallback callback) {
		this.callback = callback;
		show();
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (callback == null)
			return;
		if (v == nextButton)
			callback.onNext();
		else
			callback.onCancel();
	}
}
