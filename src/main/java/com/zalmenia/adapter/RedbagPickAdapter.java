/*
 * Lists cash red packets for picking one, each row showing a picked or unpicked box, the amount
 * and a validity range. The caller supplies the list with setModels and the choice with
 * setSelectedPosition, and neither call redraws the list. Rows are cached in a
 * RedbagPickViewHolder stored in the tag.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.XjRedbagModel;

import java.util.List;

public class RedbagPickAdapter extends BaseAdapter
{

    private Context context;
    /**
     * -1 leaves every row with the unpicked box.
     */
    private int selectedPosition = -1;
    private List<XjRedbagModel> models;
    private RedbagPickViewHolder holder;

    public RedbagPickAdapter(Context context)
    {
        this.context = context;
    }

    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    public void setModels(List<XjRedbagModel> models)
    {
        this.models = models;
    }

    @Override
    public int getCount()
    {
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself rather than a model.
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
        if (convertView == null) {
            holder = new RedbagPickViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.redbag_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.amountText = (TextView) convertView.findViewById(R.id.interest_money);
            holder.validText = (TextView) convertView.findViewById(R.id.valid_date);
            convertView.setTag(holder);

        } else {
            holder = (RedbagPickViewHolder) convertView.getTag();
        }

        // getCount is zero while models is null, so this line is only reached once a list has been
        // set.
        XjRedbagModel model = models.get(position);
        if (model != null && holder != null) {
            // Both branches set the image, so recycled rows do not keep an old pick.
            if (position != selectedPosition) {
                holder.icon.setImageResource(R.drawable.unbox);
            } else {
                holder.icon.setImageResource(R.drawable.box);
            }
            holder.amountText.setText("现金红包：" + model.getAmountStr() + "元");
            String w = model.getProvideDateStr();
            String k = model.getInvalidDate();
            // Every '-' in both dates becomes '.', so a yyyy-MM-dd string is shown as yyyy.MM.dd;
            // both date strings must be non-null.
            holder.validText.setText("有效期：" +w.replaceAll("-", ".") + " - " + k.replaceAll("-", "."));
        }

        return convertView;
    }

}
