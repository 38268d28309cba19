/*
 * Shows a swing dialog with a count, two buttons, a close image and an expandable section, and
 * reports each click to one OnSelectListener by view id. The constructor stores the model, index
 * and count before initViews, because the title and the right button's text come from count there.
 * setExpanded toggles the section and its arrow afterwards, and key presses report 0.
 */
package com.zalmenia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.SwingModel;
import com.zalmenia.util.OnSelectListener;

public class SwingDialog extends Dialog {

	private Context context;

	private ImageView closeImage;

	private Button leftButton;
	private Button rightButton;

	private TextView titleView;
	private ImageView topImage;

	private LinearLayout layout;
	private View divider;

	private SwingModel swing = null;
	private int index = 0;

	private int count = 0;

	OnSelectListener listener;

	public SwingDialog(Context context, SwingModel swing, int index, int count) {

		super(context, R.style.dialog_);

		this.context = context;

		this.swing = swing;
		this.index = index;
		this.count = count;

		initViews();

		setupListeners();

		setCancelable(true);
		setCanceledOnTouchOutside(false);

	}

	private void setupListeners() {

		// Left, right and close use separate listener classes, but each forwards only the view id,
		// so the receiver must switch on the id.
		leftButton.setOnClickListener(new LeftButtonClickListener(this));

		rightButton.setOnClickListener(new SecondaryClickListener(this));

		closeImage.setOnClickListener(new ImageClickListener(this));
	}

	private void initViews() {

		setContentView(R.layout.swing_dialog_view);

		leftButton = (Button) findViewById(R.id.use_help);
		rightButton = (Button) findViewById(R.id.buy_help);

		titleView = (TextView) findViewById(R.id.coupon_count);

		topImage = (ImageView) findViewById(R.id.detai_arrow);

		closeImage = (ImageView) findViewById(R.id.close);

		layout = (LinearLayout) findViewById(R.id.swing_layout);

		divider = findViewById(R.id.help_divider);

		// The title shows the count as plain digits, so a count of 3 displays "3".
		titleView.setText(new StringBuilder().append(count).toString());

		// Chooses between two fixed labels: the first for a positive count, the second for zero or
		// less.
		if (count > 0) {
			rightButton.setText("使用汇鑫劵");
		} else {
			rightButton.setText("获取汇鑫劵");
		}

	}

	/**
	 * State 0 hides the section and shows the up arrow. Any other value shows the section with the
	 * down arrow, so both 1 and -1 expand it.
	 */
	public void setExpanded(int state) {

		if (state == 0) {

			this.layout.setVisibility(View.GONE);
			topImage.setImageResource(R.drawable.detai_up);

		} else {

			this.layout.setVisibility(View.VISIBLE);
			topImage.setImageResource(R.drawable.detai_down);

		}

	}

	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Reports 0 for every key, including keys that do not close the dialog, and then runs the
		// default handling. The listener must already be set.
		listener.onSelect(0);

		return super.onKeyDown(keyCode, event);
	}

}
