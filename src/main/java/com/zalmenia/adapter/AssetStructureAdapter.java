/*
 * Binds a fixed set of asset-category rows, one per label, to figures read from a single account
 * model. On each getView call it parses the account's amount strings, turns each category into a
 * percentage of total assets and stores the results in fields. It then picks the row's percent and
 * amount by position: 0 the lht trade amount, 1 capital, 2 predicted interest, 3 yet-traded plus
 * not-traded amounts, 4 frozen funds. Views are inflated once and cached in an
 * AssetStructureViewHolder kept in the row's tag.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.UserTotalAccountModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.MoneyFormat;

/**
 * 资产结构适配器
 */
public class AssetStructureAdapter extends BaseAdapter {

    private Context context;
    private UserTotalAccountModel account;
    /**
     * Background resources indexed by row position; the array needs at least as many entries as
     * labels, because getCount is taken from labels alone.
     */
    private int[] icons;
    /**
     * Each label is a format pattern that receives the row's percent text as its argument; its
     * length sets the row count, and a null array gives zero rows.
     */
    private String[] labels;
    /**
     * Holds only the most recently bound row's views, because it is reassigned on every getView
     * call.
     */
    private AssetStructureViewHolder holder;

    // 要显示的数据
    private double assets;  // 总资产
    /**
     * These ratios are percentages of total assets, recomputed and overwritten on each getView
     * call while an account is set.
     */
    private double lhtRatio;
    private double capitalRatio;
    private double predictRatio;
    private double tradeRatio;
    private double freezeRatio;

    public AssetStructureAdapter(Context context, String[] labels,
                                 UserTotalAccountModel account, int[] icons) {
        super();
        this.context = context;
        this.labels = labels;
        this.account = account;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflation and id lookups happen only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new AssetStructureViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.assets_structure_item, null);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
            holder.text = (TextView) convertView.findViewById(R.id.ratio_text);
            holder.value = (TextView) convertView.findViewById(R.id.textview2);
            holder.label = (TextView) convertView.findViewById(R.id.label);
            holder.icon = (ImageView) convertView.findViewById(R.id.enter_image);
            convertView.setTag(holder);
        } else {
            holder = (AssetStructureViewHolder) convertView.getTag();
        }

        holder.label.setBackgroundResource(icons[position]);    //初始控件图标

        // With no account only the background is set, and the texts keep whatever the inflated or
        // recycled row held.
        if (account != null) {
            // 计算总资产
            assets = CommonUtils.parseDouble(account.getAssetsStr());
            // 计算各类资产占比
            double lhtValue = CommonUtils.parseDouble(account.getLhtTradeStr());
            // Example: an lht amount of 200 out of assets of 1000 gives 200 / 1000 * 100 = 20
            // before CommonUtils.round.
            lhtRatio = CommonUtils.round(lhtValue / assets * 100);
            capitalRatio = CommonUtils.round(
                                        CommonUtils.parseDouble(account.getCapitalAmountStr()) / assets * 100);
            // The trade share adds the yet-traded and not-traded amounts, e.g. (250 + 150) / 1000
            // * 100 = 40.
            tradeRatio = CommonUtils.round(
                                        (CommonUtils.parseDouble(account.getYetTradeStr())
                                                + CommonUtils.parseDouble(account.getNotTradeStr())) / assets * 100);
            freezeRatio = CommonUtils.round(
                                        CommonUtils.parseDouble(account.getFreezeStr())
                                                / CommonUtils.parseDouble(account.getAssetsStr()) * 100);
            // The predicted share is the remainder, not a parsed value: with the other ratios at
            // 20, 30, 40 and 5 it is 100 - 95 = 5, then rounded.
            predictRatio = 100 - (tradeRatio + capitalRatio + freezeRatio + lhtRatio);
            predictRatio = CommonUtils.round(predictRatio);

            // Position selects the category; positions past 4 get only their background set.
            if (position == 0) {
                if (lhtValue == 0) {
                    // A zero amount shows a literal 0.00% instead of the computed ratio.
                    holder.text.setText(String.format(labels[position], "0.00%"));
                } else {
                    holder.text.setText(String.format(labels[position], CommonUtils.formatPercent(lhtRatio)));
                }
                holder.value.setText(account.getLhtTradeStr() + " 元");
                holder.icon.setVisibility(View.VISIBLE);
                // Row 0 hides item_layout while later rows show it again, which matters when a
                // recycled view comes from row 0.
                holder.layout.setVisibility(View.GONE);

            } else if (position == 1) {
                holder.layout.setVisibility(View.VISIBLE);
                if (account.getCapitalAmount() == 0) {
                    holder.text.setText(String.format(labels[position], "0.00%"));
                } else {
                    holder.text.setText(String.format(labels[position],
                            CommonUtils.formatPercent(capitalRatio)));
                }
                holder.value.setText(account.getCapitalAmountStr() + " 元");
                holder.icon.setVisibility(View.VISIBLE);

            } else if (position == 2) {
                holder.layout.setVisibility(View.VISIBLE);
                // Here the test is an interest amount at or below zero, not equality with zero as
                // in the other rows.
                if (account.getPredictInterests() <= 0) {
                    holder.text.setText(String.format(labels[position], "0.00%"));
                } else {
                    holder.text.setText(String.format(labels[position],
                            CommonUtils.formatPercent(predictRatio)));
                }
                holder.value.setText(account.getPredictInterestsStr() + " 元");
                holder.icon.setVisibility(View.VISIBLE);

            } else if (position == 3) {
                holder.layout.setVisibility(View.VISIBLE);
                // The zero test and the shown value use the numeric getters summed, and the value
                // is formatted by MoneyFormat.toChineseCurrency rather than taken from a ready
                // string.
                if (account.getYetTrade() + account.getNotTrade() == 0) {
                    holder.text.setText(String.format(labels[position], "0.00%"));
                } else {
                    holder.text.setText(String.format(labels[position],
                            CommonUtils.formatPercent(tradeRatio)));
                }
                // 投资中
                holder.value.setText(MoneyFormat.toChineseCurrency(
                        account.getYetTrade() + account.getNotTrade()) + " 元");
                holder.icon.setVisibility(View.VISIBLE);

            } else if (position == 4) {
                holder.layout.setVisibility(View.VISIBLE);
                if (account.getFreeze() == 0) {
                    holder.text.setText(String.format(labels[position], "0.00%"));
                } else {
                    holder.text.setText(String.format(labels[position],
                            CommonUtils.formatPercent(freezeRatio)));
                }
                holder.value.setText(account.getFreezeStr() + " 元");
                // Only row 4 hides its icon, and INVISIBLE keeps the icon's space in the layout.
                holder.icon.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

}
