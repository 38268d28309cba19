/*
 * Lists trade records whose sign, amount and time format depend on the type string. setType stores
 * the type and redraws the list. lhtIn shows +amount and lhtOut shows -amount; interest shows
 * +interest amount with a date-only time in place of the full timestamp. Views are cached in a
 * TradeRecordViewHolder in the row tag.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.TrbTradeInModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class TradeRecordAdapter extends BaseAdapter {
    /**
     * Starts empty, which matches none of the three types, so rows show only their time until
     * setType is called; it must not be null because getView calls contentEquals on it.
     */
    private String type="";
    private  TradeRecordViewHolder holder;

    private Context context;
    private List<TrbTradeInModel> records;

    public TradeRecordAdapter(Context context, List<TrbTradeInModel> records) {
        this.context = context;
        this.records = records;

    }

    public void setType(String type){
        this.type = type;
        // Redraws so that visible rows switch sign and fields at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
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
            holder =new TradeRecordViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.trade_record_item, null);
            holder.time = (TextView) convertView.findViewById(R.id.tv_tradetime);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
            convertView.setTag(holder);
        }else{
            holder = (TradeRecordViewHolder) convertView.getTag();
        }
        if(records!=null&&records.size()>0){
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            holder.time.setText(df.format(records.get(position).getCreateDate()));
            // For any other type the amount text is left as inflated or recycled.
            if(type.contentEquals("lhtIn")){
                holder.amount.setText("+"+records.get(position).getAmountStr()
                        .toString());
            }else if(type.contentEquals("lhtOut")){
                holder.amount.setText("-"+records.get(position).getAmountStr()
                        .toString());
            }else if(type.contentEquals("interest")){
                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                holder.amount.setText("+"+records.get(position).getInterestAmountStr()
                        .toString());
                // Interest rows overwrite the timestamp set above with the interest date, at day
                // precision only.
                holder.time.setText(df1.format(records.get(position).getInterestDate()));
            }
        } else {
            holder.time.setVisibility(View.INVISIBLE);
            holder.amount.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
