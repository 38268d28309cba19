/*
 * Binds a list of withdrawal-appointment records to list rows, reusing each row's inflated
 * children through a view holder stored as the row's tag. setRecords only swaps the list
 * reference, so a new list shows once the caller notifies the list. Each row shows ids, dates,
 * bank name with card number, amount and a status background. Only records whose status is
 * "daichuli" get a visible cancel button, and its click goes through AppointWithdrawClickListener
 * to the fragment's confirmCancel.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.fragment.AppointWithdrawRecordFragment;
import com.zalmenia.model.AppointWithdrawRecordModel;

import java.util.List;

public class AppointWithdrawRecordAdapter extends BaseAdapter{
	private Context context;
	private List<AppointWithdrawRecordModel> records;
	/**
	 * Holder of the row bound most recently; every getView call overwrites it, so it only
	 * describes the row of the current call.
	 */
	private AppointWithdrawViewHolder holder;
	/**
	 * Package-private so AppointWithdrawClickListener can reach the fragment's confirmCancel.
	 */
	AppointWithdrawRecordFragment listener;
	
	public AppointWithdrawRecordAdapter(Context context, AppointWithdrawRecordFragment listener){
		this.context = context;
		this.listener = listener;
	}
	
	public void setRecords(List<AppointWithdrawRecordModel> records) {
		this.records = records;
	}
	
	@Override
	public int getCount() {
		return records != null ? records.size() : 0;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A null convertView means there is no recycled row: inflate the layout once and cache its
		// children in a new holder under the view's tag; otherwise reuse the cached holder.
		if(view == null) {
			holder = new AppointWithdrawViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.appoint_withdraw_list_item, null);
			holder.depositIdView = (TextView) view.findViewById(R.id.appointmentDepositId_text);
			holder.createDateView = (TextView) view.findViewById(R.id.createDate_text);
			holder.appointDateView = (TextView) view.findViewById(R.id.appointmentDate_text);
			holder.bankInfoView = (TextView) view.findViewById(R.id.bankInfo_text);
			holder.amountView = (TextView) view.findViewById(R.id.total_text);
			holder.statusView = (TextView) view.findViewById(R.id.status_text);
			holder.actionLayout = (LinearLayout) view.findViewById(R.id.appointmentDeposit_action_layout);
			holder.cancelButton = (Button) view.findViewById(R.id.appointmentDeposit_cancel_button);
			view.setTag(holder);
		} else {
			holder = (AppointWithdrawViewHolder) view.getTag();
		}
		AppointWithdrawRecordModel modle = records.get(position);
		holder.depositIdView.setText(modle.getAppointmentDepositId());
		holder.createDateView.setText(modle.getCreateDateStr());
		holder.appointDateView.setText(modle.getAppointmentDateStr());
		// Example: bank name "X" and card string "1234" show as "X(1234)".
		holder.bankInfoView.setText(modle.getBankName() + "(" + modle.getBankCardNoStr() + ")");
		holder.amountView.setText("¥" + modle.getAmountStr());
		// Status must be non-null, since the equals calls below throw on null; a status matching
		// none of the four values sets no background, so the row keeps the one it already had.
		String status = modle.getStatus();
		if(status.equals("daichuli"))
			holder.statusView.setBackgroundResource(R.drawable.appoint_deposit_status_appoint);
		if(status.equals("chulichenggong"))
			holder.statusView.setBackgroundResource(R.drawable.appoint_deposit_status_success);
		if(status.equals("yuyuequxiao"))
			holder.statusView.setBackgroundResource(R.drawable.appoint_deposit_status_cancel);
		if(status.equals("chulishibai"))
			holder.statusView.setBackgroundResource(R.drawable.appoint_deposit_status_fail);
		// 待处理的才可以取消
		if("daichuli".equals(status)) {
			holder.cancelButton.setOnClickListener(new AppointWithdrawClickListener(this, modle));
			holder.actionLayout.setVisibility(View.VISIBLE);
		} else {
			holder.actionLayout.setVisibility(View.GONE);
		}
		return view;
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the record, and getItemId does the same.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
