/*
 * Binds a list of integral records to list rows. Each new row inflates a fixed layout once and
 * caches its four text views in an IntegralViewHolder stored as the view's tag. Every bind then
 * fills the name, the trimmed time and the integral from the record at that position. The list is
 * set only by the constructor, so the row count changes only when that same list object changes.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.model.IntegralRowsModel;
import com.zalmenia.util.CommonUtils;

import java.util.List;

/*--
 * 积分列表数据适配器
 */
@SuppressLint("InflateParams")
public class IntegralAdapter extends BaseAdapter
{
    
    /**
     * Reassigned on every getView call to the holder of the row being bound; it carries nothing
     * needed between calls.
     */
    private IntegralViewHolder holder;
    
    private Context context;
    
    private List<IntegralRowsModel> rows;
    
    public IntegralAdapter(Context context, List<IntegralRowsModel> rows)
    {
        super();
        this.context = context;
        this.rows = rows;
    }
    
    @Override
    public int getCount()
    {
        // A null list gives zero rows, so the list shows nothing.
        return rows != null ? rows.size() : 0;
    }
    
    @Override
    public Object getItem(int position)
    {
        // Every position yields null, so callers cannot fetch records through getItem.
        return null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        
        // A recycled row already has its holder in the tag, so the view lookups run only when a
        // row is first inflated.
        if (convertView == null)
        {
            holder = new IntegralViewHolder();
            // 取得list item的layout文件
            convertView = LayoutInflater.from(context).inflate(2130903229, null);
            // 取得控件
            holder.name = (TextView)convertView.findViewById(2131231785);
            holder.time = (TextView)convertView.findViewById(2131231786);
            holder.extra = (TextView)convertView.findViewById(2131231787);
            holder.integral = (TextView)convertView.findViewById(2131231788);
            // 保存tag
            convertView.setTag(holder);
        }
        else
        {
            // 取得IntegralViewHolder对象
            holder = (IntegralViewHolder)convertView.getTag();
        }
        
        // Views are cleared first, so fields that are null leave those views blank.
        try
        {
            holder.name.setText("");
            holder.time.setText("");
            holder.integral.setText("");
            // 为记录中各字段（控件）赋值
            if (rows.get(position).getCommodityName() != null)
            {
                holder.name.setText(rows.get(position).getCommodityName());
            }
            if (rows.get(position).getTime() != null)
            {
                // Keeps characters 5 to 15; for text shaped yyyy-MM-dd HH:mm:ss that is MM-dd
                // HH:mm.
                try
                {
                    // 从截取字符串功能取得相应部分重新赋值
                    holder.time.setText(rows.get(position).getTime().toString().substring(5, 16));
                }
                catch (Exception e)
                {
                    // Text shorter than 16 characters makes substring throw, and the full text is
                    // shown instead.
                    e.printStackTrace();
                    holder.time.setText(rows.get(position).getTime().toString());
                }
            }
            if (String.valueOf(rows.get(position).getIntegral()) != null)
            {
                // 为积分赋值
                holder.integral.setText(String.valueOf(rows.get(position).getIntegral()));
                // Runs after setText, so CommonUtils.applyIntegralStyle receives the same string
                // that is already shown.
                CommonUtils.applyIntegralStyle(context, holder.integral, String.valueOf(rows.get(position).getIntegral()));
            }
        }
        catch (NullPointerException e)
        {
            // A null found midway is swallowed so the row still renders, and the views not yet
            // reached stay blank.
            e.printStackTrace();
        }
        
        return convertView;
    }
}
