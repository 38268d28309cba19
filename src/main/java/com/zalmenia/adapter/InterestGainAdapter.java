/*
 * Shows four rows that split a total taken from model.getInterestStr(): each row gives one
 * source's percentage of that total and its amount in yuan. Rows 0–2 compute their share as part /
 * total * 100, rounded by CommonUtils.round. Row 3 shows 100 minus the three ratios saved in
 * fields while rows 0–2 were bound. Row 3 therefore depends on those rows having been bound
 * earlier in the same adapter. Labels act as format patterns that receive the percent text.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.InterestGainModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.MoneyFormat;

@SuppressLint("InflateParams")
public class InterestGainAdapter extends BaseAdapter {

	private Context context;
	private String[] labels;
	/**
	 * When null, rows show only their background resource and keep any text from a recycled view.
	 */
	private InterestGainModel model;
	private InterestGainHolder holder;
	/**
	 * Indexed by position alongside labels, so it needs at least as many entries.
	 */
	private int[] backgrounds;
	/**
	 * These ratios outlive a single getView call; row 3 reads the values rows 0–2 last stored.
	 */
	private double interestRatio;
	private double redEnvelopeRatio;
	private double salesRatio;
	private double integralRatio;
	private double baseInterest;

	public InterestGainAdapter(Context context, String[] labels,
			InterestGainModel model, int[] background) {
		this.context = context;
		this.labels = labels;
		this.backgrounds = background;
		this.model = model;
	}

	@Override
	public int getCount() {
		return labels == null ? 0 : labels.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new InterestGainHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.interest_gain_item, null);
			holder.percentView = (TextView) convertView
					.findViewById(R.id.earning_list_item_text);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.interest_amount_view);
			holder.backgroundView = (TextView) convertView
					.findViewById(R.id.background_view);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.earning_list_item_image);
			convertView.setTag(holder);
		} else {
			holder = (InterestGainHolder) convertView.getTag();
		}
		holder.backgroundView.setBackgroundResource(backgrounds[position]);
		if (model != null) {
			// 累计收益
			baseInterest = CommonUtils.parseDouble(model.getInterestStr());
			if (position == 0) {
				// Multiplying by 100 and truncating means parts under 0.01 count as zero: 0.009 *
				// 100 = 0.9, which casts to 0 and shows "0.00%".
				if ((int) (CommonUtils.parseDouble(model.getInterestOnlyStr()) * 100) == 0) {
					holder.percentView.setText(String.format(labels[position],
							"0.00%"));
				} else {
					// Example: an interest part of 30 against a total of 120 gives 30 / 120 * 100
					// = 25.0 before rounding and formatting.
					interestRatio = CommonUtils.round(CommonUtils.parseDouble(model
							.getInterestOnlyStr())
							/ baseInterest * 100);
					holder.percentView.setText(String.format(labels[position],
							CommonUtils.formatPercent(interestRatio)));
				}
				// Row 0 shows the raw interest string, while rows 1–3 format their numeric amount
				// with MoneyFormat.toChineseCurrency.
				holder.amountView.setText(model.getInterestOnlyStr() + " 元");
				// 红包收益
			} else if (position == 1) {
				// The zero test uses the numeric getter, while the ratio is computed from the
				// string form of the same earning.
				if (model.getRedEnvelopeEarnings() == 0) {
					holder.percentView.setText(String.format(labels[position],
							"0.00%"));
				} else {
					redEnvelopeRatio = CommonUtils.round(CommonUtils.parseDouble(model
							.getRedEnvelopeEarningsStr())
							/ baseInterest * 100);
					holder.percentView.setText(String.format(labels[position],
							CommonUtils.formatPercent(redEnvelopeRatio)));
				}
				holder.amountView.setText(MoneyFormat
						.toChineseCurrency(model.getRedEnvelopeEarnings())
						+ " 元");
				// 销售奖励
			} else if (position == 2) {
				if (model.getSalesEarnings() == 0) {
					holder.percentView.setText(String.format(labels[position],
							"0.00%"));
				} else {
					salesRatio = CommonUtils.round(CommonUtils.parseDouble(model
							.getSalesEarningsStr())
							/ baseInterest * 100);
					holder.percentView.setText(String.format(labels[position],
							CommonUtils.formatPercent(salesRatio)));
				}
				holder.amountView.setText(MoneyFormat.toChineseCurrency(model
						.getSalesEarnings()) + " 元");
				// 消费赚积分
			} else if (position == 3) {
				if (model.getSaleIntegral() == 0) {
					holder.percentView.setText(String.format(labels[position],
							"0.00%"));
				} else {
					// Example: stored ratios of 25, 40 and 20 leave 100 - 85 = 15. The zero
					// branches above do not reset their field, so row 3 uses whatever each field
					// last held, which is 0.0 before any assignment.
					integralRatio = 100 - (interestRatio + redEnvelopeRatio + salesRatio);
					integralRatio = CommonUtils.round(integralRatio);
					holder.percentView.setText(String.format(labels[position],
							CommonUtils.formatPercent(integralRatio)));
				}
				holder.amountView.setText(MoneyFormat.toChineseCurrency(model
						.getSaleIntegral()) + " 元");
			}
		}
		return convertView;
	}
}
