/*
 * Binds a list of withdrawal records to rows inflated from query_cash_history. getView inflates a
 * row only when no recycled view is given and keeps its text views in a holder set as the view's
 * tag. It then fills the row from the record at that position: deposit id, amount and fee,
 * formatted creation date, card number, memo and a status background.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.GetCashListModel;
import com.zalmenia.util.CommonUtils;

import java.util.List;

/**
 * 提现记录适配器
 */
public class CashRecordAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 历史提现记录List
	 */
	private List<GetCashListModel> items;
	/**
	 * Scratch holder reassigned on every getView call; each row's own holder lives in its view
	 * tag.
	 */
	private CashRecordHolder holder;


	public CashRecordAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Stores the list reference only; the list view redraws after notifyDataSetChanged is called.
	 */
	public void setItems(List<GetCashListModel> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// A list not yet set counts as empty, so no rows are requested.
		return (items != null ? items.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a record.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			holder = new CashRecordHolder();
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			view = layoutInflater.inflate(R.layout.query_cash_history, null);
			holder.depositIdText = (TextView) view.findViewById(R.id.fid);//表单编号
			holder.amountText = (TextView) view.findViewById(R.id.amount_str);//申请金额
			holder.feeText = (TextView) view.findViewById(R.id.fee_str);//手续费
			holder.createDateText = (TextView) view.findViewById(R.id.create_date);//创建日期
			holder.bankCardText = (TextView) view.findViewById(R.id.bankCardNo_str);//银行卡号
			holder.statusText = (TextView) view.findViewById(R.id.edit);//审核状态
			holder.memoText = (TextView) view.findViewById(R.id.descript);//拒绝原因
			holder.memoLayout = (LinearLayout) view.findViewById(R.id.ll_cash_layout);
			view.setTag(holder);
		} else {
			holder = (CashRecordHolder) view.getTag();
		}

		holder.depositIdText.setText(items.get(position).getDepositId());
		String amount = items.get(position).getRealyAmountStr();
		String fee = items.get(position).getFeeAmountStr();

		// Empty amounts stay empty; any other value gets a ¥ prefix, so "12.00" shows as "¥12.00".
		if (!"".equals(amount)) {
			amount = "¥" + amount;
		}
		if (!"".equals(fee)) {
			fee = "¥" + fee;
		}
		holder.amountText.setText(amount);
		holder.createDateText.setText(CommonUtils.formatDate(items.get(position).getCreateDate(), 2));
		holder.bankCardText.setText(items.get(position).getBankCardNoStr());
		holder.feeText.setText(fee);
		// The memo row is hidden for an empty memo and shown otherwise, which also resets
		// visibility on recycled views.
		if (items.get(position).getMemo().equals("")) {
			holder.memoLayout.setVisibility(View.GONE);
		} else {
			holder.memoLayout.setVisibility(View.VISIBLE);
		}
		holder.memoText.setText(items.get(position).getMemo());
		// Each of the four status codes picks its own background; a status matching none leaves
		// the background the reused view already had.
		if (items.get(position).getStatus().equals("yiwancheng")) {
			holder.statusText.setBackgroundResource(R.drawable.yiwancheng);
		}
		if (items.get(position).getStatus().equals("shenhetongguo")) {
			holder.statusText.setBackgroundResource(R.drawable.tongguo);
		}
		if (items.get(position).getStatus().equals("shenheweitongguo")) {
			holder.statusText.setBackgroundResource(R.drawable.jujue);
		}
		if (items.get(position).getStatus().equals("weishenhe")) {
			holder.statusText.setBackgroundResource(R.drawable.weishenhe);
		}
		return view;
	}

}
