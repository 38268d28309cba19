/*
 * Lists SeckillItem records as ranked rows showing rank, phone number, kill date and kill-date
 * number. Rows whose killed flag is 1 get a highlight text color and a marker appended to the
 * prize text. Every other row has its color set back to the default, which recycled views need.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.fragment.SeckillItem;

import java.util.ArrayList;
import java.util.List;

public class WinnerListAdapter extends BaseAdapter {

	/**
	 * Replaced by the constructor argument, which may be null; getCount then reports zero.
	 */
	List<SeckillItem> records = new ArrayList<SeckillItem>();
	private Context context;

	private LayoutInflater inflater;

	public WinnerListAdapter(Context context, List<SeckillItem> records) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.records = records;
	}

	/**
	 * Does not call notifyDataSetChanged, so the list redraws only once that is called.
	 */
	public void setRecords(List<SeckillItem> records) {
		this.records = records;
	}

	@Override
	public int getCount() {
		return records != null ? records.size() : 0;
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

		WinnerRecordHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_award_item, null);
			holder = new WinnerRecordHolder();
			holder.rankView = (TextView) convertView
					.findViewById(R.id.rank_view);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_view);
			// Despite its field name, this view is the kill-date view and shows the record's kill
			// date.
			holder.amountView = (TextView) convertView
					.findViewById(R.id.kill_date_view);
			holder.prizeView = (TextView) convertView
					.findViewById(R.id.prize_view);
			convertView.setTag(holder);
		} else {
			holder = (WinnerRecordHolder) convertView.getTag();
		}

		// Rank comes from the position, not the record: position 0 shows "1".
		holder.rankView.setText((position + 1) + "");
		holder.nameView.setText(records.get(position).getTel());
		holder.amountView.setText(records.get(position).getKillDate());
		if (records.get(position).getKilled() == 1) {
			holder.rankView
					.setTextColor(Color.parseColor("#967D64"));
			holder.nameView
					.setTextColor(Color.parseColor("#967D64"));
			holder.amountView
					.setTextColor(Color.parseColor("#967D64"));
			holder.prizeView
					.setTextColor(Color.parseColor("#967D64"));
			holder.prizeView.setText(records.get(position).getKillDateNum()
					+ "(中奖)");
		} else {
			holder.rankView
					.setTextColor(Color.parseColor("#323232"));
			holder.nameView
					.setTextColor(Color.parseColor("#323232"));
			holder.amountView
					.setTextColor(Color.parseColor("#323232"));
			holder.prizeView
					.setTextColor(Color.parseColor("#323232"));
			// Appending an empty string turns the value into text whatever its type, so setText
			// does not treat a number as a resource id.
			holder.prizeView.setText(records.get(position).getKillDateNum() + "");
		}
		return convertView;
	}

}
