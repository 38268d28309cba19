/*
 * Callback that receives the clicked view and the row position from invest list rows.
 */
package com.zalmenia.adapter;

import android.view.View;

public interface InvestItemCallback {
    void onItemClick(View v, int position);
}
