/*
 * Binds coupons to simple list cards whose background tier depends on face value; used or expired
 * coupons get a grey background and a status label. Each row's views are cached in a
 * CouponSimpleViewHolder tag. The commodity image is loaded by URL through ImageLoaderUtil.
 * setCoupons stores the list reference only, and a null list counts as empty.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;

import java.util.List;

public class CouponSimpleAdapter extends BaseAdapter {

	private Context context;
	private List<CouponCodeModel> coupons;
	private CouponSimpleViewHolder holder;

	public CouponSimpleAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Scales the whole string to 70% size; it is applied to the currency sign.
	 */
	private SpannableString createSmallSizeText(String source) {
		final SpannableString spannable = new SpannableString(source);
		final RelativeSizeSpan smallSize = new RelativeSizeSpan(0.7f);
		spannable.setSpan(smallSize, 0, source.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	public void setCoupons(List<CouponCodeModel> coupons) {
		this.coupons = coupons;
	}

	@Override
	public int getCount() {
		return coupons == null ? 0 : coupons.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			holder = new CouponSimpleViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.coupon_simple_list_item, null);
			holder.nameView = (TextView) view
					.findViewById(R.id.couponName_text);
			holder.validityView = (TextView) view
					.findViewById(R.id.couponValidity_text);
			holder.faceValueView = (TextView) view
					.findViewById(R.id.couponAmount_text);
			holder.statusView = (TextView) view
					.findViewById(R.id.couponStatus_text);
			holder.imageView = (ImageView) view
					.findViewById(R.id.couponImage_image);
			holder.backgroundLayout = (LinearLayout) view
					.findViewById(R.id.couponSimpleBackground_layout);
			view.setTag(holder);
		} else {
			holder = (CouponSimpleViewHolder) view.getTag();
		}

		CouponCodeModel mode = coupons.get(position);
		if (mode != null && holder != null) {
			// An empty or unparseable face value counts as 0, so the bind continues with the card
			// hidden; the face value itself must be non-null.
			String amountStr = mode.getFaceValue();
			float amount = 0;
			try {
				if(!amountStr.equals("")) 
					amount = Float.parseFloat(amountStr);
			} catch(NumberFormatException e) {
				amount = 0;
			}
			// Tiers by amount: 5.5 gives brown, 50 gives silver, 100 or more gives gold. An amount
			// of 0 or below matches no tier, keeps its previous background and is hidden below.
			if (amount > 0 && amount < 10) {
				holder.backgroundLayout
						.setBackgroundResource(R.drawable.coupon_background_brown);
				holder.statusView.setVisibility(View.GONE);
			} else if (amount >= 10 && amount < 100) {
				holder.backgroundLayout
						.setBackgroundResource(R.drawable.coupon_background_silver);
				holder.statusView.setVisibility(View.GONE);
			} else if (amount >= 100) {
				holder.backgroundLayout
						.setBackgroundResource(R.drawable.coupon_background_gold);
				holder.statusView.setVisibility(View.GONE);
			}
			if (amount <= 0) {
				holder.backgroundLayout.setVisibility(View.INVISIBLE);
			} else {
				holder.backgroundLayout.setVisibility(View.VISIBLE);
			}
			// Use status overrides the tier: "used" and "failure" switch to the grey background
			// and show the status label, and any other status hides it. The status must be
			// non-null.
			if (mode.getUseStatus().equals("used")) {
				holder.statusView.setText("已使用");
				holder.statusView.setVisibility(View.VISIBLE);
				holder.backgroundLayout
						.setBackgroundResource(R.drawable.coupon_background_grey);
			} else if (mode.getUseStatus().equals("failure")) {
				holder.statusView.setText("已过期");
				holder.statusView.setVisibility(View.VISIBLE);
				holder.backgroundLayout
						.setBackgroundResource(R.drawable.coupon_background_grey);
			} else {
				holder.statusView.setVisibility(View.GONE);
			}
			holder.nameView.setText(mode.getCommodityName());
			holder.validityView.setText("有效期: "
					+ CommonUtils.formatDate(mode.getVaildStartDate(), 1) + " 至 "
					+ CommonUtils.formatDate(mode.getVaildEndDate(), 1));
			// Cleared and then appended so the smaller currency sign comes before the raw
			// face-value string.
			holder.faceValueView.setText("");
			holder.faceValueView.append(createSmallSizeText("¥"));
			holder.faceValueView.append(mode.getFaceValue());
		}
		// A null model yields an empty URL and skips loading, so the image view keeps whatever it
		// showed before; the second argument 1 is passed to getImageUrl unchanged.
		String imageUrl = mode == null ? "" : CommonUtils.getImageUrl(coupons
				.get(position).getCommodityNum(), 1);
		if (!imageUrl.equals(""))
			ImageLoaderUtil.displayImage(imageUrl,
					holder.imageView);
		return view;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the coupon.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
