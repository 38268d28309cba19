/*
 * Lists text-only menu rows and highlights the one at selectedPosition with a green background and
 * white text. setModels and setSelectedPosition only store values, so the caller has to redraw the
 * list. Each row's TextView is cached in a RightCornerViewHolder in its tag.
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
import com.zalmenia.model.RightCornerModel;

import java.util.List;

public class RightCornerAdapter extends BaseAdapter
{
    private Context context;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;
    private List<RightCornerModel> models;
    private RightCornerViewHolder holder;

    public RightCornerAdapter(Context context)
    {
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    public void setModels(List<RightCornerModel> models)
    {
        this.models = models;
    }

    @Override
    public int getCount()
    {
        return (models != null) ? models.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself rather than a model object.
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
            holder = new RightCornerViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.right_corner_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.textview);
            convertView.setTag(holder);
        } else {
            holder = (RightCornerViewHolder) convertView.getTag();
        }

        // models must be non-null here; getCount keeps position within its size.
        holder.text.setText(models.get(position).getContent());
        // Both branches set background and text color, which resets rows recycled from the
        // highlighted one.
        if (position == selectedPosition) {
            holder.text.setBackgroundResource(R.color.green);
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.text.setBackgroundResource(R.color.top_corner_bg);
            holder.text.setTextColor(context.getResources().getColor(R.color.top_corner_item));
        }
        return convertView;
    }
}
