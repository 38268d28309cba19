/*
 * Shows a swing result with its commodity image, and reports the close image, the confirm button
 * and key presses to one OnSelectListener. The swing is stored before initViews runs in the
 * constructor, because the image and the receive layout's visibility are decided from it there. A
 * null swing leaves both as the layout defines them. Touching outside does not close the dialog.
 */
package com.zalmenia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalmenia.R;
import com.zalmenia.model.SwingModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.OnSelectListener;

public class PrizeDialog extends Dialog {

	private ImageView closeImage;
	private ImageView imageView;

	private LinearLayout prizeLayout;

	private Button confirmButton;

	OnSelectListener listener;

	private SwingModel swing = null;

	/**
	 * Package-visible so ImageLoadListener can size the bitmap against the screen.
	 */
	Context context;

	public PrizeDialog(Context context, SwingModel swing) {

		super(context, R.style.dialog_);

		this.context = context;
		this.swing = swing;

		initViews();

		setupListeners();

		setCancelable(true);
		setCanceledOnTouchOutside(false);

	}

	private void setupListeners() {

		closeImage.setOnClickListener(new PrizeCloseClickListener(this));

		confirmButton.setOnClickListener(new PrizeConfirmClickListener(this));

	}

	private void initViews() {

		setContentView(R.layout.prize_dialog_view);

		closeImage = (ImageView) findViewById(R.id.close);

		imageView = (ImageView) findViewById(R.id.detai_arrow);

		prizeLayout = (LinearLayout) findViewById(R.id.recive_layout);

		confirmButton = (Button) findViewById(R.id.confirm_btn);

		if (swing != null) {

			// Loads the image URL built from the commodity number with index 0 into the image
			// view. ImageLoadListener then scales the result to a quarter of the screen width.
			ImageLoaderUtil.displayImage(CommonUtils.getImageUrl(swing
					.getSwingDOModel().getSwingCommodityDOModel()
					.getCommodityNum(), 0), imageView, 5,
					new ImageLoadListener(this));

			// The receive layout is shown only when the prize number contains this fixed code.
			// Otherwise it is invisible but still takes its space.
			if (swing.getSwingDOModel().getSwingCommodityDOModel()
					.getPrizeNum().contains("PRZ201509010001")) {
				prizeLayout.setVisibility(View.VISIBLE);
			} else {
				prizeLayout.setVisibility(View.INVISIBLE);
			}

		}

	}

	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Each key press reports id 0 before the default key handling, so the listener must be set
		// before any key arrives.
		listener.onSelect(0);

		return super.onKeyDown(keyCode, event);
	}

}
