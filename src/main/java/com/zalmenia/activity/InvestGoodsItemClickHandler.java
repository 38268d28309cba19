package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;

import com.zalmenia.R;
import com.zalmenia.adapter.CompactItemCallback;

/**
 * Click handler for invest goods list items.
 */
class InvestGoodsItemClickHandler implements CompactItemCallback {

    final InvestListGoodsActivity activity;

    InvestGoodsItemClickHandler(InvestListGoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the take_part_down view acts; clicks on any other view id are ignored.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.take_part_down:
                activity.dismissLoading();
                // The popup (the loading dialog) is closed before the details screen opens; position indexes
                // activity.items, and the current typeFilter travels as the "type" extra.
                activity.startActivity(new Intent(activity, InvestDetailsActivity.class)
                        .putExtra("itemId", activity.items.get(position).getId())
                        .putExtra("itemNum", activity.items.get(position).getItemNum())
                        .putExtra("type", activity.typeFilter));
                break;
            default:
                break;
        }
    }
}
