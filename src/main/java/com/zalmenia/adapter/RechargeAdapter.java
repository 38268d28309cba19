/*
 * Lists recharge records. The list starts null and is supplied by setRecords. getView inflates a
 * row layout once, caches six text views in a RechargeViewHolder tag, then fills the id, amount,
 * date and bank number and picks a status background from the pay state. The memo line is revealed
 * only for records in state shibai that carry a memo.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.model.RechargeListModel;
import com.zalmenia.util.CommonUtils;

import java.util.List;

/*--
 * 充值记录适配器
 */
public class RechargeAdapter extends BaseAdapter
{
    
    /**
     * Reassigned on each getView to the holder being bound.
     */
    private RechargeViewHolder holder;
    
    private Context context;
    
    private List<RechargeListModel> records;
    
    public RechargeAdapter(Context context)
    {
        this.context = context;
    }
    
    public void setRecords(List<RechargeListModel> records)
    {
        // Swaps the reference only; notifyDataSetChanged is not called here.
        this.records = records;
    }
    
    @Override
    public int getCount()
    {
        return records != null ? records.size() : 0;
    }
    
    @Override
    public Object getItem(int position)
    {
        // Item and id are both the position, not the record.
        return position;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            holder = new RechargeViewHolder();
            convertView = LayoutInflater.from(context).inflate(2130903233, null);
            holder.rechargeId = (TextView)convertView.findViewById(2131231622);
            holder.amount = (TextView)convertView.findViewById(2131230991);
            holder.createTime = (TextView)convertView.findViewById(2131230990);
            holder.bankNum = (TextView)convertView.findViewById(2131231796);
            holder.statusIcon = (TextView)convertView.findViewById(2131231033);
            holder.memo = (TextView)convertView.findViewById(2131231797);
            convertView.setTag(holder);
        }
        else
        {
            holder = (RechargeViewHolder)convertView.getTag();
        }
        // The memo is hidden on every bind because a recycled row may have shown it for an earlier
        // record.
        holder.memo.setVisibility(View.GONE);
        holder.memo.setText("备注：" + records.get(position).getMemo());
        holder.rechargeId.setText(records.get(position).getRechargeId());
        holder.amount.setText("￥" + records.get(position).getOrderAmountStr());
        holder.createTime.setText(CommonUtils.formatDate(records.get(position).getCreateDate(), 2));
        holder.bankNum.setText(records.get(position).getBankNumStr());
        
        // getPayState() must be non-null. The four literals are distinct, so at most one test
        // matches. The empty state and shibai share one drawable, and any other state sets no
        // background, leaving whatever a recycled row had.
        if (records.get(position).getPayState().equals(""))
        {
            holder.statusIcon.setBackgroundResource(2130838059);
        }
        if (records.get(position).getPayState().equals("yiwancheng"))
        {
            holder.statusIcon.setBackgroundResource(2130837691);
        }
        if (records.get(position).getPayState().equals("weiwancheng"))
        {
            holder.statusIcon.setBackgroundResource(2130838060);
        }
        if (records.get(position).getPayState().equals("shibai"))
        {
            holder.statusIcon.setBackgroundResource(2130838059);
            // getMemo() must be non-null here; an empty memo keeps the line hidden.
            if (!records.get(position).getMemo().equals(""))
            {
                holder.memo.setVisibility(View.VISIBLE);
            }
            
        }
        
        return convertView;
    }
    
}
