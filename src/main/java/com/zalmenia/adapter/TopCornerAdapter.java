/*
 * Lists text rows for a top-corner menu whose icon can act as a checkbox or as a selection marker.
 * Two states meet here: selectedPosition, set from outside, picks the highlighted row, and each
 * model's flag, toggled by selectItem, decides whether that row's box is checked. showCheck and
 * showIcon choose which icon treatment getView applies. None of the setters redraws the list.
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
import com.zalmenia.model.TopCornerModel;

import java.util.List;

public class TopCornerAdapter extends BaseAdapter
{
    private Context context;
    private int selectedPosition = -1;
    private boolean showCheck = false;  // 是否显示勾选图标
    /**
     * When false, the selected row gets the trans_record_checker image and every other row has no
     * image.
     */
    private boolean showIcon = true;
    private List<TopCornerModel> models;
    private TopCornerViewHolder holder;

    public TopCornerAdapter(Context context)
    {
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    public void setModels(List<TopCornerModel> models)
    {
        this.models = models;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    /*切换指定项的选中标记，并清除其他项的标记*/
    public void selectItem(int subItemIndex) {
        // Example: flags [0, 1, 0] become [0, 0, 0] after selectItem(1), or [0, 0, 1] after
        // selectItem(2); at most one flag is 1 afterwards. subItemIndex must be a valid index.
        if (models.get(subItemIndex).getFlag() == 0) {
            models.get(subItemIndex).setFlag(1);
        } else {
            models.get(subItemIndex).setFlag(0);
        }

        for (int i = 0; i < models.size(); ++i) {
            if (subItemIndex != i) {
                models.get(i).setFlag(0);
            }
        }
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    public int getCount()
    {
        return (models != null) ? models.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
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
            holder = new TopCornerViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.topcorner_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.textview);
            holder.icon = (ImageView) convertView.findViewById(R.id.left_image);
            convertView.setTag(holder);
        } else {
            holder = (TopCornerViewHolder) convertView.getTag();
        }

        holder.text.setText(models.get(position).getContent());
        // With showCheck off, icon visibility and text color are left as inflated or recycled.
        if (showCheck) {
            holder.icon.setVisibility(View.VISIBLE);
            // Within this block the selected row is red_light either way; its flag only decides
            // which box image appears.
            if (position == selectedPosition) {
                if (models.get(position).getFlag() == 0) {
                    holder.icon.setImageResource(R.drawable.subitem_checkbox_unselected);
                    holder.text.setTextColor(context.getResources().getColor(R.color.red_light));
                } else {
                    holder.text.setTextColor(context.getResources().getColor(R.color.red_light));
                    holder.icon.setImageResource(R.drawable.subitem_checkbox_selected);
                }
            } else {
                holder.icon.setImageResource(R.drawable.subitem_checkbox_unselected);
                holder.text.setTextColor(context.getResources().getColor(R.color.top_corner_text));
            }
        }
        // This runs after the checkbox block, so with showCheck on and showIcon off its image
        // replaces the box.
        if (!showIcon) {
            if (position == selectedPosition) {
                holder.icon.setImageResource(R.drawable.trans_record_checker);
            } else {
                // Clearing the drawable keeps a recycled row from showing the marker.
                holder.icon.setImageDrawable(null);
            }
        }
        return convertView;
    }
}
