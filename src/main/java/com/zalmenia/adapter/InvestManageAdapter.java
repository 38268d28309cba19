/*
 * Binds a list of InvestManageModel objects to recycled ListView rows and routes two kinds of taps
 * to optional callbacks. setModels and the two listener setters only store state, and getView
 * reads it on each bind. The listeners are checked at click time, so setting them after rows are
 * drawn still works. Each row is inflated once with its TextViews cached in a ViewHolder tag, and
 * every bind overwrites all texts and the share button's visibility.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.InvestManageModel;

import java.util.List;

/**
 * Rows of "my investments": date and status, amount, rate, expected income and due date. The
 * income opens the income breakdown through the OnInvestInfoListener; an order that may send a
 * red packet (isSendRed 1) shows a share button that goes to the ItemActionListener.
 */
public class InvestManageAdapter extends BaseAdapter {

	private Context context;
	private List<InvestManageModel> models;
	private ItemActionListener shareListener;
	private OnInvestInfoListener interestInfoListener;

	public InvestManageAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Stores the list as given without notifying the view, so the caller must call
	 * notifyDataSetChanged after replacing it.
	 */
	public void setModels(List<InvestManageModel> models) {
		this.models = models;
	}

	public void setShareListener(ItemActionListener shareListener) {
		this.shareListener = shareListener;
	}

	public void setInterestInfoListener(OnInvestInfoListener interestInfoListener) {
		this.interestInfoListener = interestInfoListener;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so the adapter can be attached before setModels is called.
		return models == null ? 0 : models.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the model itself and, unlike getCount, does not check models for null.
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_invest_manage, null);
			holder = new ViewHolder();
			holder.dateView = (TextView) convertView.findViewById(R.id.invest_manage_date);
			holder.statusView = (TextView) convertView.findViewById(R.id.invest_manage_status);
			holder.amountView = (TextView) convertView.findViewById(R.id.invest_manage_amount);
			holder.rateView = (TextView) convertView.findViewById(R.id.invest_manage_rate);
			holder.incomeView = (TextView) convertView.findViewById(R.id.invest_manage_income);
			holder.expDateView = (TextView) convertView.findViewById(R.id.invest_manage_exp_date);
			holder.shareView = (TextView) convertView.findViewById(R.id.invest_manage_share);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Declared final so the listeners created below capture this row's model. A new listener
		// is set on every bind, so a recycled view never acts for its previous row.
		final InvestManageModel model = models.get(position);
		holder.dateView.setText("投资日期 " + model.getCreateDate());
		holder.statusView.setText(model.getOrderStatus());
		holder.amountView.setText("投资金额 " + model.getPriceAmountStr() + "元");
		holder.rateView.setText("年化收益 " + model.getYearRateStr() + "%");
		holder.incomeView.setText("预计收益 " + model.getPredictInterestsStr() + "元");
		holder.expDateView.setText("到期日期 " + model.getExpDate());
		holder.incomeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked at click time because the listener may be set late or never.
				if (interestInfoListener != null)
					interestInfoListener.onInfoClick(v, model.getPredictInterestsStr(),
							model.getDiscountAmountStr(), model.getAddInterestAmountStr());
			}
		});
		// Only 1 shows the button. Any other value hides it with GONE, which also hides a button a
		// recycled row left visible.
		if (model.getIsSendRed() == 1) {
			holder.shareView.setVisibility(View.VISIBLE);
			holder.shareView.setText(model.getSendRedTitle());
			holder.shareView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The red packet title fills both of the first two arguments, and the last two
					// are empty strings.
					if (shareListener != null)
						shareListener.onItemAction(model.getSendRedTitle(), model.getSendRedTitle(), "", "");
				}
			});
		} else {
			holder.shareView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Static, so a holder keeps no reference to the adapter.
	 */
	static class ViewHolder {
		TextView dateView, statusView, amountView, rateView, incomeView, expDateView, shareView;
	}
}
