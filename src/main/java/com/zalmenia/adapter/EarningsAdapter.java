/*
 * Shows earnings entries as rows of a name and an amount. getView inflates earnings_list_item only
 * when no view is recycled, keeps the two text views in a holder set as the view tag, and renders
 * the amount as colored text followed by 元.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.EarningsModel;

import java.util.List;

/**
 * 收益适配器
 */
public class EarningsAdapter extends BaseAdapter {

    /**
     * 填充器
     */
    private LayoutInflater inflater;

    /**
     * 数据
     */
    private List<EarningsModel> items;

    /**
     * Reassigned on each getView call; the per-row holder is the one in the view tag.
     */
    private EarningsItemHolder holder;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 默认构造函数
     *
     * @param context 上下文
     * @param items   数据
     */
    public EarningsAdapter(Context context, List<EarningsModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One row per entry of the list passed to the constructor.
        return items.size();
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            holder = new EarningsItemHolder();
            // Inflated against the parent without attaching, so the root's layout parameters from
            // the XML apply.
            view = inflater.inflate(R.layout.earnings_list_item, parent, false);
            holder.nameText = (TextView) view.findViewById(R.id.earnings_list_item_name);
            holder.moneyText = (TextView) view.findViewById(R.id.earnings_list_item_money);
            view.setTag(holder);
        } else {
            holder = (EarningsItemHolder) view.getTag();
        }

        String title = items.get(position).getName();
        // A null name or money leaves whatever text the reused view already showed.
        if (title != null) {
            holder.nameText.setText(title);
        }
        String money = items.get(position).getMoney();
        if (money != null) {
            Spannable content = new SpannableString(money);
            // Only the amount characters get the color span; for "12.50" indices 0 to 5 are
            // colored and the appended 元 keeps the default color.
            content.setSpan(new ForegroundColorSpan(0xFFFF5500), 0, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(content);
            sb.append("元");
            holder.moneyText.setText(sb);
        }
        return view;
    }
}
