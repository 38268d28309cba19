/*
 * Lists money-flow records, one row per IncomeStatementModel, each with a title, a time and a
 * signed, colored amount. getView clears the three texts, then fills those whose fields are
 * non-null and hands the amount to bindAmount, which chooses the sign and color. Views are cached
 * in an IncomeStatementViewHolder in the row tag.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.IncomeStatementModel;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatementAdapter extends BaseAdapter {

    public Context context;
    private IncomeStatementViewHolder holder;

    /**
     * The empty list is replaced by the constructor's argument, which may be null; getCount then
     * reports zero rows.
     */
    private List<IncomeStatementModel> models = new ArrayList<IncomeStatementModel>();

    public IncomeStatementAdapter(Context context, List<IncomeStatementModel> models) {
        this.context = context;
        this.models = models;
    }

    /**
     * An amount starting with '-' is shown unchanged in green; any other non-empty amount gets a
     * '+' prefix and red, e.g. '50.00' becomes '+50.00'. An empty string leaves the view as it
     * was, which is blank after getView's clearing.
     */
    private void bindAmount(TextView textView, String strAmount) {
        if (!strAmount.isEmpty()) {
            if (strAmount.startsWith("-")) { // 减少
                textView.setText(strAmount);
                textView.setTextColor(context.getResources().getColor(R.color.text_green));
            } else {    // 增加
                textView.setText("+" + strAmount);
                textView.setTextColor(context.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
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
            holder = new IncomeStatementViewHolder();
            // The layout and the three view lookups are done once per new row, then reused through
            // the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.capital_record_item, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            convertView.setTag(holder);
        } else {
            holder = (IncomeStatementViewHolder) convertView.getTag();
        }

        // A NullPointerException while binding is caught and printed, so getView still returns the
        // row. A null field is skipped, and its view is left blank.
        holder.title.setText("");
        holder.time.setText("");
        holder.amount.setText("");
        try {
            if (models != null) {
                if (models.get(position).getAoe() != null) {
                    holder.title.setText(models.get(position).getAoe());
                }
                if (models.get(position).getCreateDateStr() != null) {
                    holder.time.setText(models.get(position).getCreateDateStr());
                }

                if (models.get(position).getOperateAmountStr() != null) {
                    bindAmount(holder.amount, models.get(position).getOperateAmountStr());
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return convertView;
    }

}
