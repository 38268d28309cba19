/*
 * Shows rate coupon cards from a raw list whose entries are cast to MyRateCouponInfoModel. Each
 * new row inflates the layout id given at construction and caches eighteen views in a
 * RateCouponViewHolder tag. Every bind fills the day and rate figures as enlarged numbers with
 * normal-size units, followed by the expiry, validity period, rule, order id and source lines.
 * Finally it restyles the whole card through setCardStyle, depending on whether the coupon status
 * is unused.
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
import android.widget.TextView;

import com.zalmenia.model.MyRateCouponInfoModel;
import com.zalmenia.util.CommonUtils;

import java.util.List;

public class RateCouponAdapter extends BaseAdapter
{
    
    private Context context;
    
    /**
     * Layout resource inflated for each new row, chosen by whoever builds the adapter.
     */
    private int layoutResId;
    
    /**
     * Raw list; getCount and getItem read it directly, so it must not be null, and getView casts
     * each entry to MyRateCouponInfoModel.
     */
    private List coupons;
    
    /**
     * Reassigned per getView to the holder of the current row.
     */
    private RateCouponViewHolder holder;
    
    public RateCouponAdapter(Context context, List list, int layoutId)
    {
        this.context = context;
        this.coupons = list;
        this.layoutResId = layoutId;
    }
    
    /**
     * 大字体显示
     */
    private SpannableString enlargeText(String text, boolean duplex)
    {
        // Either value of duplex gives the same 1.6 times relative size over the whole text, so
        // the length test in getView does not change the output.
        SpannableString styledText = new SpannableString(text);
        if (duplex)
        {
            styledText.setSpan(new RelativeSizeSpan(1.6f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            
        }
        else
        {
            styledText.setSpan(new RelativeSizeSpan(1.6f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }
    
    /**
     * Both branches set every background and colour because a recycled card may still show the
     * other state's look. Unused cards get their own body and header drawables and a second colour
     * on the period, rule, order id label and source lines. The day, rate and expiry texts and the
     * order id value share one colour in both states.
     */
    private void setCardStyle(RateCouponViewHolder holder, boolean isUnused)
    {
        if (isUnused)
        {
            holder.body.setBackgroundResource(2130837984);
            holder.header.setBackgroundResource(2130837572);
            holder.dayText.setTextColor(context.getResources().getColor(2131296257));
            holder.dayLabel.setTextColor(context.getResources().getColor(2131296257));
            holder.rateText.setTextColor(context.getResources().getColor(2131296257));
            holder.rateLabel.setTextColor(context.getResources().getColor(2131296257));
            holder.expireLabel.setTextColor(context.getResources().getColor(2131296257));
            holder.expireText.setTextColor(context.getResources().getColor(2131296257));
            holder.periodText.setTextColor(context.getResources().getColor(2131296290));
            holder.periodLabel.setTextColor(context.getResources().getColor(2131296290));
            holder.ruleText.setTextColor(context.getResources().getColor(2131296290));
            holder.ruleLabel.setTextColor(context.getResources().getColor(2131296290));
            holder.orderIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.orderIdLabel.setTextColor(context.getResources().getColor(2131296290));
            holder.sourceText.setTextColor(context.getResources().getColor(2131296290));
            holder.sourceLabel.setTextColor(context.getResources().getColor(2131296290));
        }
        else
        {
            // 设置整个背景
            holder.body.setBackgroundResource(2130837982);
            // 设置抬头
            holder.header.setBackgroundResource(2130837573);
            // 设置标题和内容字体颜色
            holder.dayText.setTextColor(context.getResources().getColor(2131296257));
            holder.dayLabel.setTextColor(context.getResources().getColor(2131296257));
            holder.rateText.setTextColor(context.getResources().getColor(2131296257));
            holder.rateLabel.setTextColor(context.getResources().getColor(2131296257));
            holder.expireLabel.setTextColor(context.getResources().getColor(2131296257));
            holder.expireText.setTextColor(context.getResources().getColor(2131296257));
            holder.periodText.setTextColor(context.getResources().getColor(2131296289));
            holder.periodLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.ruleText.setTextColor(context.getResources().getColor(2131296289));
            holder.ruleLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.orderIdText.setTextColor(context.getResources().getColor(2131296289));
            holder.orderIdLabel.setTextColor(context.getResources().getColor(2131296289));
            holder.sourceText.setTextColor(context.getResources().getColor(2131296289));
            holder.sourceLabel.setTextColor(context.getResources().getColor(2131296289));
        }
    }
    
    /**
     * 正常大小显示
     */
    private SpannableString normalSizeText(String text, boolean duplex)
    {
        // A 1f relative size leaves the text at the view's own size, so the unit appended after an
        // enlarged number stays smaller beside it.
        SpannableString styledText = new SpannableString(text);
        if (duplex)
        {
            styledText.setSpan(new RelativeSizeSpan(1f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            
        }
        else
        {
            styledText.setSpan(new RelativeSizeSpan(1f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }
    
    @Override
    public int getCount()
    {
        // Throws NullPointerException if the adapter was built with a null list.
        return coupons.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return coupons.get(position);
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
            convertView = View.inflate(context, layoutResId, null);
            holder = new RateCouponViewHolder();
            // Ids are looked up only for a newly inflated row; recycled rows reuse the holder from
            // the tag.
            holder.body = (LinearLayout)convertView.findViewById(2131231728);
            holder.detailLayout = (LinearLayout)convertView.findViewById(2131231735);
            holder.dayText = (TextView)convertView.findViewById(2131231729);
            holder.dayLabel = (TextView)convertView.findViewById(2131231730);
            holder.rateText = (TextView)convertView.findViewById(2131231731);
            holder.rateLabel = (TextView)convertView.findViewById(2131231732);
            holder.expireLabel = (TextView)convertView.findViewById(2131231734);
            holder.expireText = (TextView)convertView.findViewById(2131231733);
            holder.periodText = (TextView)convertView.findViewById(2131231737);
            holder.periodLabel = (TextView)convertView.findViewById(2131231736);
            holder.ruleText = (TextView)convertView.findViewById(2131231739);
            holder.ruleLabel = (TextView)convertView.findViewById(2131231738);
            holder.orderIdText = (TextView)convertView.findViewById(2131231742);
            holder.orderIdLabel = (TextView)convertView.findViewById(2131231741);
            holder.sourceText = (TextView)convertView.findViewById(2131231744);
            holder.sourceLabel = (TextView)convertView.findViewById(2131231743);
            holder.header = (LinearLayout)convertView.findViewById(2131231727);
            holder.orderLayout = (LinearLayout)convertView.findViewById(2131231740);
            convertView.setTag(holder);
        }
        else
        {
            holder = (RateCouponViewHolder)convertView.getTag();
        }
        
        String status = null;
        // 取得model
        MyRateCouponInfoModel model = (MyRateCouponInfoModel)coupons.get(position);
        // A non-null entry of another type throws ClassCastException at the cast above; for a null
        // entry nothing is written, so a recycled view keeps the previous coupon's text and style.
        if (model != null)
        {
            // 为相关字段赋值
            if (model.getAddInterestDay().length() >= 4)
            {
                // getAddInterestDay() must be non-null; for 30 the view shows 30 at 1.6 times size
                // followed by 天 at normal size.
                holder.dayText.setText(enlargeText(model.getAddInterestDay(), true));
            }
            else
            {
                holder.dayText.setText(enlargeText(model.getAddInterestDay(), false));
            }
            holder.dayText.append(normalSizeText("天", false));
            
            // The rate gets the same treatment with % as its unit, and the same 1.6 span applies
            // whichever branch runs.
            if (model.getAddInterestRate().length() >= 4)
            {
                holder.rateText.setText(enlargeText(model.getAddInterestRate(), true));
            }
            else
            {
                holder.rateText.setText(enlargeText(model.getAddInterestRate(), false));
            }
            holder.rateText.append(normalSizeText("%", false));
            // 格式化时间
            holder.expireText.setText(CommonUtils.formatDate(model.getEnableEndDate(), 1) + " 到期");
            // The period line joins the begin and end date strings with a hyphen, with no
            // formatting here.
            holder.periodText.setText(model.getEnableBeginDateStr() + "-" + model.getEnableEndDateStr());
            holder.ruleText.setText(model.getUseRuleDescribe());
            holder.orderIdText.setText(model.getOrderId());
            
            // TextUtils.isEmpty covers null and empty, so a coupon without a create date shows the
            // source text alone.
            if (TextUtils.isEmpty(model.getCreateDate()))
            {
                holder.sourceText.setText(model.getSourceStr());
            }
            else
            {
                // Otherwise the formatted create date and the source are joined with one space.
                holder.sourceText.setText(CommonUtils.formatDate(model.getCreateDate(), 1) + " " + model.getSourceStr());
            }
            // A null status, or any status other than unused, takes the non-unused style, since
            // the literal is on the left of equals.
            status = model.getStatus();
            // 根据优惠券使用状态设置样式
            if ("unused".equals(status))
            {
                // 未使用
                setCardStyle(holder, true);
            }
            else
            {
                // 其他状态
                setCardStyle(holder, false);
            }
            
        }
        
        return convertView;
    }
    
}
