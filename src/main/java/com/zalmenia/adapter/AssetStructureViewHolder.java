/*
 * Caches the five views of one asset-structure row, stored in the row view's tag.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AssetStructureViewHolder
{
    RelativeLayout layout;
    TextView text;
    TextView value;
    TextView label;
    ImageView icon;
}
