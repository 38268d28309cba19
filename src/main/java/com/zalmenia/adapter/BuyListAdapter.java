/*
 * Binds purchase records to list rows that show a phone string, a creation date and an amount.
 * Each row's text views are cached in a BuyListViewHolder tag, so recycled rows skip lookups.
 * setRecords keeps the reference only, and a null list counts as empty.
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
import com.zalmenia.model.BuyListModel;

import java.util.List;

public class BuyListAdapter extends BaseAdapter{

	private Context context;
	private List<BuyListModel> records;
	private BuyListViewHolder holder;
	public BuyListAdapter(Context context){
		this.context=context;
	}
	
	public void setRecords(List<BuyListModel> records) {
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
		// Inflate and cache only when no recycled row is offered; otherwise the tag already holds
		// the holder.
		if(view == null) {
			holder = new BuyListViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.buylist_list_item, null);
			holder.telView = (TextView) view.findViewById(R.id.buy_tel_text);
			holder.createDateView = (TextView) view.findViewById(R.id.buy_date_text);
			holder.amountView=(TextView)view.findViewById(R.id.buy_total_text);
			view.setTag(holder);
		} else {
			holder = (BuyListViewHolder) view.getTag();
		}
		holder.telView.setText(records.get(position).getTelStr());
		holder.createDateView.setText(records.get(position).getCreateDateStr());
		holder.amountView.setText(records.get(position).getAmountStr());
		
		return view;
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the position, not the record.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
}
