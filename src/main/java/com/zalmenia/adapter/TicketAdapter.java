/*
 * Lists ticket records for one direction chosen at construction: 0 for income, any other value for
 * spending. For income getView shows the source, order id and batch id fields; for spending it
 * shows the use and use-time fields. It prefixes the count with + or - and colors it to match.
 * Views are cached in a TicketViewHolder in the row tag.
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
import com.zalmenia.model.TicketModel;

import java.util.List;

public class TicketAdapter extends BaseAdapter {

    private Context context;
    private TicketViewHolder holder;

    /**
     * Fixed after construction, so every recycled row gets the same visibility and the hidden
     * views never need restoring.
     */
    private int ticketType = 0; // 0-收入，1-支出
    private List<TicketModel> models;

    public TicketAdapter(Context context, int ticketType) {
        this.context = context;
        this.ticketType = ticketType ;
    }

    /**
     * Stores the list without calling notifyDataSetChanged.
     */
    public void setModels(List<TicketModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation and id lookups happen only for new rows; recycled rows reuse the tagged
            // holder.
            holder = new TicketViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ticket_item, null);
            holder.sourceText = (TextView) convertView.findViewById(R.id.source_text);
            holder.countText = (TextView) convertView.findViewById(R.id.ticket_count_text);
            holder.orderIdText = (TextView) convertView.findViewById(R.id.orderId_text);
            holder.batchIdText = (TextView) convertView.findViewById(R.id.batch_text);
            holder.useToText = (TextView) convertView.findViewById(R.id.useto_text);
            holder.createDateText = (TextView) convertView.findViewById(R.id.create_date_text);
            convertView.setTag(holder);
        } else {
            holder = (TicketViewHolder) convertView.getTag();
        }

        // 根据票类型，设置组件可见性、符号和颜色
        String state = "+";
        // Any value other than 0 takes the spending branch.
        if (ticketType == 0) {  // 收入，隐藏使用途径和使用时间，数量显示为绿色
            holder.useToText.setVisibility(View.GONE);
            holder.createDateText.setVisibility(View.GONE);
            holder.countText.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.sourceText.setVisibility(View.GONE);
            holder.orderIdText.setVisibility(View.GONE);
            holder.batchIdText.setVisibility(View.GONE);
            // Example: a count of 3 shows as -3 here and as +3 for income.
            state = "-";
            holder.countText.setTextColor(context.getResources().getColor(R.color.red_light));
        }
        // 绑定显示数据
        holder.sourceText.setText("来源：" + models.get(position).getSourceStr());
        // All six texts are set, hidden ones included, so every field getter is called for every
        // row.
        holder.orderIdText.setText("订单号：" + models.get(position).getOrderId());
        holder.batchIdText.setText("获取时间：" + models.get(position).getBatchId());
        holder.countText.setText(state + models.get(position).getTicketCount());
        holder.useToText.setText("使用途径：" + models.get(position).getUseToStr());
        holder.createDateText.setText("使用时间：" + models.get(position).getCreateDateStr());

        return convertView;
    }
}
