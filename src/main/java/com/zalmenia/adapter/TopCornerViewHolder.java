/*
 * Caches the text and icon views of one top-corner menu row.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class TopCornerViewHolder
{
    public TextView text;
    public ImageView icon;
}
