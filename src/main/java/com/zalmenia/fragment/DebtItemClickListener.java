/*
 * Opens the debt details screen when a row's click target is tapped, passing that row's transfer
 * id and the fragment's type as extras.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.view.View;

import com.zalmenia.R;
import com.zalmenia.activity.DebtDetailsActivity;
import com.zalmenia.adapter.OnItemClickListener;

class DebtItemClickListener
    implements OnItemClickListener
{

    DebtItemClickListener(InvestPageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position)
    {
        switch(v.getId())
        {
        default:
            break;

        case R.id.debtListClick:
            fragment.beforeStartActivity();
            // position is used directly as an index into fragment.debts, so the adapter's rows
            // must map one to one onto that list.
            fragment.startActivity(new Intent(fragment.getActivity(), DebtDetailsActivity.class).putExtra("itemId", fragment.debts.get(position).getTranferId()).putExtra("type", fragment.type));
            break;
        }
    }

    final InvestPageFragment fragment;
}
