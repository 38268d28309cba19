/*
 * Caches the single text view of one highlighted-menu row.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

public class RightCornerViewHolder
{
    public TextView text;
}
