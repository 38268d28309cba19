package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Cached views of one grid cell: image and text in a layout.
 */
public class GenericViewHolder
{

    TextView textView;
    ImageView imageView;
    RelativeLayout layout;
}
