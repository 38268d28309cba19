/*
 * Callback that receives the clicked view and the row position from compact list rows.
 */
package com.zalmenia.adapter;

import android.view.View;

public interface CompactItemCallback {
    void onItemClick(View v, int position);
}
