/*
 * Lists rate-increase coupons for picking one, showing a picked or unpicked box, the extra
 * interest the coupon would earn on the current investment, and its validity range. The caller
 * sets the coupons with setModels, the investment with setInvestData and the choice with
 * setSelectedPosition; none of these redraws the list by itself. getView feeds each coupon's days
 * and rate, with the investment's amount and days, into computeInterest and floors the result to
 * two decimals.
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
import com.zalmenia.model.InvestData;
import com.zalmenia.model.MyRateCouponInfoModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 加息券适配器2
 */
public class RateCouponPickAdapter extends BaseAdapter
{

    private Context context;
    /**
     * -1 means no coupon is picked, so every row shows the unpicked box.
     */
    private int selectedPosition = -1;
    private InvestData investData;
    private List<MyRateCouponInfoModel> models;
    private RateCouponViewHolder holder;

    public RateCouponPickAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Uses the shorter of the coupon's days and the investment's days on a 360-day year. Example:
     * 10 coupon days, 30 investment days, rate 0.05 and amount 10000 give 10 * 10000 * 0.05 / 360
     * = 13.888...
     */
    public double computeInterest(int investDays, int addInterestDay,
            double addInterestRate, double amount)
    {
        double interest = 0;
        // 加息收益 = 红包加息天数 <= 产品期限天数
        // ？加息利率 * 天数 * 投资金额/360 ： 加息利率 * 产品期限天数 * 投资金额/360

        if (addInterestDay <= investDays) {
            interest = addInterestDay * amount * addInterestRate / 360.0;
        } else {
            interest = investDays * amount * addInterestRate / 360.0;
        }
        return interest;
    }

    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    public void setInvestData(InvestData data)
    {
        this.investData = data;
    }
    public void setModels(List<MyRateCouponInfoModel> models)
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
        // Returns the position itself, boxed, instead of a model.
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
            holder = new RateCouponViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.rate_coupon_item2, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.interestText = (TextView) convertView.findViewById(R.id.interest_money);
            holder.validText = (TextView) convertView.findViewById(R.id.valid_date);
            convertView.setTag(holder);

        } else {
            holder = (RateCouponViewHolder) convertView.getTag();
        }

        // 绑定数据
        MyRateCouponInfoModel model = models.get(position);
        // A null coupon entry leaves the row's views as they were last bound.
        if (model != null && holder != null) {
            if (position != selectedPosition) {
                holder.icon.setImageResource(R.drawable.unbox);
            } else {
                holder.icon.setImageResource(R.drawable.box);
            }

            // 绑定加息收益和有效期文本
            if (investData != null) {
                // 计算被选中的加息券所得利息等信息
                int addInterestDay = Integer.valueOf(model.getAddInterestDay());
                // The coupon rate is given in percent, so 5 becomes 0.05 here.
                double addInterestRate = Double.valueOf(model.getAddInterestRate()) / 100.0;
                double amount = investData.getInvestAmount();
                double interest = computeInterest(
                        investData.getInvestDays(), addInterestDay, addInterestRate, amount);
                // 保留2位小数（向下舍入）
                BigDecimal bd = new BigDecimal(interest).setScale(2, BigDecimal.ROUND_FLOOR);
                // ROUND_FLOOR above cuts 13.888... down to 13.88 rather than rounding it up.
                holder.interestText.setText("预期加息收益：" + bd.toString() + "元");
            } else {
                // Without investment data no interest is computed and a zero amount is shown.
                holder.interestText.setText("预期加息收益：0元");
            }
            holder.validText.setText("有效期：" + model.getEnableBeginDateStr() + " - "
                    + model.getEnableEndDateStr());
        }
        return convertView;
    }

}
