/*
 * Renders platform repayment records as list rows whose lines mix plain text with colour-spanned
 * values. The list starts null and is supplied by setRepaymentList. getView inflates a layout once
 * per row and caches four text views in a PlatformRepaymentViewHolder tag. It then writes the
 * title, a rate-and-term line, the repaid amount and an investor line built by appending colorText
 * spans.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.model.PlatformRepaymentModel;
import com.zalmenia.util.CommonUtils;

import java.util.List;

/*--
 * 平台还款适配器
 */
public class PlatformRepaymentAdapter extends BaseAdapter
{
    
    private Context context;
    
    private List<PlatformRepaymentModel> repaymentList;
    
    /**
     * Overwritten by each getView with the holder of the row being bound.
     */
    private PlatformRepaymentViewHolder holder;
    
    public PlatformRepaymentAdapter(Context context)
    {
        this.context = context;
    }
    
    /**
     * 文字加色
     */
    private SpannableString colorText(String text)
    {
        // Spans one colour resource over the whole text; text must be non-null because its length
        // is read.
        SpannableString styledText = new SpannableString(text);
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131296284)),
            0,
            text.length(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return styledText;
    }
    
    public void setRepaymentList(List<PlatformRepaymentModel> repaymentList)
    {
        // Only swaps the reference and does not call notifyDataSetChanged.
        this.repaymentList = repaymentList;
    }
    
    @Override
    public int getCount()
    {
        return null == repaymentList ? 0 : repaymentList.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        // Item and id are both the position itself, not the record.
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
            holder = new PlatformRepaymentViewHolder();
            convertView = LayoutInflater.from(context).inflate(2130903228, null);
            holder.title = (TextView)convertView.findViewById(2131231217);
            holder.rate = (TextView)convertView.findViewById(2131230990);
            holder.amount = (TextView)convertView.findViewById(2131231783);
            holder.investorInfo = (TextView)convertView.findViewById(2131231784);
            // 设定层tag
            convertView.setTag(holder);
        }
        else
        {
            // 取得holder层
            holder = (PlatformRepaymentViewHolder)convertView.getTag();
        }
        
        PlatformRepaymentModel repayment = repaymentList.get(position);
        if (null != repayment && null != holder)
        {
            holder.title.setText(repayment.getTitle());
            String repayUnit = "";
            // getRepayUnit() must be non-null since equals is called on it; codes 1001 to 1004 map
            // to a unit character, and any other code leaves the unit empty.
            if (repayment.getRepayUnit().equals("1001"))
            {
                repayUnit = "天";
            }
            else if (repayment.getRepayUnit().equals("1002"))
            {
                repayUnit = "月";
            }
            else if (repayment.getRepayUnit().equals("1003"))
            {
                repayUnit = "季";
                
            }
            else if (repayment.getRepayUnit().equals("1004"))
            {
                repayUnit = "年";
            }
            // For rate 8, period 3 and code 1002 this reads 预期年化收益率8% | 3月期限.
            holder.rate.setText("预期年化收益率" + repayment.getYearRate() + "% | " + repayment.getRepayPeriod()
                + repayUnit.trim() + "期限");
            
            holder.amount.setText("还款金额:");
            // The amount string is parsed as a float before formatting, so a non-numeric amount
            // throws NumberFormatException out of getView.
            holder.amount.append(colorText(CommonUtils.formatNumber(Float.parseFloat(repayment.getAmount()), "#,###.0#")));
            holder.amount.append("元");
            
            // Builds 为, the coloured buyer count, 名投资人盈利, the coloured interest and 元 in that
            // order; setText first clears the recycled text before the appends.
            holder.investorInfo.setText("为");
            holder.investorInfo.append(colorText(repayment.getBuyerNumber()));
            holder.investorInfo.append("名投资人盈利");
            holder.investorInfo.append(colorText(repayment.getInterests()));
            holder.investorInfo.append("元");
            
        }
        
        return convertView;
    }
    
}
