/*
 * Fills a list of debt-transfer rows from DebtAssignmentModel items and can post a cancel request
 * to the server. getView reuses row views through a view holder, writes the fields every row
 * shares, then reshapes the row by the status string fixed at construction. An empty status gets a
 * transfer button, "1001" a cancel button, "1000" a hidden bottom bar, and "1002" a failure
 * layout. Buttons get listeners created per bind, each holding its own row's item.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.dialog.SimpleConfirmDialog;
import com.zalmenia.model.DebtAssignmentModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.HashMap;
import java.util.List;

public class DebtTransferAdapter extends BaseAdapter {

	/**
	 * Package-private so the click listeners can open dialogs and start activities with it.
	 */
	Context context;
	private List<DebtAssignmentModel> items;
	/**
	 * Must not be null, since getView calls equals on it. A value other than "", "1000", "1001" or
	 * "1002" leaves only the shared fields set.
	 */
	private String status;
	/**
	 * Only refers to the holder of the row getView handled last.
	 */
	private DebtTransferViewHolder holder;
	/**
	 * Overwritten on every getView. TransferClickListener and CancelClickListener keep their own
	 * row.
	 */
	DebtAssignmentModel currentItem;
	/**
	 * Assigned by CancelClickListener on each cancel click.
	 */
	SimpleConfirmDialog cancelDialog;

	/**
	 * Set through setListener.
	 */
	SuccessCallback listener;

	public DebtTransferAdapter(Context context,
			List<DebtAssignmentModel> items, String status) {
		super();
		this.context = context;
		this.items = items;
		this.status = status;
	}

	/**
	 * Parses a decimal string, so an empty or non-numeric repay unit throws NumberFormatException.
	 * The Integer.valueOf result is unboxed straight back to int.
	 */
	private int parseRepayUnit(String value) {
		return Integer.valueOf(Integer.parseInt(value));
	}

	/**
	 * userId and orderId are encoded together by CommonUtils.buildMessage into a single "message"
	 * parameter. The reply goes to ToastFeedbackCallback.
	 */
	final void cancelTransfer(String orderId) {
		String url = new StringBuilder(String.valueOf(ServerConfig.appUrl))
				.append("/user/creditorRightsTransferCancel.htm").toString();
		RequestParams params = new RequestParams();
		HashMap<String, String> map = new HashMap<>();
		// The user id comes from the session tied to the adapter's context.
		String userId = UserSession.getInstance(context).getUserId();
		map.put("userId", userId);
		map.put("orderId", orderId);
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(context, url,
				params, new ToastFeedbackCallback(this));
	}

	public void setListener(SuccessCallback callback) {
		this.listener = callback;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// getView reads items directly, so it does not use getItem or getItemId.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Child views are looked up only when a row is first inflated. Recycled rows get the same
		// holder back from the view tag.
		if (convertView == null) {
			holder = new DebtTransferViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.debt_transfer_item, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_debt_status);
			holder.leftLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_left);
			holder.rightLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_right);
			holder.orderIdView = (TextView) convertView
					.findViewById(R.id.tv_order_id);
			holder.repayUnitView = (TextView) convertView
					.findViewById(R.id.tv_debt_unit);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.tv_balance);
			holder.yearRateView = (TextView) convertView
					.findViewById(R.id.tv_annualRate);
			holder.createDateView = (TextView) convertView
					.findViewById(R.id.tv_debt_time);
			holder.expireDateView = (TextView) convertView
					.findViewById(R.id.tv_maturity);
			holder.transferDateView = (TextView) convertView
					.findViewById(R.id.tv_transfer_time);
			holder.holdDaysView = (TextView) convertView
					.findViewById(R.id.tv_debt_going);
			holder.transferRateView = (TextView) convertView
					.findViewById(R.id.tv_transfer_rate);
			holder.interestView = (TextView) convertView
					.findViewById(R.id.tv_surplus_interest);
			holder.endDateView = (TextView) convertView
					.findViewById(R.id.tv_current_status);
			holder.statusLabelView = (TextView) convertView
					.findViewById(R.id.tv_status);
			holder.actionButton = (TextView) convertView
					.findViewById(R.id.btn_transfer);
			holder.tipView = (TextView) convertView
					.findViewById(R.id.tv_other_rate);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_ty);
			holder.bottomLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_bottom);
			convertView.setTag(holder);
		} else {
			holder = (DebtTransferViewHolder) convertView.getTag();
		}
		// Picks a format string by repay unit code and fills it with getRepayPeriod(). For
		// example, unit "1002" uses debt_month_unit, while 1001, 1003 and 1004 use the day, year
		// and season strings. Any other code shows the fixed label instead.
		switch (parseRepayUnit(items.get(position).getRepayUnit().toString())) {
		case 1001:
			holder.repayUnitView.setText(""
					+ String.format(context.getResources().getString(
							R.string.debt_day_unit), items.get(position)
							.getRepayPeriod()));
			break;
		case 1002:
			holder.repayUnitView.setText(""
					+ String.format(context.getResources().getString(
							R.string.debt_month_unit), items.get(position)
							.getRepayPeriod()));
			break;
		case 1003:
			holder.repayUnitView.setText(""
					+ String.format(context.getResources().getString(
							R.string.debt_year_unit), items.get(position)
							.getRepayPeriod()));
			break;
		case 1004:
			holder.repayUnitView.setText(""
					+ String.format(context.getResources().getString(
							R.string.debt_season_unit), items.get(position)
							.getRepayPeriod()));
			break;
		default:
			holder.repayUnitView.setText("标");
		}
		// The status branches and the new listeners below both take this row's item from here.
		currentItem = items.get(position);
		holder.orderIdView.setText(currentItem.getOrderId().toString());
		holder.priceView.setText("￥"
				+ currentItem.getPriceAmountStr().toString());
		holder.yearRateView.setText(currentItem.getYearRateStr().toString());
		holder.createDateView
				.setText(currentItem.getCreateDateStr().toString());
		holder.expireDateView.setText(currentItem.getExpDateStr().toString());
		holder.transferDateView.setText(currentItem.getTransferDateStr()
				.toString());
		// Shows hold days with a day suffix. The empty-status branch later rewrites endDateView
		// with the bare number.
		holder.holdDaysView.setText(currentItem.getHoldDays().toString() + "天");
		holder.transferRateView.setText(currentItem.getTransferGetRate()
				.toString());
		holder.interestView.setText("￥" + currentItem.getInterestsStr());
		holder.endDateView.setText(currentItem.getTransferEndDateStr()
				.toString());
		// Status is fixed for the whole adapter, so recycled rows always pass through the same
		// branch. Visibility changes made here stay consistent without being reset.
		if (status.equals("")) {
			holder.imageView.setVisibility(View.GONE);
			holder.leftLayout.setVisibility(View.GONE);
			holder.rightLayout.setVisibility(View.GONE);
			holder.statusLabelView.setText(context.getResources().getString(
					R.string.debts_holding));
			holder.endDateView.setText(currentItem.getHoldDays().toString());
			// A fresh listener per bind keeps this row's item. A later click then opens the
			// transfer screen for this order, not for whatever currentItem is by then.
			holder.actionButton.setOnClickListener(new TransferClickListener(this, currentItem));
		} else {
			if (status.equals("1001")) {
				// 审核中
				holder.imageView.setVisibility(View.GONE);
				holder.tipView.setText(context.getResources().getString(
						R.string.other_rate));
				// Overwrites the interest written above with the surplus interest, without the
				// currency prefix.
				holder.interestView.setText(currentItem
						.getSurplusInterestStr());
				holder.statusLabelView.setText(context.getResources()
						.getString(R.string.table_rate));
				holder.endDateView.setText(currentItem.getTransferGetRateStr()
						.toString());
				holder.actionButton
						.setBackgroundResource(R.drawable.btn_cancel_selector);
				holder.actionButton.setText("取消申请");
				holder.actionButton.setTextColor(context.getResources()
						.getColor(R.color.FFFFFF));
				// The cancel listener also holds this row's item, independent of later binds.
				holder.actionButton
						.setOnClickListener(new CancelClickListener(this, currentItem));
			} else {
				// Here the shared fields stay, except the transfer rate, which switches to its
				// formatted string, and the bottom bar is hidden.
				if (status.equals("1000")) {
					holder.statusView.setText(context.getResources().getString(
							R.string.transfer));
					holder.transferRateView.setText(currentItem
							.getTransferGetRateStr().toString());
					holder.bottomLayout.setVisibility(View.GONE);
				} else {
					if (status.equals("1002")) {
						// 转让失败
						holder.imageView
								.setBackgroundResource(R.drawable.transfer_fail);
						holder.bottomLayout.setVisibility(View.GONE);
						holder.leftLayout.setVisibility(View.GONE);
						holder.statusView.setText(context.getResources()
								.getString(R.string.holding_current));
						// In the failure layout, the rate and interest views are reused to show
						// the transfer date and transfer end date.
						holder.transferRateView.setText(currentItem
								.getTransferDateStr().toString());
						holder.tipView.setText(context.getResources()
								.getString(R.string.transfer_tip));
						holder.interestView.setText(currentItem
								.getTransferEndDateStr().toString());
						holder.statusLabelView.setText(context.getResources()
								.getString(R.string.failure_reason));
						holder.endDateView.setText(currentItem.getFailReason()
								.toString());
					}
				}
			}
		}
		// The same view is returned whether it was inflated or recycled, now filled for this
		// position.
		return convertView;
	}
}
