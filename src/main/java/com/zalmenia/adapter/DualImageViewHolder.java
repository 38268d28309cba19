package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one row with an image on each side and a title.
 */
public class DualImageViewHolder
{

    ImageView leftImage;
    ImageView rightImage;
    TextView title;
}
