/*
 * Shows coupon codes as two-sided cards in a list that can be collapsed to its first coupon or
 * expanded to all of them. Each row has a front and a back layout: the model's back flag picks the
 * visible side, and CardFlipListener on the status text and the back image switches between them.
 * The front shows name, validity and face value, plus a locally drawn QR code, a barcode image
 * loaded through ImageLoader, or a plain serial number. Code-image taps go to
 * CouponCodeSaveClickListener, information taps go to CouponDescriptionClickListener, and
 * QrCodeImageLoadListener scales loaded barcodes.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.R;
import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageOptions;
import com.zalmenia.zxing.QrCodeEncoder;

import java.util.List;

@SuppressLint("NewApi")
public class CouponCodeAdapter extends BaseAdapter {
	/**
	 * Package-private, like coupons and holder, because the listener classes in this package read
	 * them directly.
	 */
	Context context;
	List<CouponCodeModel> coupons;
	/**
	 * Holder of the row bound most recently; QrCodeImageLoadListener writes to its image view when
	 * a barcode load finishes.
	 */
	CouponCodeViewHolder holder;
	private LayoutInflater inflater;
	private boolean expanded = false;
	
	public CouponCodeAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}


	/**
	 * Wraps the whole string in a span at 70% of the surrounding text size; it is used for the
	 * currency sign before the face value.
	 */
	private SpannableString createSmallSizeText(String source) {
		final SpannableString spannable = new SpannableString(source);
		final RelativeSizeSpan smallSize = new RelativeSizeSpan(0.7f);
		spannable.setSpan(smallSize, 0, source.length(),	Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	public void setCoupons(List<CouponCodeModel> coupons) {
		this.coupons = coupons;
	}

	/**
	 * Notifies the list so getCount is read again and rows appear or vanish at once.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		this.notifyDataSetChanged();
	}

	public boolean isExpanded() {
		return expanded;
	}

	@Override
	public int getCount() {
		// A null list is empty. Otherwise the collapsed state reports the first coupon only and
		// the expanded state reports every coupon.
		if(coupons == null)
			return 0;
		return !expanded ? Math.min(1, coupons.size()) : coupons.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			holder = new CouponCodeViewHolder();
			view = inflater.inflate(R.layout.coupon_code_list_item, null);
			holder.nameView = (TextView) view.findViewById(R.id.couponName_text);
			holder.validityView = (TextView) view.findViewById(R.id.couponValidity_text);
			holder.backNameView = (TextView) view.findViewById(R.id.couponName_text_back);
			holder.backValidityView = (TextView) view.findViewById(R.id.couponValidity_text_back);
			holder.amountView = (TextView) view.findViewById(R.id.couponAmount_text);
			holder.statusView = (TextView) view.findViewById(R.id.couponStatus_text);
			holder.codeImageView = (ImageView) view.findViewById(R.id.couponImage_image);
			holder.codeView = (TextView) view.findViewById(R.id.couponCode_code_text);
			holder.merchantView = (TextView) view.findViewById(R.id.couponCode_merchant_text);
			holder.typeView = (TextView) view.findViewById(R.id.couponCode_type_text);
			holder.stateView = (TextView) view.findViewById(R.id.couponCode_state_text);
			holder.informationView = (TextView) view.findViewById(R.id.couponCode_information_text);
			holder.sourceView = (TextView) view.findViewById(R.id.couponCode_source_text);
			holder.timeView = (TextView) view.findViewById(R.id.couponCode_time_text);
			holder.serialNumView = (TextView) view.findViewById(R.id.couponCode_seriesNum_text);
			holder.orderNumView = (TextView) view.findViewById(R.id.couponCode_orderNum_text);
			holder.backStatusView = (TextView) view.findViewById(R.id.couponStatus_text_back);
			holder.tipView = (TextView) view.findViewById(R.id.couponTip_text);
			holder.codeView2 = (TextView) view.findViewById(R.id.couponCode_code_text2);
			holder.backCodeView = (TextView) view.findViewById(R.id.couponCode_code_text_back);
			holder.frontLayout = (LinearLayout) view.findViewById(R.id.couponBackground_layout);
			holder.backLayout = (LinearLayout) view.findViewById(R.id.couponBackground_layout_back);
			holder.backImageView = (ImageView) view.findViewById(R.id.couponImageBack_image);
			view.setTag(holder);
		} else {
			holder = (CouponCodeViewHolder) view.getTag();
		}

		// Visibility is reset to front-facing before every bind, because a recycled row may have
		// been showing its back.
		holder.backLayout.setVisibility(View.INVISIBLE);
		holder.frontLayout.setVisibility(View.VISIBLE);
		if(coupons.size() > 0 && coupons.get(position).isBack()) {
			holder.backLayout.setVisibility(View.VISIBLE);
			holder.frontLayout.setVisibility(View.INVISIBLE);
		}
		
		CouponCodeModel mode = coupons.get(position);
		if (mode != null && holder != null) {
			holder.nameView.setText(mode.getCommodityName());
			holder.backNameView.setText(mode.getCommodityName());
			holder.validityView.setText("有效期: "	+ CommonUtils.formatDate(mode.getVaildStartDate(), 1) + " 至 "	+ CommonUtils.formatDate(mode.getVaildEndDate(), 1));
			holder.backValidityView.setText("有效期: "	+ CommonUtils.formatDate(mode.getVaildStartDate(), 1) + " 至 "	+ CommonUtils.formatDate(mode.getVaildEndDate(), 1));
			// Text is cleared and then appended so the smaller currency-sign span and the value
			// sit together; a face value of "0" leaves the amount empty, and the face value must
			// be non-null.
			holder.amountView.setText("");
			if(!mode.getFaceValue().equals("0")) {
				holder.amountView.append(createSmallSizeText("¥"));
				holder.amountView.append(mode.getFaceValue());
			}
			
			// All three serial-number views are filled and hidden first; each code-type branch
			// below shows again the ones it needs.
			holder.codeView.setText(mode.getSerialNum());
			holder.codeView.setVisibility(View.GONE);
			holder.codeView2.setText(mode.getSerialNum());
			holder.codeView2.setVisibility(View.GONE);	
			holder.backCodeView.setText(mode.getSerialNum());
			holder.backCodeView.setVisibility(View.GONE);	
			// Type "1002" draws a QR code from the serial number locally, and type "1003" loads a
			// barcode image from a remote URL built from the serial number and bar type. Any other
			// type hides the image and shows the serial number as text on both sides. The code
			// type must be non-null.
			if (mode.getGeneratingCodeType().equals("1002")) {
				holder.tipView.setText("点击二维码可保存到手机");
				holder.tipView.setVisibility(View.VISIBLE);
				Bitmap qrBitmap = QrCodeEncoder.getInstance().createQrCode(mode.getSerialNum(), 0); 
				// A null bitmap clears whatever image the view already held.
				if(qrBitmap != null) {
				holder.codeImageView.setImageBitmap(qrBitmap);
				} else {
				holder.codeImageView.setImageDrawable(null);
				}
				holder.codeImageView.setVisibility(View.VISIBLE);
				holder.codeView.setVisibility(View.VISIBLE);
			}
			else if (mode.getGeneratingCodeType().equals("1003")) {
				holder.codeImageView.setVisibility(View.VISIBLE);
				holder.tipView.setText("点击条形码可保存到手机");	
				holder.tipView.setVisibility(View.VISIBLE);
				String url = "http://www.coupon-host.example/barCode/imagebarCode.htm?code="+ mode.getSerialNum() +"&barType=" + mode.getBarCodeType();
				// The load finishes asynchronously; QrCodeImageLoadListener then scales the result
				// to a fifth of the screen width.
				ImageLoader.getInstance().displayImage(url, holder.codeImageView, ImageOptions.createImageOptions(), 
						new QrCodeImageLoadListener(this));
				holder.codeView2.setVisibility(View.VISIBLE);		
			} else {
				holder.codeImageView.setVisibility(View.GONE);
				holder.tipView.setVisibility(View.INVISIBLE);
				holder.codeView2.setVisibility(View.VISIBLE);	
				holder.backCodeView.setVisibility(View.VISIBLE);
				holder.codeImageView.setImageResource(R.drawable.bar_code);
			}
		}
		// The prize number picks the type label by substring. When several codes match, the last
		// check wins, and no match leaves the label empty. getPrizeNum must be non-null.
		String str = coupons.get(position).getPrizeNum();
		String name = "";
		if (str.contains("PRZ201509010001")) {
			name = "塔罗牌";
		}
		if (str.contains("PRZ201509010002")) {
			name = "券";
		}
		if (str.contains("PRZ201509010004")) {
			name = "卡";
		}
	
		// The back status label and the amount colour are reset before the use-status checks.
		// "used" and "failure" grey the amount and show the label; any other status keeps a gold
		// amount and a hidden label.
		holder.backStatusView.setVisibility(View.GONE);
		holder.amountView.setTextColor(context.getResources().getColor(R.color.textGold));

		str = coupons.get(position).getUseStatus();
		if(str.equals("unused")) {
			
		}
		if(str.equals("used")) {
			holder.backStatusView.setVisibility(View.VISIBLE);
			holder.backStatusView.setText("已使用");
			holder.amountView.setTextColor(context.getResources().getColor(R.color.textGrey));
		}
		if(str.equals("failure")) {
			holder.amountView.setTextColor(context.getResources().getColor(R.color.textGrey));
			holder.backStatusView.setText("已过期");
			holder.backStatusView.setVisibility(View.VISIBLE);
		}
		if(str.equals("passed")) {
			
		}
		holder.merchantView.setText("商户："+coupons.get(position).getAbbreviation());
		holder.typeView.setText("类型："+name);
		holder.stateView.setText("状态："+mode.getProStatusFeatureDesD());
		holder.sourceView.setText("来源："+coupons.get(position).getProvideResourceStr());
		holder.orderNumView.setText("订单号："+coupons.get(position).getOrderNum());
		holder.timeView.setText("获得时间："+coupons.get(position).getGuessUseTimeStr());
		holder.serialNumView.setText("平台序列号："+coupons.get(position).getSerialNum());
		// The two flip listeners get the front and back layouts in opposite order and with
		// opposite flags, one for each flip direction.
		holder.statusView.setOnClickListener(new CardFlipListener(this, position, view, 
				holder.frontLayout, holder.backLayout, false));
		holder.backImageView.setOnClickListener(new CardFlipListener(this, position, view, 
				holder.backLayout, holder.frontLayout, true));
		// Listeners are created again on each bind so a recycled row acts on its current coupon
		// and position.
		holder.codeImageView.setOnClickListener(new CouponCodeSaveClickListener(this, mode));
		holder.informationView.setOnClickListener(new CouponDescriptionClickListener(this, position));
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
