/*
 * Shows a brand image dialog that reports close-image clicks and key presses to an
 * OnSelectListener. Views and the click listener are set up in the constructor, so they exist as
 * soon as the object is built. The brand is stored before initViews runs because the title depends
 * on it. Touching outside does not close the dialog.
 */
package com.zalmenia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.CarolBrandModel;
import com.zalmenia.util.OnSelectListener;

public class BrandDialog extends Dialog {

	private Context context;

	private ImageView imageView;
	private TextView titleView;

	private CarolBrandModel brand = null;

	OnSelectListener listener;

	public BrandDialog(Context context, CarolBrandModel brand) {

		super(context, R.style.dialog_);
		this.context = context;
		this.brand = brand;

		initViews();

		setupListeners();

		setCancelable(true);
		setCanceledOnTouchOutside(false);

	}

	private void setupListeners() {

		imageView.setOnClickListener(new BrandClickListener(this));

	}

	private void initViews() {

		setContentView(R.layout.brand_img_view);

		imageView = (ImageView) findViewById(R.id.close);
		titleView = (TextView) findViewById(R.id.brand);

		// The fixed title text is set only when a brand was passed, and none of the brand's own
		// values are read.
		if (brand != null) {
			titleView.setText("凑齐整套-神秘塔罗牌");
		}

	}

	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Every key press reports id 0 before the default handling, so setListener must have been
		// called first.
		listener.onSelect(0);

		return super.onKeyDown(keyCode, event);
	}

}
