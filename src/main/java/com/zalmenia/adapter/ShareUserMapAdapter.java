/*
 * Lists the users held in a raw List, casting each element to MyShareUserMapPageInfoRowModel. Each
 * row shows the phone number, or the registered user name when the phone is empty. It also shows
 * an icon chosen by investment status, a ¥ amount, audit status, a count, the creation date and
 * the last order date. The displayed name is logged through EventTracker on each bind.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.MyShareUserMapPageInfoRowModel;
import com.zalmenia.util.EventTracker;

import java.util.List;

public class ShareUserMapAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must be non-null for getCount, and every element must be a MyShareUserMapPageInfoRowModel or
	 * getView throws ClassCastException.
	 */
	private List models;
	/**
	 * Chosen by the caller; the layout must contain every view id looked up in getView.
	 */
	private int layoutResId;

	/**
	 * Reassigned on each getView, so it refers to the current row's views only during that call.
	 */
	private ShareUserMapHolder holder = null;

	public ShareUserMapAdapter(Context context, int resource,
			List models) {
		this.context = context;
		layoutResId = resource;
		this.models = models;
	}

	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with a null parent, so the XML root layout params are not applied.
			convertView = LayoutInflater.from(context).inflate(layoutResId,
					null);
			holder = new ShareUserMapHolder();
			holder.userNameView = (TextView) convertView
					.findViewById(R.id.username_view);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.amount_view);

			holder.createDateView = (TextView) convertView
					.findViewById(R.id.create_date_view);
			holder.lastOrderDateView = (TextView) convertView
					.findViewById(R.id.last_order_date_view);
			holder.auditStatusView = (TextView) convertView
					.findViewById(R.id.audit_status_view);
			holder.firstCountView = (TextView) convertView
					.findViewById(R.id.first_count_view);

			holder.investIconView = (ImageView) convertView
					.findViewById(R.id.invest_icon_view);
			convertView.setTag(holder);
		} else {
			holder = (ShareUserMapHolder) convertView.getTag();
		}

		MyShareUserMapPageInfoRowModel item = (MyShareUserMapPageInfoRowModel) models
				.get(position);

		String userName = "";
		// getTel must be non-null; an empty string falls back to the registered user name.
		if (item.getTel().length() > 0) {
			userName = item.getTel();
		} else {
			userName = item.getRegUserName();
		}
		// Runs on every bind, including rebinding rows while scrolling.
		EventTracker.logEvent("dev", "userName = " + userName);
		holder.userNameView.setText(userName);
		
		// Exact string match; any other status, including null, shows the other icon.
		if ("已投资".equals(item.getIsInvestStr4App())) {
			holder.investIconView.setImageResource(R.drawable.btn_user_map_lock);
		} else {
			holder.investIconView.setImageResource(R.drawable.btn_user_map_unlock);
		}

		holder.amountView.setText("¥" + item.getFirstDistributionAmountStr());
		holder.auditStatusView.setText(item.getPapersAuditStatusStr());
		holder.firstCountView.setText(item.getFirstCount());
		holder.createDateView.setText(item.getCreateDateStr());
		// Null and empty dates both clear the text, so a recycled row does not keep the previous
		// user's date.
		if (item.getMaxOrderDateStr() != null
				&& item.getMaxOrderDateStr().length() > 0) {
			holder.lastOrderDateView.setText(item.getMaxOrderDateStr());
		} else {
			holder.lastOrderDateView.setText("");
		}
		return convertView;
	}

}
