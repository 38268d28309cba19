/*
 * Holds three text views and an image view of one list row, with no logic.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/*--
 * 图片列表项视图持有类
 */
public class ImageRowViewHolder
{
    public TextView label;
    
    public TextView value;
    
    public TextView detail;
    
    public ImageView icon;
}
