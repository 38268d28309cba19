/*
 * Receives the clicked view and the adapter position of the debt row it belongs to.
 */
package com.zalmenia.adapter;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View v, int position);
}
