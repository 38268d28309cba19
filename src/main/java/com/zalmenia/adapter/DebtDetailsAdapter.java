/*
 * Lists debt detail titles, each with a leading icon chosen by the item's open flag. Open value 1
 * gets one drawable and any other value gets the other. Rows reuse a holder kept in the view tag,
 * and an unset list gives no rows.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.DebtDetailsListModel;

import java.util.List;

public class DebtDetailsAdapter extends BaseAdapter {



    private Context context;
    private List<DebtDetailsListModel> debts;

    public DebtDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setDebts(List<DebtDetailsListModel> debts) {
        this.debts = debts;
    }

    @Override
    public int getCount() {
        // An unset list counts as empty rather than failing.
        return debts != null ? debts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId hand back the position itself rather than a model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Kept as a field but only used within a single getView call.
     */
    private DebtDetailsViewHolder holder;

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new DebtDetailsViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.listview_item_debt_details, null);

			holder.titleView = (TextView) convertView.findViewById(R.id.listViewItemDebtDetailsTitle);

            convertView.setTag(holder);
        } else {
            holder = (DebtDetailsViewHolder) convertView.getTag();
        }

        holder.titleView.setText(debts.get(position).getTitle());

        // The first drawable is the default; it is replaced only when getOpen() equals 1.
        Drawable drawable =context.getResources().getDrawable(R.drawable.list_icon_gantanhao);
        if (debts.get(position).getOpen()==1){
            drawable = context.getResources().getDrawable(R.drawable.list_icon_xianxiang);
        }

        // Puts the icon on the left at its intrinsic size and clears the other three sides.
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null ,null);

        return convertView;
    }

}
