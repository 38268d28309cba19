/*
 * Shows red envelope cards from a raw list whose entries are cast to RedBagMapPageInfoRowModel.
 * Each new row inflates the layout id given at construction and caches sixteen views in a
 * RedBagViewHolder tag. Every bind fills the provide flag, expiry and rule, then restyles the
 * whole card through one of four status branches. It also attaches a RedBagClickListener to the
 * order id and sizes the amount text by its magnitude. The context field is package-visible so
 * that listener can read it to start an activity.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmenia.model.RedBagMapPageInfoRowModel;

import java.util.List;

public class RedBagAdapter extends BaseAdapter
{
    
    /**
     * Read directly by RedBagClickListener to start the detail activity.
     */
    Context context;
    
    private int layoutResId;
    
    /**
     * Raw list; it must be non-null and hold only non-null RedBagMapPageInfoRowModel entries,
     * since getCount reads it and getView casts and dereferences each entry without checks.
     */
    private List items;
    
    /**
     * Reassigned per getView to the holder of the row being bound.
     */
    private RedBagViewHolder holder;
    
    public RedBagAdapter(Context context, List list, int layoutId)
    {
        this.context = context;
        this.items = list;
        this.layoutResId = layoutId;
        
    }
    
    /**
     * 缩小文字
     */
    private SpannableString shrinkText(String text)
    {
        // Spans 0.6 times relative size over the whole text; used for the currency sign so it sits
        // smaller than the amount digits.
        SpannableString styledText = new SpannableString(text);
        styledText.setSpan(new RelativeSizeSpan(0.6f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return styledText;
    }
    
    @Override
    public int getCount()
    {
        return items.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        // Returns the raw entry, so callers must cast it.
        return items.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Views are looked up only for a newly inflated row; recycled rows get the holder back
            // from the tag.
            convertView = View.inflate(context, layoutResId, null);
            holder = new RedBagViewHolder();
            holder.card = (RelativeLayout)convertView.findViewById(2131231746);
            holder.amountText = (TextView)convertView.findViewById(2131231747);
            holder.statusText = (TextView)convertView.findViewById(2131231748);
            holder.expDescText = (TextView)convertView.findViewById(2131231751);
            holder.envelopeIdText = (TextView)convertView.findViewById(2131231754);
            holder.envelopeIdLabel = (TextView)convertView.findViewById(2131231753);
            holder.dateText = (TextView)convertView.findViewById(2131231756);
            holder.dateLabel = (TextView)convertView.findViewById(2131231755);
            holder.provideText = (TextView)convertView.findViewById(2131231760);
            holder.provideLabel = (TextView)convertView.findViewById(2131231759);
            holder.orderIdText = (TextView)convertView.findViewById(2131231758);
            holder.orderLayout = (LinearLayout)convertView.findViewById(2131231757);
            holder.header = (LinearLayout)convertView.findViewById(2131231745);
            holder.provideFlagText = (TextView)convertView.findViewById(2131231749);
            holder.expireText = (TextView)convertView.findViewById(2131231750);
            holder.ruleText = (TextView)convertView.findViewById(2131231752);
            
            convertView.setTag(holder);
        }
        else
        {
            holder = (RedBagViewHolder)convertView.getTag();
        }
        // 取得model记录
        RedBagMapPageInfoRowModel model = (RedBagMapPageInfoRowModel)items.get(position);
        // 为相关字段赋值
        holder.provideFlagText.setText(model.getProvideFlagStr());
        // The invalid date string is shown as stored, followed by 到期.
        holder.expireText.setText(model.getInvalidDate() + " 到期");
        // 使用方式
        if (TextUtils.isEmpty(model.getUseRuleDescriptionString()))
        {
            // TextUtils.isEmpty treats null and empty alike, so both show 无.
            holder.ruleText.setText("无");
        }
        else
        {
            holder.ruleText.setText(model.getUseRuleDescriptionString());
        }
        // 状态
        String status = model.getStatus();
        // 根据状态做不同的绘制
        if ("unused".equals(status))
        {
            // 未使用
            holder.card.setBackgroundResource(2130837984);
            // Every status branch sets the same group of views because recycled cards carry the
            // previous row's colours, texts and visibility. The literal comes first in each
            // comparison, so a null status falls to the last branch. This unused branch alone has
            // its own body and header drawables, distinct colours on the envelope id value, the
            // date and its label, and can show the expiry description.
            holder.envelopeIdText.setText(model.getRedEnvelopeId());
            holder.envelopeIdText.setTextColor(context.getResources().getColor(2131296280));
            holder.envelopeIdLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.dateText.setText(model.getInvalidDate());
            holder.dateText.setTextColor(context.getResources().getColor(2131296287));
            holder.dateLabel.setTextColor(context.getResources().getColor(2131296290));
            // This first label string is shared by every branch except used.
            holder.dateLabel.setText(context.getResources().getString(2131427876));
            holder.provideText.setTextColor(context.getResources().getColor(2131296289));
            // The provide line joins the date string and the flag string with one space, as in the
            // other branches.
            holder.provideText.setText(model.getProvideDateStr() + " " + model.getProvideFlagStr());// 发放时间
            holder.provideLabel.setTextColor(context.getResources().getColor(2131296289));
            // INVISIBLE hides the order row but keeps its space in the layout.
            holder.orderLayout.setVisibility(View.INVISIBLE);
            holder.orderIdText.setText(model.getOrderId());
            holder.orderIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.header.setBackgroundResource(2130837572);
            
            // A null description is not equal to the empty literal, so it takes the visible
            // branch.
            if ("".equals(model.getExpDescStr()))
            {
                // 无有效期说明则隐藏
                holder.expDescText.setText(model.getExpDescStr());
                holder.expDescText.setVisibility(View.INVISIBLE);
            }
            else
            {
                holder.expDescText.setText(model.getExpDescStr());
                holder.expDescText.setVisibility(View.VISIBLE);
                
            }
            
        }
        else if ("failure".equals(status))
        {
            // 已经失效
            holder.card.setBackgroundResource(2130837982);
            // Failed cards hide both the order row and the description.
            holder.envelopeIdText.setText(model.getRedEnvelopeId());
            holder.envelopeIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.envelopeIdLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.dateText.setText(model.getInvalidDate());
            holder.dateText.setTextColor(context.getResources().getColor(2131296289));
            holder.dateLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.dateLabel.setText(context.getResources().getString(2131427876));
            holder.provideText.setText(model.getProvideDateStr() + " " + model.getProvideFlagStr());
            holder.provideText.setTextColor(context.getResources().getColor(2131296289));
            holder.provideLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.orderLayout.setVisibility(View.INVISIBLE);
            holder.orderIdText.setText(model.getOrderId());
            holder.orderIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.expDescText.setText(model.getExpDescStr());
            holder.expDescText.setVisibility(View.INVISIBLE);
            holder.header.setBackgroundResource(2130837573);
            
        }
        else if ("used".equals(status))
        {
            // 已经使用
            holder.card.setBackgroundResource(2130837982);
            // Used cards show the used date under a different label string and make the order row
            // visible.
            holder.envelopeIdText.setText(model.getRedEnvelopeId());
            holder.envelopeIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.envelopeIdLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.dateText.setText(model.getUsedDateStr());
            holder.dateText.setTextColor(context.getResources().getColor(2131296289));
            holder.dateLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.dateLabel.setText(context.getResources().getString(2131427877));
            holder.provideText.setText(model.getProvideDateStr() + " " + model.getProvideFlagStr());
            holder.provideText.setTextColor(context.getResources().getColor(2131296289));
            holder.provideLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.orderLayout.setVisibility(View.VISIBLE);
            
            holder.orderIdText.setText(model.getOrderId());
            holder.orderIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.expDescText.setText(model.getExpDescStr());
            holder.expDescText.setVisibility(View.INVISIBLE);
            holder.header.setBackgroundResource(2130837573);
            
        }
        else
        {
            // Any other status, null included, looks like the used card but shows the invalid date
            // and the first label string.
            holder.card.setBackgroundResource(2130837982);
            holder.envelopeIdText.setText(model.getRedEnvelopeId());
            holder.envelopeIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.envelopeIdLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.dateText.setText(model.getInvalidDate());
            holder.dateText.setTextColor(context.getResources().getColor(2131296289));
            holder.dateLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.dateLabel.setText(context.getResources().getString(2131427876));
            holder.provideText.setText(model.getProvideDateStr() + " " + model.getProvideFlagStr());
            holder.provideText.setTextColor(context.getResources().getColor(2131296289));
            holder.provideLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.orderLayout.setVisibility(View.VISIBLE);
            holder.orderIdText.setText(model.getOrderId());
            holder.orderIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.expDescText.setText(model.getExpDescStr());
            holder.expDescText.setVisibility(View.INVISIBLE);
            holder.header.setBackgroundResource(2130837573);
        }
        
        // A new listener is bound on every call so a recycled row's order id opens the current
        // record, not an earlier one.
        holder.orderIdText.setOnClickListener(new RedBagClickListener(this, model));
        
        // 金额越大字号越小
        if (model.getAmount() > 9999999)
        {
            // Bounds are tested from the largest down, so each amount takes the first one it
            // exceeds: 12345 first exceeds 9999 and gets 26 sp, and 999 or less falls through to
            // 30.
            holder.amountText.setTextSize(20);
        }
        else if (model.getAmount() > 999999)
        {
            holder.amountText.setTextSize(22);
        }
        else if (model.getAmount() > 99999)
        {
            holder.amountText.setTextSize(24);
        }
        else if (model.getAmount() > 9999)
        {
            holder.amountText.setTextSize(26);
        }
        else if (model.getAmount() > 999)
        {
            holder.amountText.setTextSize(28);
        }
        else
        {
            // 正常字体
            holder.amountText.setTextSize(30);
        }
        
        // Cleared first because append would otherwise add to the recycled text; for amount text
        // 500 the view shows ¥500 with ¥ at 0.6 times size.
        holder.amountText.setText("");
        holder.amountText.append(shrinkText("¥"));
        holder.amountText.append(model.getAmountStr());
        holder.statusText.setText(model.getStatusStr());
        
        return convertView;
    }
}
